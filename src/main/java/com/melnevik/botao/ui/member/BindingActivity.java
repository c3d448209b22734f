/*
 * Screen where a member links or unlinks a QQ or WeChat account. Tapping a view's bind button
 * starts authorization with the platform through ShareSDK. The platform reports back through the
 * PlatformActionListener callbacks, which put the outcome into a Message for MyHandler. MyHandler
 * then posts the platform user id to the server through startBinding. Unbinding asks for
 * confirmation and posts only the channel type. When the server replies with message code 100, the
 * matching view is flipped and the cached member in DataManager is updated; platName and unionid
 * carry state from the authorization step to the handler.
 */
package com.melnevik.botao.ui.member;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.Window;
import android.widget.Toast;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;
import cn.sharesdk.framework.ShareSDK;
import cn.sharesdk.wechat.friends.Wechat;

import com.gardavik.heloandroid.R;
import com.google.gson.Gson;
import com.melnevik.botao.TrackingHelper;
import com.melnevik.botao.http.HttpRequest;
import com.melnevik.botao.http.RequestCallback;
import com.melnevik.botao.model.DataManager;
import com.melnevik.botao.model.entity.EntityWrapper;
import com.melnevik.botao.model.provider.Response;
import com.melnevik.botao.ui.view.BindingThirdView;
import com.melnevik.botao.ui.view.NavigationBar;
import com.melnevik.botao.utils.EncryptUtils;
import com.melnevik.botao.utils.UIUitls;

import java.lang.ref.WeakReference;
import java.util.HashMap;

/**
 * 
 * 绑定QQ和微信界面
 */

@SuppressLint({"NewApi","HandlerLeak"})
public class BindingActivity extends Activity implements PlatformActionListener{
	
	// Channel key passed through getValidateFormThird, startBinding and startUnBinding and sent as
	// channelType; modifyLoginInfo and the response handlers compare against the literal "QQ", so
	// the value and those literals must change together.
	public static String QQ = "QQ";
	
	// Channel key for WeChat; it is compared against the literal "WEIXIN" elsewhere in the same
	// way as QQ.
	public static String WEIXIN = "WEIXIN";
	
    private NavigationBar nav;  //  标题栏
    
    private BindingThirdView mBindingQQView,mBindingWEIXINView;
    
    // Built while the activity is constructed, so the no-argument Handler binds to the main looper
    // and handleMessage runs on the UI thread, where the views can be touched.
    private MyHandler handler = new MyHandler();
    
    // platName is set by getValidateFormThird before authorizing, and MyHandler reads it to choose
    // the channel; unionid is filled by onComplete and is sent only on the WEIXIN path.
    private String platName,unionid = "";
    
    
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		
		super.onCreate(savedInstanceState);
		
		// Must come before setContentView in initWindow, because Android rejects window features
		// requested after content is set.
		requestWindowFeature(Window.FEATURE_NO_TITLE); 
		
		initWindow();
		
		initData();
	}

	private void initWindow(){
		setContentView(R.layout.activity_binding);
		getWindow().setBackgroundDrawable(null);
		
		nav = (NavigationBar) findViewById(R.id.nav);
        nav.setTitle("其他登录方式");
        nav.setListener(new NavigationBar.Listener() {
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
        });
        
        
        mBindingQQView = (BindingThirdView)findViewById(R.id.binding_qq_view);
        mBindingWEIXINView = (BindingThirdView)findViewById(R.id.binding_weixin_view);
        
        // The views get their bound state only for a logged-in member; otherwise setBinding is
        // never called here.
        if(DataManager.getInstance().isLoggedIn()){
        	boolean mIsBindQQ = DataManager.getInstance().getCredentialEntity().getMember().isBindQQ();
        	 boolean mIsBindWEIXIN = DataManager.getInstance().getCredentialEntity().getMember().isBindWeixin();
        	 
        	 mBindingQQView.setBinding(BindingThirdView.QQ, mIsBindQQ);
        	 mBindingWEIXINView.setBinding(BindingThirdView.WEIXIN, mIsBindWEIXIN);
        }
        
        mBindingQQView.setListener(new BindingThirdView.Listener(){
        	public void onButtonClick(int type){
        		// BTN means bind; any other button type is taken as an unbind request, and the
        		// server is called only after the user confirms.
        		if(type == BindingThirdView.BTN){
        			getValidateFormThird(QQ);
        			TrackingHelper.trkBtnClick("点击绑定QQ");
        		}else{
        			String message = "确定要解除与QQ账号的绑定吗？";
        			new AlertDialog.Builder(BindingActivity.this).setMessage(message)
        			.setPositiveButton(getString(R.string.ok) , new DialogInterface.OnClickListener() {
        				@Override
        				public void onClick(DialogInterface dialog, int which) {
        					// Only the positive button reaches the server; the negative button has
        					// a null listener, so it just closes the dialog.
        					startUnBinding(QQ);
        				}
        			}).setNegativeButton(getString(R.string.cancel), null).show();
        		}
        	 }
        });
        
        mBindingWEIXINView.setListener(new BindingThirdView.Listener(){
        	public void onButtonClick(int type){
        		if(type == BindingThirdView.BTN){
        			getValidateFormThird(WEIXIN);
        			TrackingHelper.trkBtnClick("点击绑定微信");
        		}else{
        			String message = "确定要解除与微信账号的绑定吗？";
        			new AlertDialog.Builder(BindingActivity.this).setMessage(message)
        			.setPositiveButton(getString(R.string.ok) , new DialogInterface.OnClickListener() {
        				@Override
        				public void onClick(DialogInterface dialog, int which) {
        					startUnBinding(WEIXIN);
        				}
        			}).setNegativeButton(getString(R.string.cancel), null).show();
        		}
        	}
        });
	}
	
	/**
	 * 
	 * 绑定，获取第三方信息
	 */
	private void getValidateFormThird(String type){
		// QQ path: finds the registered platform named "QQ" (the last match wins), registers this
		// activity as its listener, then authorize() drives onComplete, onError or onCancel.
		if(type.equals(QQ)){
			ShareSDK.getPlatformList();
			Platform[] tmp = ShareSDK.getPlatformList();
			
			// Recorded before the platform lookup so that MyHandler later knows which channel to
			// bind.
			platName = "QQ";
			
			 Platform mQQPlatform = null;
			
			if (tmp == null) {
				return;
			}
			
			for (Platform p : tmp) {
				if(p.getName().equals("QQ")){
					mQQPlatform = p;
				}
			}
		
            mQQPlatform.setPlatformActionListener(BindingActivity.this);
            mQQPlatform.authorize();  //  授权
		}
		
		 // WeChat path: clears the stored account and authorization cookies, then asks showUser
		 // for the profile, so the result map in onComplete carries the user data that unionid is
		 // read from.
		 if(type.equals(WEIXIN)){
			 Platform[] tmp = ShareSDK.getPlatformList();
			 
			 platName = "WEIXIN";
			 
			 Platform wechat = null;
			 
			 if (tmp == null) {
				return;
			  }
			 
			 for (Platform p : tmp) {
				 if(p.getName().equals("Wechat")){
					
				 }
			 }
			 
			 wechat = ShareSDK.getPlatform(Wechat.NAME);
			 
			 //移除当前的帐户
			 wechat.removeAccount();  
			 
			 //移除授权信息
			 ShareSDK.removeCookieOnAuthorize(true); 
			 
			 // 获取用户资料
			 wechat.showUser(null);  
			 
			 // 设置授权回调
			 wechat.setPlatformActionListener(BindingActivity.this);
		}
	}

	
	// 初始化数据
	private void initData(){
	}
	
	
	// Does nothing if the caller activity has been collected; otherwise it starts this screen with
	// push_up_in/hold and then applies UIUitls' push-left switch animation.
	public static void enterActivity(WeakReference<Activity> mReference){
		Activity mActivity = mReference.get();
		if(mActivity != null){
			Intent intent = new Intent(mActivity , BindingActivity.class);
			mActivity.startActivity(intent);
			mActivity.overridePendingTransition(R.anim.push_up_in, R.anim.hold);
			UIUitls.animSwitchActivity(mReference,UIUitls.ANIMMODE_PUSH_LEFT);
		}
	}
	
	// Keeps the cached member flags in step with the server; it acts only when logged in with a
	// non-null member, and any channel other than "QQ" or "WEIXIN" is ignored.
	public void modifyLoginInfo(String channelType, boolean isBinding) {
		if (DataManager.getInstance().isLoggedIn() && "QQ".equals(channelType)) {
			if(DataManager.getInstance().getCredentialEntity().getMember() != null)
				DataManager.getInstance().getCredentialEntity().getMember().setBindQQ(isBinding);
		}
		if (DataManager.getInstance().isLoggedIn() && "WEIXIN".equals(channelType)) {
			if(DataManager.getInstance().getCredentialEntity().getMember() != null)
				DataManager.getInstance().getCredentialEntity().getMember().setBindWeixin(isBinding);
		}
	}
	
	/***
	 * 
	 * 开始绑定
	 * @param openid
	 */
	private void startBinding(final String channelType,String openid,String unionid){
		String url = "/authority2/boundChannel";
		HashMap<String, Object> hashmap = new HashMap<String, Object>();
		hashmap.put("channelType", channelType);
		// The openid is 3DES-encrypted before sending; if encryption throws, the stack trace is
		// printed and the unencrypted value stays in openid.
		try {
			openid  = EncryptUtils.Encrypt3DES(openid);
		} catch (Exception e1) {
			e1.printStackTrace();
		}
		hashmap.put("openid", openid);
		// The QQ path passes null, so its request carries no unionid key; WeChat's unionid is
		// encrypted the same way as openid.
		if(unionid != null){
			try {
				unionid  = EncryptUtils.Encrypt3DES(unionid);
			} catch (Exception e1) {
				e1.printStackTrace();
			}
			hashmap.put("unionid", unionid);
		}
		
		HttpRequest<EntityWrapper> requestSumitOrder = new HttpRequest<EntityWrapper>(this);
		requestSumitOrder.post(url, hashmap, new RequestCallback<EntityWrapper>() {
			@Override
			public EntityWrapper returnt(String str) {
				Gson gson = new Gson();
				EntityWrapper returnt = gson.fromJson(str, EntityWrapper.class);
				return returnt;
			}
			
		}, new Response.Listener<EntityWrapper>() {

			@Override
			public void onResponse(EntityWrapper response) {
				if (response != null) {
					UIUitls.toast(BindingActivity.this, response.getMessage());
					// The server message is toasted on any response, but only msgCode 100 counts
					// as success and flips the view and the cached flag.
					if(response.getMsgCode() == 100){
						if(channelType.equals("QQ")){
							mBindingQQView.setBinding(BindingThirdView.QQ, true);
						}
						if (channelType.equals("WEIXIN")) {
							mBindingWEIXINView.setBinding(BindingThirdView.WEIXIN, true);
						}
						modifyLoginInfo(channelType , true);
					}
				}
				
			}
		}, new Response.ErrorListener() {

			@Override
			public void onErrorResponse(String errorStr) {
				// Errors are toasted only when the text is non-null and non-empty.
				if (errorStr != null && !"".equals(errorStr)) {
					 Toast.makeText(BindingActivity.this,errorStr, Toast.LENGTH_LONG).show();
				}
			}
		},"PERPAY",true);
		
	}
	
  /**
   * 
   * 解除绑定
   */
   private void startUnBinding(final String channelType){
	   // Only channelType is sent; the server works out which link to remove from that value.
	   String url = "/authority2/unBoundChannel";
		HashMap<String, Object> hashmap = new HashMap<String, Object>();
		hashmap.put("channelType", channelType);
		HttpRequest<EntityWrapper> requestSumitOrder = new HttpRequest<EntityWrapper>(this);
		requestSumitOrder.post(url, hashmap, new RequestCallback<EntityWrapper>() {
			@Override
			public EntityWrapper returnt(String str) {
				Gson gson = new Gson();
				EntityWrapper returnt = gson.fromJson(str, EntityWrapper.class);
				return returnt;
			}
			
		}, new Response.Listener<EntityWrapper>() {

			@Override
			public void onResponse(EntityWrapper response) {
				if (response != null) {
					// Unlike startBinding, the message is toasted here only when it is non-null.
					if(response.getMessage() != null){
						UIUitls.toast(BindingActivity.this, response.getMessage());
					}
					// On code 100 the view shows unbound and the cached member flag is cleared to
					// match.
					if(response.getMsgCode() == 100){
						if(channelType.equals("QQ")){
							mBindingQQView.setBinding(BindingThirdView.QQ, false);
						}
						if (channelType.equals("WEIXIN")) {
							mBindingWEIXINView.setBinding(BindingThirdView.WEIXIN, false);
						}
						modifyLoginInfo(channelType , false);
					}
				}
				
			}
		}, new Response.ErrorListener() {

			@Override
			public void onErrorResponse(String errorStr) {
				if (errorStr != null) {
					 Toast.makeText(BindingActivity.this,errorStr, Toast.LENGTH_LONG).show();
				}
			}
		},"PERPAY",true);
   }

	@Override
	public void onComplete(Platform plat, int action, HashMap<String, Object> res) {
		// Result codes for MyHandler: arg1 is 1 for success, 2 for error and 3 for cancel; arg2 is
		// the platform action; obj is the platform.
		Message msg = new Message();
        msg.arg1 = 1;
        msg.arg2 = action;
        msg.obj = plat;
        
        if(res != null){
        	// The unionid entry of the result map is read with toString and kept for the WeChat
        	// bind request.
        	unionid = res.get("unionid").toString();
        }
        
        // Handing the result to the handler moves the binding work and view updates onto the main
        // thread.
        handler.sendMessage(msg);
        
	}

	@Override
	public void onCancel(Platform plat, int action) {
		Message msg = new Message();
        msg.arg1 = 3;
        msg.arg2 = action;
        msg.obj = plat;
        
        handler.sendMessage(msg);
	}

	@Override
	public void onError(Platform plat, int action, Throwable t) {
		t.printStackTrace();
        Message msg = new Message();
        msg.arg1 = 2;
        msg.arg2 = action;
        msg.obj = plat;
        
        handler.sendMessage(msg);
	}

	
	// Only a success message (arg1 == 1) leads to a request: the platform's stored user id becomes
	// the openid, and WeChat also sends the saved unionid.
	class MyHandler extends Handler {
        public void handleMessage(Message msg) {
        	Platform plat = (Platform) msg.obj;
            switch (msg.arg1) {
            case 1: {
                    // 成功
                	plat.getDb().getToken();
                	String show =plat.getName() + " get token: " + plat.getDb().getToken();
                	
                	if(platName.equals("QQ")){
                		startBinding(QQ, plat.getDb().getUserId(),null);
                	}
                	if(platName.equals("WEIXIN")){
                		startBinding(WEIXIN, plat.getDb().getUserId(),unionid);
                	}
                	
                	
            	} break;
            case 2: {
                    // 失败
                	String show = plat.getName() + " caught error" ;
            	} break;
            case 3: {
                    // 取消
                	String show = plat.getName() + " authorization canceled";
            	} break;
            }
        }
    }
}
