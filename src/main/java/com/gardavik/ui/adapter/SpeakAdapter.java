/*
 * Binds a list of paged items to reusable DXListViewItemLayout rows for a list view, and only rows
 * whose item is a DXThreadList are filled in. Data arrives through setData or addListData, and
 * getView reads pageLists at each position. If a thread carries a reply, the row shows the reply's
 * author and text, with the original post quoted beneath it. If it has no reply, the row shows the
 * post itself. Images are queued on the shared DownloadImage and a default drawable shows until
 * they load. Tapping an avatar opens the person detail screen through ActivityNavigate.
 */
package com.gardavik.ui.adapter;

import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.text.TextPaint;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.gardavik.R;
import com.gardavik.model.DXPlace;
import com.gardavik.model.DXReply;
import com.gardavik.model.DXThreadList;
import com.gardavik.model.DxMemberBaseList;
import com.gardavik.model.page.IPageList;
import com.gardavik.navigate.ActivityNavigate;
import com.gardavik.ui.widget.BasicListView;
import com.gardavik.ui.widget.DXListViewItemLayout;
import com.gardavik.ui.widget.SmileyParser;
import com.gardavik.util.DXLogUtil;
import com.gardavik.util.date.DateUtils;
import com.gardavik.util.image.DownloadImage;
import com.gardavik.util.string.ILinkOnClickListener;
import com.gardavik.util.string.StringUtils;

import java.util.ArrayList;

public class SpeakAdapter extends BaseAdapter implements ILinkOnClickListener{

	/**
	 * Backing list for the adapter. While it is null the adapter reports zero rows. setData stores
	 * the caller's list itself, so outside changes to that list show up here.
	 */
	public ArrayList<IPageList> pageLists;

	private Context mContext;

	private DownloadImage loadImage;

	public SmileyParser parser;
	
	public BasicListView mListView;
	
	private Drawable defaultHeadPic;
	
	private Drawable defaultThreadPic;
	
	private Drawable manIcon;
	
	private Drawable womenIcon;
	
	private String placeFormat;

	private String commentContentFormat;
	
	/**
	 * Drawables and format strings are loaded once here so that getView does not query Resources
	 * for every row it binds.
	 */
	public SpeakAdapter(Context context, DownloadImage loadImage){
		this.mContext = context;
		parser = SmileyParser.getInstance(mContext);
		this.loadImage = loadImage;
		Resources resources = context.getResources();
		defaultHeadPic = resources.getDrawable(R.drawable.img_user);
		defaultThreadPic = resources.getDrawable(R.drawable.img_user);
		manIcon = resources.getDrawable(R.drawable.man_icon);
		womenIcon = resources.getDrawable(R.drawable.women_icon);
		placeFormat = resources.getString(R.string.str_my_place_format);
		commentContentFormat = resources.getString(R.string.str_comment_contet);
	}

	/**
	 * Only swaps the reference and never calls notifyDataSetChanged, so the caller must refresh
	 * the list view.
	 */
	public void setData(ArrayList<IPageList> pageLists){
		this.pageLists = pageLists;
	}
	
	/**
	 * Replaces the contents instead of appending to them: it clears the current list, creating one
	 * if null, then copies in every element of lists. If the list came from setData, the caller's
	 * own list is emptied and refilled.
	 */
	public void addListData(ArrayList<IPageList> lists){
		if(pageLists == null){
			pageLists = new ArrayList<IPageList>();
		}
		pageLists.clear();
		pageLists.addAll(lists);
	}
	
	public void setListView(BasicListView listView){
		mListView = listView;
	}
	
	@Override
	public int getCount() {
		return pageLists != null?pageLists.size():0;
	}

	@Override
	public Object getItem(int position) {
		// Returns null for any position at or beyond getCount(), including every position while
		// pageLists is null.
		return position < getCount() && pageLists != null ? pageLists.get(position):null;
	}

	@Override
	public long getItemId(int position) {
		// A row's id is its position, so ids change when items shift.
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		DXListViewItemLayout itemLayout = null;
		// A recycled row is reused as it is, so every visible part has to be set or hidden below.
		// Otherwise it keeps what its previous item showed.
		if(convertView == null){
			itemLayout = new DXListViewItemLayout(mContext, 11);
		}else{
			itemLayout = (DXListViewItemLayout) convertView;
		}
		if(pageLists != null){
			Object object = pageLists.get(position);
			// Items of any other type are returned without being rebound.
			if(object instanceof DXThreadList){
				final DXThreadList item = (DXThreadList) object;
				if(item != null){
					String createDate = null;
					DXPlace place = null;
					DXReply reply = item.getReply();
					String content = null;
					// Reply layout: the comment area is shown and the post picture hidden, and the
					// avatar, name and time come from the reply rather than the thread.
					if(reply != null){
						itemLayout.mCommentLayout.setVisibility(View.VISIBLE);
						itemLayout.mPicture.setVisibility(View.GONE);
						final DxMemberBaseList commentMember = reply.getMemberBaseList();
						if(commentMember != null){
							String url = commentMember.getImage();
							if(DXLogUtil.DEBUG){
								DXLogUtil.e(commentMember.getNick()+"头像url "+url);
							}
							// The default avatar is set before the download is queued so that a
							// recycled row does not show the previous person's picture while
							// loading.
							if(!TextUtils.isEmpty(url)){
								itemLayout.mHead.setImageDrawable(defaultHeadPic);
								loadImage.addTask(url, itemLayout.mHead);
							}else{
								itemLayout.mHead.setImageDrawable(defaultHeadPic);
							}
							// The listener is set on every bind and captures this row's member, so
							// a recycled avatar opens the right person.
							itemLayout.mHead.setOnClickListener(new View.OnClickListener() {
								@Override
								public void onClick(View v) {
									 Intent intent = new Intent();
									 intent.putExtra("memberID", commentMember.getId()+"");
									 intent.putExtra("name", commentMember.getNick());
									 intent.putExtra("from","dealer_describe");
									 ActivityNavigate.startActivity(mContext,"com.gardavik.ui.home.PersonDetailActivity", intent);
								}
							});
							// A gender of "1" shows the man icon. Any other value, null included,
							// shows the women icon.
							if("1".equals(commentMember.getGender())){
								itemLayout.mSexIcon.setImageDrawable(manIcon);
							}else {
								itemLayout.mSexIcon.setImageDrawable(womenIcon);
							}
							itemLayout.mName.setText(commentMember.getNick());
							TextPaint tp = itemLayout.mName.getPaint(); 
							tp.setFakeBoldText(true); 
						}
						content = reply.getContent();
						if(!TextUtils.isEmpty(content)){
							itemLayout.mContent.setVisibility(View.VISIBLE);
							// Smiley spans are added first and then keyword colouring with an
							// empty keyword, and this adapter serves as the link listener.
							itemLayout.mContent.setText(StringUtils.setKeywordColor(parser.addSmileySpans(content), this, ""));
						}else{
							itemLayout.mContent.setVisibility(View.GONE);
						}
						createDate = reply.getCreateDate();
						if(!TextUtils.isEmpty(createDate)){
							itemLayout.mCommentTime.setText(DateUtils.getTimeDisplay(createDate, mContext));
						}else{
							itemLayout.mCommentTime.setText("");
						}
						// In both branches the place label comes from the thread, not from the
						// reply.
						place = item.getPlace();
						if(place != null){
							String name = place.getName();
							if(!TextUtils.isEmpty(name)){
								itemLayout.mPlace.setVisibility(View.VISIBLE);
								itemLayout.mPlace.setText(name);
							}else{
								itemLayout.mPlace.setVisibility(View.GONE);
							}
						}else{
							itemLayout.mPlace.setVisibility(View.GONE);
						}
						DxMemberBaseList member = item.getMemberBaseList();
						content = item.getContent();
						// Quotes the original post only if it has both an author and text. Without
						// a check-in, format stays "" and String.format("", "") yields "", so for
						// nick Ana and text hi the arguments become "@Ana" and "hi". With a
						// check-in, placeFormat filled with the place name is put in front of the
						// text.
						if(member != null && !TextUtils.isEmpty(content)){
							itemLayout.mCommentContent.setVisibility(View.VISIBLE);
							String checkPlaceName = "";
							String format = "";
							if(item.isCheckIn()){
								DXPlace checkPlace = item.getCheckInPlace();
								format = placeFormat;
								checkPlaceName = checkPlace.getName();
							}
							String nameFormat = commentContentFormat;
							String placeNameContent = String.format(format, checkPlaceName);
							String finalConent = String.format(nameFormat,"@"+member.getNick(), placeNameContent+content);
							// The check-in place name is passed as the keyword so colouring can
							// pick it out of the combined text.
							itemLayout.mCommentContent.setText(StringUtils.setKeywordColor(parser.addSmileySpans(finalConent), this, checkPlaceName));
						}else{
							itemLayout.mCommentContent.setVisibility(View.GONE);
						}
						String thumbs = item.getThumbs();
						if(DXLogUtil.DEBUG){
							DXLogUtil.e(content+"回复中发言图片："+thumbs);
						}
						// In the reply layout the thread's thumbnail goes into mCommentPicture,
						// while the post layout uses mPicture. Each branch hides the other's view
						// so no stale image stays on a recycled row.
						if(!TextUtils.isEmpty(thumbs)){
							itemLayout.mCommentPicture.setVisibility(View.VISIBLE);
							itemLayout.mCommentPicture.setImageDrawable(defaultThreadPic);
							loadImage.addTask(thumbs, itemLayout.mCommentPicture);
						}else{
							itemLayout.mCommentPicture.setVisibility(View.GONE);
						}
					}else{
						// Post layout: the comment area and its picture are hidden, and the
						// avatar, name, place, picture, text and time all come from the thread.
						itemLayout.mCommentLayout.setVisibility(View.GONE);
						itemLayout.mCommentPicture.setVisibility(View.GONE);
						final DxMemberBaseList member = item.getMemberBaseList();
						if(member != null){
							String url = member.getImage();
							if(DXLogUtil.DEBUG){
								DXLogUtil.e(member.getNick()+"发言人头像url "+url);
							}
							if(!TextUtils.isEmpty(url)){
								itemLayout.mHead.setImageDrawable(defaultHeadPic);
								loadImage.addTask(url, itemLayout.mHead);
							}else{
								itemLayout.mHead.setImageDrawable(defaultHeadPic);
							}
							itemLayout.mHead.setOnClickListener(new View.OnClickListener() {
								@Override
								public void onClick(View v) {
									 Intent intent = new Intent();
									 intent.putExtra("memberID", member.getId()+"");
									 intent.putExtra("name", member.getNick());
									 intent.putExtra("from","dealer_describe");
									 ActivityNavigate.startActivity(mContext,"com.gardavik.ui.home.PersonDetailActivity", intent);
								}
							});
							if("1".equals(member.getGender())){
								itemLayout.mSexIcon.setImageDrawable(manIcon);
							}else {
								itemLayout.mSexIcon.setImageDrawable(womenIcon);
							}
							itemLayout.mName.setText(member.getNick());
							TextPaint tp = itemLayout.mName.getPaint(); 
							tp.setFakeBoldText(true); 
						}
						place = item.getPlace();
						if(place != null){
							if(!TextUtils.isEmpty(place.getName())){
								itemLayout.mPlace.setVisibility(View.VISIBLE);
								itemLayout.mPlace.setText(place.getName());
							}else{
								itemLayout.mPlace.setVisibility(View.GONE);
							}
						}else{
							itemLayout.mPlace.setVisibility(View.GONE);
						}
						String thumbs = item.getThumbs();
						if(DXLogUtil.DEBUG){
							DXLogUtil.e(item.getContent()+"发言图片："+thumbs);
						}
						if(!TextUtils.isEmpty(thumbs)){
							itemLayout.mPicture.setVisibility(View.VISIBLE);
							itemLayout.mPicture.setImageDrawable(defaultThreadPic);
							loadImage.addTask(thumbs, itemLayout.mPicture);
						}else{
							itemLayout.mPicture.setVisibility(View.GONE);
						}
						content = item.getContent();
						if(!TextUtils.isEmpty(content)){
							itemLayout.mContent.setVisibility(View.VISIBLE);
							String checkPlaceName = "";
							String format = "";
							if(item.isCheckIn()){
								DXPlace checkPlace = item.getCheckInPlace();
								format = placeFormat;
								checkPlaceName = checkPlace.getName();
							}
							// Here the check-in prefix is joined straight to the text, with no
							// author line, unlike the quoted form in the reply layout.
							itemLayout.mContent.setText(StringUtils.setKeywordColor(parser.addSmileySpans(String.format(format, checkPlaceName)+ content), this, checkPlaceName));
						}else{
							itemLayout.mContent.setVisibility(View.GONE);
						}
						// The time shown is the thread's own date. Without one the text is cleared
						// rather than left from a recycled row.
						createDate = item.getCreateDate();
						if(!TextUtils.isEmpty(createDate)){
							itemLayout.mCommentTime.setText(DateUtils.getTimeDisplay(createDate, mContext));
						}else{
							itemLayout.mCommentTime.setText("");
						}
					}
					String thumbs = item.getThumbs();
					String totalReply = item.getTotalReply();
					
					// The small picture indicator depends only on the thread's thumbnail,
					// whichever layout was chosen.
					if(!TextUtils.isEmpty(thumbs)){
						itemLayout.mPictureIcon.setVisibility(View.VISIBLE);
					}else{
						itemLayout.mPictureIcon.setVisibility(View.GONE);
					}
					
					// The reply count and its icon are hidden when totalReply is "0" or empty, and
					// any other string is shown verbatim.
					if("0".equals(totalReply) || TextUtils.isEmpty(totalReply)){
						itemLayout.mCommentPic.setVisibility(View.GONE);
						itemLayout.mCommentNum.setText("");
					}else{
						itemLayout.mCommentPic.setVisibility(View.VISIBLE);
						itemLayout.mCommentNum.setText(totalReply);
					}
				}
			}
		}
		return itemLayout;
	}

	
	/**
	 * Receives clicks on links created by StringUtils.setKeywordColor in row text, but does
	 * nothing with them.
	 */
	@Override
	public void onLinkClick(View widget, String listenerTag) {
	}
}
