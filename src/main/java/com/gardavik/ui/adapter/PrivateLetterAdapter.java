/*
 * Shows private-message conversations, one row per DXListPrivateMessage. Each row holds the latest
 * message text with smiley spans from SmileyParser, its time formatted by DateUtils, the other
 * member's nick, gender icon and head picture, and an unread or total count. The list is either
 * adopted by reference with setData or refilled by addListData, and getCount and getItem treat a
 * missing list as empty. Head pictures are queued on the DownloadImage passed in, and tapping a
 * name opens the member's detail screen through ActivityNavigate.
 */
package com.gardavik.ui.adapter;

import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.text.TextPaint;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.gardavik.R;
import com.gardavik.model.DXListPrivateMessage;
import com.gardavik.model.DXPrivateMessage;
import com.gardavik.model.DxMemberBaseList;
import com.gardavik.model.page.IPageList;
import com.gardavik.navigate.ActivityNavigate;
import com.gardavik.ui.widget.BasicListView;
import com.gardavik.ui.widget.SmileyParser;
import com.gardavik.util.date.DateUtils;
import com.gardavik.util.image.DownloadImage;

import java.util.ArrayList;

public class PrivateLetterAdapter extends BaseAdapter{
	private LayoutInflater inflater = null;
	private Context context;
	public ArrayList<IPageList> pageLists;
	public SmileyParser parser;
	public BasicListView mListView;
	public DownloadImage loadImage;
	private Drawable manIcon ;
    private Drawable womenIcon ;
    private Drawable defaultHeadPic;
	public PrivateLetterAdapter(Context context ,DownloadImage loadImage) {
		this.context = context;
		inflater = LayoutInflater.from(context);
		parser = SmileyParser.getInstance(context);
		this.loadImage=loadImage;
		// The three icons are loaded once here, and the same Drawable instances are set on every
		// row.
		Resources resources = context.getResources();
		manIcon = resources.getDrawable(R.drawable.man_icon);
		womenIcon = resources.getDrawable(R.drawable.women_icon);
		defaultHeadPic = resources.getDrawable(R.drawable.img_user);
	}
	
	public void setListView(BasicListView mListView){
		this.mListView = mListView;
	}
	
	public void setData(ArrayList<IPageList> pageLists){
		this.pageLists = pageLists;
	}
	
	/**
	 * This replaces the held list's contents rather than appending to them: it clears the list,
	 * then adds every entry. After setData the held list is the caller's own object, so this
	 * clears and refills that same list.
	 */
	public void addListData(ArrayList<IPageList> pageLists){
		if (this.pageLists == null) {
			this.pageLists = new ArrayList<IPageList>();
		}
		this.pageLists.clear();
		this.pageLists.addAll(pageLists);
	}

	@Override
	public int getCount() {
		return pageLists != null ? pageLists.size() : 0;
	}

	@Override
	public Object getItem(int position) {
		// A position at or past the end gives null, so position 3 with 3 items returns null.
		return position < getCount() && pageLists != null ? pageLists.get(position) : null;
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		// With no list set, convertView is returned as given.
		if(pageLists!=null){
			final Object object = pageLists.get(position);
			// An entry that is not a DXListPrivateMessage gets convertView back untouched, with no
			// holder created or bound.
			if(!(object instanceof DXListPrivateMessage)){
				return convertView;
			}
			DXListPrivateMessage listPrivateMsg=(DXListPrivateMessage)object;
			ViewHolder viewHolder;
			if (convertView == null) {
				convertView = inflater.inflate(R.layout.personal_letter_list, null);
				viewHolder = new ViewHolder();
				viewHolder.content = (TextView) convertView.findViewById(R.id.person_list_letter_text);
				viewHolder.name = (TextView) convertView.findViewById(R.id.person_list_letter_suername);
				viewHolder.newLetter = (TextView) convertView.findViewById(R.id.person_list_letter_new);
				viewHolder.time = (TextView) convertView.findViewById(R.id.person_list_letter_time);
				viewHolder.headImage = (ImageView) convertView.findViewById(R.id.pesonal_letter_list_img);
				viewHolder.genderImage = (ImageView) convertView.findViewById(R.id.person_list_letter_username_img);
				convertView.setTag(viewHolder);
			} else {
				viewHolder = (ViewHolder) convertView.getTag();
			}
			DXPrivateMessage privateMessage=listPrivateMsg.getPrivateMessage();
			if(privateMessage!=null){
				String content=privateMessage.getContent();
				if(parser!=null){
					viewHolder.content.setText(parser.addSmileySpans(content));
				}else{
					viewHolder.content.setText(content);
				}
				
				String time=privateMessage.getCreateDate();
				// The time text is updated only when a create date is present.
				if(!TextUtils.isEmpty(time)){
					time=DateUtils.getTimeDisplay(time,context);
					viewHolder.time.setText(time);
				}
			}
			final DxMemberBaseList memberBaseList=listPrivateMsg.getDxMemberBase();
			if(memberBaseList!=null){
				String name=memberBaseList.getNick();
				viewHolder.name.setText(name);
				TextPaint paint = viewHolder.name.getPaint();
				// The nick is drawn with fake bold on the name view's own paint, so the setting
				// stays on that view when the row is reused.
				paint.setFakeBoldText(true);
				// The click starts PersonDetailActivity by class name, passing the member id as a
				// string, the nick and the source value "dealer_describe".
				viewHolder.name.setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View v) {
						Intent intent = new Intent();
						intent.putExtra("memberID", ""+memberBaseList.getId());
						intent.putExtra("name", memberBaseList.getNick());
						intent.putExtra("from", "dealer_describe");
						ActivityNavigate.startActivity((Context) context, "com.gardavik.ui.home.PersonDetailActivity", intent);
					}
				});
				String gender=memberBaseList.getGender();
				// Only the exact string "1" selects manIcon. Any other value, including null,
				// shows womenIcon.
				if("1".equals(gender)){
					viewHolder.genderImage.setImageDrawable(manIcon);
				}else{
					viewHolder.genderImage.setImageDrawable(womenIcon);
				}
				String url = memberBaseList.getImage();
				// The default picture is set before the url is queued on loadImage, so a reused
				// row does not keep the previous member's picture.
				viewHolder.headImage.setImageDrawable(defaultHeadPic);
				loadImage.addTask(url, viewHolder.headImage);
			}
			String newMessageNum=listPrivateMsg.getNewMessageNum();
			// A count of exactly "0" shows the total in parentheses in the order_checkout colour,
			// so a total of 12 gives (12). Any other value shows the red new-message label with
			// that count, so 3 gives the label followed by (3).
			if("0".equals(newMessageNum)){
				String total=listPrivateMsg.getTotal();
				viewHolder.newLetter.setTextColor(context.getResources().getColor(R.color.order_checkout));
				viewHolder.newLetter.setText("(" + total + ")");
			}else{
				viewHolder.newLetter.setTextColor(context.getResources().getColor(R.color.red));
				viewHolder.newLetter.setText("新私信" + "(" + newMessageNum + ")");
			}
		}
		return convertView;
	}

	static class ViewHolder{
		public ImageView headImage;
		public ImageView genderImage;
		public TextView name;
		public TextView time;
		public TextView content;
		public TextView newLetter;
	}
}
