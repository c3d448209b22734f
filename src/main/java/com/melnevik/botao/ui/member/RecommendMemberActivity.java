/*
 * Shows the signed-in member's invite code, a stored-value total and a list of subordinate
 * members, and lets the user copy the code or share it through the ShareSDK one-key share dialog.
 * onCreate builds the views and adapter first, then initData creates the Handler and requests the
 * data by member id. The success callback fills memberCode, url and listMember, and the adapter
 * redraws from listMember. Copying and sharing read those fields, so they do nothing until that
 * response has arrived. Each share outcome posts a status-bar notification, and the Handler
 * removes it two seconds later.
 */
package com.melnevik.botao.ui.member;

import android.app.Activity;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.ClipboardManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.BaseAdapter;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;
import cn.sharesdk.onekeyshare.OnekeyShare;
import cn.sharesdk.onekeyshare.ShareContentCustomizeCallback;

import com.gardavik.heloandroid.R;
import com.melnevik.botao.TrackingHelper;
import com.melnevik.botao.model.DataManager;
import com.melnevik.botao.model.ModelManager;
import com.melnevik.botao.model.entity.RecommendMemberWrapper;
import com.melnevik.botao.model.entity.SubordinateMember;
import com.melnevik.botao.model.provider.Response;
import com.melnevik.botao.ui.view.NavigationBar;
import com.melnevik.botao.ui.view.WaitProgressDialog;
import com.melnevik.botao.utils.FileUtils;
import com.melnevik.botao.utils.UIUitls;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashMap;

public class RecommendMemberActivity extends Activity implements
		android.view.View.OnClickListener {
	private NavigationBar navBar;
	private ListView listView;
	private LayoutInflater inflater;
	private TextView member_code, member_total_momey;
	private RecommendMemberAdapter adapter;
	/**
	 * Shared with the adapter: the response handler clears and refills this same instance, so the
	 * adapter never needs a new list reference.
	 */
	private ArrayList<SubordinateMember> listMember = new ArrayList<SubordinateMember>();
	private String memberCode;//邀请码
	/**
	 * Stays null until the response arrives; showOnekeyshare checks it and shows no dialog while
	 * it is null.
	 */
	private String url;
	/**
	 * Created in initData on the main thread, so delayed cancel messages run there;
	 * showNotification assumes it is already set.
	 */
	private Handler handler;
	/**
	 * Message code telling the handler that obj holds a NotificationManager and arg1 the id of the
	 * notification to cancel.
	 */
	public static final int MSG_WHAT_CANCEL_NOTIFY = 1;
	private WaitProgressDialog waitDialog ;
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// 去掉标题栏，必须放在setContentView方法之前调用
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.recommend_member);
		// Views and the adapter must exist before initData, because the request callbacks write
		// into member_code, member_total_momey and adapter.
		initWindow();
		initData();
	}

	private void initData() {
		handler = new Handler(){
			@Override
			public void handleMessage(Message msg) {
				super.handleMessage(msg);
				if(msg.what == MSG_WHAT_CANCEL_NOTIFY){
					NotificationManager nm = (NotificationManager)msg.obj;
					nm.cancel(msg.arg1);
				}
			}
		};
		// Assumes a signed-in member: the credential entity and its member are read without null
		// checks.
		retrieveRecommendMember(DataManager.getInstance().getCredentialEntity().getMember().getMemberId());
	}

	private void initWindow() {
		navBar = (NavigationBar) findViewById(R.id.nav);
		navBar.titleView.setText("优惠分享");
		navBar.hideView(NavigationBar.RIGHT_VIEW);
		navBar.setListener(navListener);
		listView = (ListView) findViewById(R.id.recommend_member_list);
		adapter = new RecommendMemberAdapter();
		listView.setAdapter(adapter);
		findViewById(R.id.btn_show).setOnClickListener(this);
		member_code = (TextView) findViewById(R.id.member_code);
		member_total_momey = (TextView) findViewById(R.id.member_total_momey);
		findViewById(R.id.ll_member_code).setOnClickListener(this);
		inflater = getLayoutInflater();
	}

	public static void enterActivity4Result(WeakReference<Activity> mReference) {
		// Starts this screen only while the referenced activity is still alive; if the reference
		// has been cleared, nothing happens.
		Activity mActivity = mReference.get();
		if (mActivity != null) {
			Intent intent = new Intent(mActivity, RecommendMemberActivity.class);
			mActivity.startActivity(intent);
			UIUitls.animSwitchActivity(mReference, UIUitls.ANIMMODE_PUSH_LEFT);
		}
	}

	@Override
	public void finish() {
		super.finish();
		// Called after super.finish() so this closing animation replaces the default exit
		// transition, including when the nav bar's left button calls finish().
		overridePendingTransition(R.anim.hold, R.anim.push_down_out);
	}

	NavigationBar.Listener navListener = new NavigationBar.Listener() {
		@Override
		public void onButtonClick(int button) {
			switch (button) {
			case NavigationBar.LEFT_VIEW:
				finish();
				break;
			default:
				break;
			}
		}
	};

	class RecommendMemberAdapter extends BaseAdapter {

		@Override
		public int getCount() {
			// Rows come straight from listMember by position; getItem and getItemId carry no data.
			return listMember == null ? 0 : listMember.size();
		}

		@Override
		public Object getItem(int position) {

			return null;
		}

		@Override
		public long getItemId(int position) {
			return 0;
		}

		@Override
		public View getView(int index, View convertView, ViewGroup parent) {
			View v = null;
			if (listMember != null && listMember.size() != 0) {
				SubordinateMember sm = listMember.get(index);
				// Only a new row is inflated and its three TextViews cached in a ViewHolder tag; a
				// recycled convertView already carries its holder, so both paths read the holder
				// from the tag below.
				if (convertView == null) {
					v = inflater.inflate(R.layout.item_recomend_member_list,
							null);
					ViewHolder viewHolder = new ViewHolder();
					viewHolder.name = (TextView) v
							.findViewById(R.id.member_name);
					viewHolder.momey = (TextView) v
							.findViewById(R.id.member_momey);
					viewHolder.state = (TextView) v
							.findViewById(R.id.member_state);
					v.setTag(viewHolder);
				} else {
					v = convertView;
				}
				ViewHolder viewHolder = (ViewHolder) v.getTag();
				viewHolder.name.setText(sm.getUserName());
				viewHolder.state.setText(sm.getStatusMessage());
				// The price is concatenated with the yuan suffix, e.g. a price of 80 shows as
				// "80元".
				viewHolder.momey.setText(sm.getPrice() + "元");
			}
			return v;
		}

	}

	class ViewHolder {
		public TextView name, state, momey;

	}

	/**
	 * 优惠码请求
	 * @param memberId
	 */
	private void retrieveRecommendMember(int memberId) {
		// Kept in a field so either callback can dismiss it; both callbacks dismiss it first.
		waitDialog = WaitProgressDialog.show(this, "加载中，请稍后...", true, 0, null);
		ModelManager.getInstance().getActivities()
				.getInviteCodeAndMemberList(memberId, new Response.Listener<RecommendMemberWrapper>() {

					@Override
					public void onResponse(RecommendMemberWrapper response) {
						waitDialog.dismiss() ;
						// The invite code goes both to the label and to memberCode, which the copy
						// and share actions read.
						member_code.setText(response.getResult().getInviteCode());
						memberCode = response.getResult().getInviteCode();
						member_total_momey.setText(response.getResult()
								.getPriceSum()
								+ "元储值金");
						url = response.getResult().getUrlAndMemberCode();
						// Clearing before adding makes a repeated request replace the rows instead
						// of appending duplicates; notifyDataSetChanged then redraws the ListView.
						listMember.clear();
						listMember
								.addAll(response.getResult()
										.getSubordinateMember());
						adapter.notifyDataSetChanged();
					}
				}, new Response.ErrorListener() {

					@Override
					public void onErrorResponse(String errorStr) {
						waitDialog.dismiss() ;
						// On failure memberCode and url stay null, so copying and sharing do
						// nothing.
						UIUitls.toast(RecommendMemberActivity.this, errorStr);
					}
				});
	}

	@Override
	public void onClick(View view) {
		switch (view.getId()) {
		case R.id.ll_member_code:
			ClipboardManager cm = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
			// Before the response arrives memberCode is null, so a tap copies nothing and shows no
			// toast.
			if(memberCode != null){
				cm.setText(memberCode);
				Toast.makeText(this, "复制成功", Toast.LENGTH_LONG).show();
			}
			break;
		case R.id.btn_show:
			showOnekeyshare(null, false);
			break;
		default:
			break;
		}

	}
	public void showOnekeyshare(String platform, boolean silent) {
		// A null platform leaves the choice to the share dialog; silent is passed through to
		// setSilent below.
		if(url != null){
			OnekeyShare oks = new OnekeyShare();
			oks.setTitle("住房发奖金，有钱不任性！");//分享标题
			// 标题链接
			oks.setTitleUrl(url);
			// 分享文本
			oks.setText("住房发奖金，有钱不任性！入住就派八十块，赚钱就是轻松！记得是用我的邀请码哦。邀请码："
					+ memberCode
					+ "，分享地址："
					+ url);
			// 分享图片的URL及其本地缓存路径
			String imageUrl = "http://app.share.example:10010/uploadimages/logoImage/share_new_min.jpg" ;
			oks.setImageUrl(imageUrl);
			// The local image path is FileUtils' disk-cache path for the same image URL.
			oks.setImagePath(FileUtils.getImageDiskCachePath(imageUrl));
			// 分享链接
			oks.setUrl(url);
			// 对这条分享的评论
			oks.setComment("你对该分享的评价");
			// 分享此内容的网站名称
			oks.setSite("礼券在召唤");
			// 分享此内容的网站地址
			oks.setSiteUrl(url);

			// 为true时直接分享，不做二次编辑
			oks.setSilent(silent);
			if (platform != null) {
				oks.setPlatform(platform);
			}

			// 分享发生时按平台调整图片参数
			oks.setShareContentCustomizeCallback(new ShareContentCustomizeCallback() {
				@Override
				public void onShare(Platform platform, Platform.ShareParams paramsToShare) {
					// For each matched platform name, one of the two image sources is cleared, so
					// that platform receives only the local path or only the URL.
					if("TencentWeibo".equals(platform.getName())){
						paramsToShare.setImageUrl(null);
					}
					if("QQ".equals(platform.getName())){
						paramsToShare.setImagePath(null);
					}
					if("QZone".equals(platform.getName())){
						paramsToShare.setImageUrl(null);
					}
				}
			});
			oks.setCallback(new PlatformActionListener() {
				
				// All three outcomes report through showNotification, prefixed with the display
				// name from getPlatformName.
				@Override
				public void onError(Platform plat, int arg1, Throwable arg2) {
					
					showNotification(getPlatformName(plat) + "分享失败");
				}
				
				@Override
				public void onComplete(Platform plat, int arg1, HashMap<String, Object> arg2) {
					showNotification(getPlatformName(plat) + "分享成功");
				}
				
				@Override
				public void onCancel(Platform plat, int arg1) {
					showNotification(getPlatformName(plat) + "分享取消");
				}
			});
			oks.show(this);
		}
		
	}
	/**
	 * 消息
	 * @param showString
	 */
	private void showNotification(String showString)
	{
		NotificationManager nm = (NotificationManager)getSystemService(NOTIFICATION_SERVICE);
		// Built with the legacy Notification constructor and setLatestEventInfo; FLAG_AUTO_CANCEL
		// removes it when the user taps it.
		Notification notif = new Notification(R.drawable.about_7day, showString,System.currentTimeMillis());
		notif.flags = Notification.FLAG_AUTO_CANCEL;
		notif.setLatestEventInfo(getBaseContext(), getString(R.string.app_name), showString, null);
		
		// A fixed id makes each new share result replace the previous notification, and the
		// delayed message cancels by this same id.
		int id = 777;
		nm.notify(id, notif);
		Message msg = new Message();
		msg.what = MSG_WHAT_CANCEL_NOTIFY;
		msg.obj = nm;
		msg.arg1 = id;
		// The handler cancels the notification 2000 ms later, on the main thread.
		handler.sendMessageDelayed(msg, 2000);
	}
	/**
	 * Maps ShareSDK platform names to display names through nested conditionals; any name not
	 * listed returns null, which string concatenation turns into "null".
	 */
	private String getPlatformName(Platform plat)
	{
		return plat.getName().equals("SinaWeibo") ? "新浪微博" :
			(plat.getName().equals("TencentWeibo") ? "腾讯微博" :
				(plat.getName().equals("QZone") ? "QQ空间" : 
					(plat.getName().equals("Wechat") ? "微信" : 
						(plat.getName().equals("WechatMoments") ? "微信朋友圈" : 
							(plat.getName().equals("QQ") ? "QQ" : null)))));
	}
	@Override
	protected void onResume() {
        // navBar is set in onCreate, so its title is available here; tracking is paired with
        // stopActivity in onPause.
        setTitle(navBar.titleView.getText());
        TrackingHelper.startActivity(this);
		super.onResume();
	}

	@Override
	protected void onPause() {
		TrackingHelper.stopActivity(this);
		super.onPause();
	}

}
