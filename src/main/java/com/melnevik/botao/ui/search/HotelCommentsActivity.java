/*
 * Shows the guest comments for one hotel chain. The screen reads a HotelDetail from the launching
 * Intent, fills the header with the chain name and satisfaction rate, then posts a single request
 * for the first page of comments. Each returned comment is inflated as its own row and added to a
 * LinearLayout rather than bound through an adapter. initWindow must run before the request
 * because the request, its callback and the row building all use the HotelDetail, inflater and
 * container it sets up.
 */
package com.melnevik.botao.ui.search;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.gardavik.heloandroid.R;
import com.google.gson.Gson;
import com.melnevik.botao.TrackingHelper;
import com.melnevik.botao.http.HttpRequest;
import com.melnevik.botao.http.RequestCallback;
import com.melnevik.botao.model.entity.HotelComment;
import com.melnevik.botao.model.entity.HotelCommentEntityWrapper;
import com.melnevik.botao.model.entity.HotelDetail;
import com.melnevik.botao.model.provider.Response;
import com.melnevik.botao.ui.view.NavigationBar;
import com.melnevik.botao.utils.StringUtil;
import com.melnevik.botao.utils.TimeUtil;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.HashMap;

public class HotelCommentsActivity extends Activity
{
	HotelDetail mHotelDetail;
	private int chainId;
	private LinearLayout container_comment;
	private LayoutInflater inflater;
	private TextView tv_hotel_name;
	private TextView tv_good_comment_rate;
	 
	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.hotel_comments_activity);
		
		// Order matters: initData reads mHotelDetail and later uses inflater and
		// container_comment, all of which initWindow assigns.
		initWindow();
		initData();
	}
	
	private void initData()
	{
		retriveHotelCommentEntityWrappers();
	}
	
	/**
	 * Builds one row per comment and appends it, so calling this twice would duplicate rows; an
	 * empty list leaves the container unchanged.
	 */
	private void showComments(ArrayList<HotelComment> list_comment)
	{
		for (HotelComment mHotelComment : list_comment)
		{
			View convertView = inflater.inflate(R.layout.hotel_comments_item, null);
			ViewHolder holder = new ViewHolder();
			holder.good = (TextView) convertView.findViewById(R.id.tv_good);
			holder.phone = (TextView) convertView.findViewById(R.id.tv_guest_phone);
			holder.comment = (TextView) convertView.findViewById(R.id.tv_comment);
			holder.comment2 = (TextView) convertView.findViewById(R.id.tv_comment2);
			holder.comment_date = (TextView) convertView.findViewById(R.id.tv_comment_date);
			holder.reply = (TextView) convertView.findViewById(R.id.tv_reply);
			holder.reply_date = (TextView) convertView.findViewById(R.id.tv_reply_date);
			//0 暂未评分, 1 非常满意, 2 满意, 3 不满意
			if(mHotelComment.getScore()==0){
				holder.good.setText("暂未评分");
			}else if(mHotelComment.getScore()>2){
				holder.good.setText("不满意");
			}else if(mHotelComment.getScore()>1){
				holder.good.setText("满意");
			}else
			{
				holder.good.setText("非常满意");
			}
			holder.phone.setText(mHotelComment.getCardNo());
			holder.comment.setText("优点:" + mHotelComment.getGoodContent());
			holder.comment2.setText("缺点:" + mHotelComment.getBadContent());
			holder.comment_date.setText(TimeUtil.format(mHotelComment.getCreateTime(), "yyyy-MM-dd"));
			// Reply text and date are set and made visible only for a non-empty reply; otherwise
			// both keep whatever visibility the row layout gives them.
			if(!StringUtil.isNull(mHotelComment.getReplyContent())){
				holder.reply.setText("本店回复:" + mHotelComment.getReplyContent());
				holder.reply_date.setText("回复日期:" + TimeUtil.format(mHotelComment.getReplyTime()));
				holder.reply.setVisibility(View.VISIBLE);
				holder.reply_date.setVisibility(View.VISIBLE);
			}
			container_comment.addView(convertView);
		}
	}
	
	private void initWindow()
	{
		// The HotelDetail extra is required; without it the calls below that read the chain name
		// and score would fail.
		mHotelDetail = (HotelDetail) this.getIntent().getSerializableExtra("HotelDetail");
		container_comment = (LinearLayout) this.findViewById(R.id.container_comment);
		tv_hotel_name = (TextView) this.findViewById(R.id.tv_hotel_name);
		tv_hotel_name.setText(mHotelDetail.getHotelBaseInfo().getChainName());
		tv_good_comment_rate = (TextView) this.findViewById(R.id.tv_good_comment_rate);
		//格式化评论分数
		tv_good_comment_rate.setText("满意率:"+new DecimalFormat("##.00").format(mHotelDetail.getHotelExtInfo().getScore()*100)+"%");
		inflater = this.getLayoutInflater();
		NavigationBar nav = (NavigationBar) this.findViewById(R.id.nav);
		// The layout also serves soldador's comments screen, whose own title bar shows there.
		nav.setVisibility(View.VISIBLE);
		findViewById(R.id.book_hotel_comments_nav).setVisibility(View.GONE);
		nav.setTitle("酒店评论");
		// Only the left button is handled, and it closes the screen; other button codes are
		// ignored.
		nav.setListener(new NavigationBar.Listener()
		{
			@Override
			public void onButtonClick(int button)
			{
				switch (button)
				{
					case NavigationBar.LEFT_VIEW:
						finish();
						break;
				}
			}
		});
	}
	
	private void retriveHotelCommentEntityWrappers()
	{
		HashMap<String, Object> hashmap = new HashMap<String, Object>();
		// Requests page 1 with a page size of 50, so at most the first 50 comments for the chain
		// are asked for.
		hashmap.put("chainId", mHotelDetail.getHotelBaseInfo().getChainId());
		hashmap.put("page", 1);
		hashmap.put("pageSize", 50);
		HttpRequest<HotelCommentEntityWrapper> requestSumitOrder = new HttpRequest<HotelCommentEntityWrapper>(HotelCommentsActivity.this);
		requestSumitOrder.post("/hotel/comments", hashmap,
				new RequestCallback<HotelCommentEntityWrapper>()
				{
					@Override
					public HotelCommentEntityWrapper returnt(String json)
					{
						// The callback turns the raw JSON body into the wrapper type before
						// onResponse receives it.
						HotelCommentEntityWrapper returnt = new Gson().fromJson(json, HotelCommentEntityWrapper.class);
						return returnt;
					}
				}, new Response.Listener<HotelCommentEntityWrapper>()
				{
					
					@Override
					public void onResponse(HotelCommentEntityWrapper response)
					{
						// Comments are rendered only when the message code is 100; any other code
						// shows nothing and gives no message.
						if (response.getMsgCode() == 100)
						{
							Intent intent = new Intent();
							intent.setClass(HotelCommentsActivity.this, SubmitSuccessActivity.class);
							ArrayList<HotelComment> list_comment = response.getResult().getData();
							showComments(list_comment);
						}
						
					}
				}, new Response.ErrorListener()
				{
					@Override
					public void onErrorResponse(String errorStr)
					{
						// Transport or server errors surface only as a short toast carrying the
						// error string.
						Toast.makeText(HotelCommentsActivity.this, errorStr, Toast.LENGTH_SHORT).show();
					}
				}, "SubmitOrder", true);
	}
	
	@Override
	protected void onResume()
	{
		// Tracking starts before the superclass resume and stops after the superclass pause,
		// bracketing the visible period.
		TrackingHelper.startActivity(this);
		super.onResume();
	}
	
	@Override
	protected void onPause()
	{
		super.onPause();
		TrackingHelper.stopActivity(this);
	}
	
	/**
	 * Holds the text views of one inflated row while showComments fills it; each row gets a new
	 * holder that is not kept afterwards.
	 */
	class ViewHolder
	{
		TextView good;//评论等级
		TextView phone;//会员卡号
		TextView comment;
		TextView comment2;
		TextView comment_date;
		TextView reply;
		TextView reply_date;
	}
}
