/*
 * Sends app analytics hits through the ADMS_Measurement library for page views, logins,
 * registrations, orders, payments, searches and campaign clicks. configureAppMeasurement must run
 * first, because it stores the application context that the SharedPreferences helpers and network
 * lookup need, and the channel and device id that later hits carry. The tracking methods get the
 * shared measurement object from getMeasurement, which, once a current page is known, clears
 * earlier variables and resets the common page, user and network fields; each method then sets its
 * own numbered props and calls track. Page views go through startActivity, sendData and isSend,
 * which hold back repeats of a page within 30 minutes using a static page map and a last-activity
 * time that the event methods also update. A stored close flag, written false at start and true
 * when the root page finishes, lets the next start report that the previous run ended without a
 * normal exit.
 */
package com.melnevik.botao;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.telephony.TelephonyManager;

import com.adobe.adms.measurement.ADMS_Measurement;

import java.util.HashMap;
import java.util.Iterator;

public class TrackingHelper {
	
	/**
	 * 用户点击按钮 的名称
	 */
	 private static  String btnEvent = "";
	 /**
	  * Copied from configureAppMeasurement so getMeasurement can stamp the channel onto every
	  * later hit as prop 4.
	  */
	 private static  String appChannel = "";//当前渠道号
	 /**
	  * Likewise stamped by getMeasurement as prop 50 on later hits.
	  */
	 private static  String appDeviceId = "";//当前设备号
	 private static  String APP_QUIT = "app_quit";//程序正常退出
	 private static  String APP_EXCEPTION = "app_exception"; //程序异常退出
	 //程序是否是初次启动
	 private static  boolean  ISAPPFIRSTSTART = true;
	 private static final String TRACKING_VERSION = "";
	 //用户上次触发活动时间点
	 private static long lastActivityTime ;
	 /**
	  * Set once in configureAppMeasurement; until then getLocalData, saveLocalData and
	  * getCurrentNetType have no context to use.
	  */
	 private static  Context appContext = null;
	 //当前页面
	 private static Activity currentActivity = null;
	 //界面跳转的时间点
	 private static long aFlag = 0;
	 /**
	  * aFlag is set to the current time by sendData and most event methods; startActivity compares
	  * it with bFlag to see whether anything was tracked since the previous page start, then
	  * copies it into bFlag.
	  */
	 private static long bFlag = 0;
	 /**
	  * Set through setCity and sent as prop 3 by getMeasurement only while it is non-empty.
	  */
	 private static String city="";
	 
	 /**
	  * Maps a page key (activity class name followed by its title) to the time it was last
	  * counted; isSend clears it when a session gap exceeds the window, so after a gap it holds a
	  * single entry.
	  */
	 private static HashMap<String,Long>  mapActivity
	 =new HashMap<String,Long>();
	 
	private static final String TRACKING_RSID = "your-report-suite-id"; // rsid 

	private static final String TRACKING_SERVER = "analytics.example:9000";
	private static String product_hotelid="";
	
	
	
	/**
		 * 初始化 数据
		 * @param activity
		 * @param channel
		 * @param deviceId
		 */
	 public static void configureAppMeasurement(Activity activity,String channel,String deviceId ){
		    
		    // This runs once per start of the app (again after a normal exit in stopActivity); later
		    // calls with another channel or device id are ignored.
		    if(ISAPPFIRSTSTART){
		    	//初始化context
		    	appContext = activity.getApplicationContext(); 
				currentActivity = activity;
		    	// Passing the activity selects sharedInstance(activity), the only call that hands
		    	// the library a context; every later call passes null and reuses the same shared
		    	// instance.
		    	ADMS_Measurement  admi= getMeasurement(activity);
		    	//配置RSID，必须调用
			    admi.configureMeasurement(TrackingHelper.TRACKING_RSID,TrackingHelper.TRACKING_SERVER);	
			    //如果有crash从上次关闭的标示位判断
			    String successfulCloseFlag =getLocalData("SuccessfulClose");
				// On the very first install nothing is stored yet, so getLocalData returns "" and
				// no crash is reported; only a flag still "false" from an earlier run counts.
				if(successfulCloseFlag!=null&&
						successfulCloseFlag.equals("false")){
					 admi.setProp(14, "crashQuit");
				}
				getLocalData("account");	
				admi.setProp(1, "");
				admi.setProp(4, channel);
				admi.setProp(50, deviceId);
				if(successfulCloseFlag!=null&&
						successfulCloseFlag.equals("false")){
					 // A hit is sent here only in the crash case; a normal start sends nothing
					 // until the first page reaches sendData.
					 admi.track();
				}
				//设置用关闭标识为false，正常退出的时候在设置为true
				saveLocalData("SuccessfulClose","false");
			    //初始化变量
				appChannel = channel;
			    appDeviceId=deviceId;
			    //	App初始化完成
			    ISAPPFIRSTSTART=false;
		    }
	 }
	 
	
		/**
		 * 统计页面跳转信息
		 * @param activity
		 */
	public static void startActivity(Activity activity){
		  	// getMeasurement runs before currentActivity is updated, so the page title and name
		  	// props it sets come from the previous page, or are skipped when none exists yet.
		  	ADMS_Measurement  admi= getMeasurement(null);
			admi.startActivity(activity);		
			currentActivity = activity;
			  //判断是否发送请求
			 if(aFlag!=bFlag){
				//如果与上次相同的话不发送数据，不同的话发送数据，表示期间有跳转
				 bFlag=aFlag;
			 }else{
				 // No event was tracked since the last page start (aFlag unchanged), so the stored
				 // button name is dropped rather than carried onto the next page.
				 btnEvent="";
			 }
		// sendData decides whether this page start becomes a hit; the activity reference has
		// already been handed to the library above either way.
		sendData();	
	}
	/**
	 * 统计界面退出信息
	 * @param activity
	 */
	public static void stopActivity(Activity activity){
		// Unlike startActivity this never calls sendData, so leaving a page sends no hit from
		// here.
		ADMS_Measurement  admi= getMeasurement(null);
		admi.stopActivity();
		// The app's last page closing is a normal exit: the close flag is set back to true, and
		// the next open starts the app again through configureAppMeasurement.
		if(activity.isFinishing()&&activity.isTaskRoot()){
			saveLocalData("SuccessfulClose","true");
			// Resetting this lets configureAppMeasurement run its full setup again if the process
			// survives and the app is reopened.
			ISAPPFIRSTSTART=true;
		}
	}
	/**
     * 数据发送以及发送判断标准
     * */
    private static void  sendData(){
		ADMS_Measurement  admi= getMeasurement(null);
    	// 1800000 ms is 30 minutes (30 × 60 × 1000), the window isSend uses to hold back repeat
    	// views of the same page.
    	boolean shouldSend = isSend(1800000L);
    	if(shouldSend){
			//发送请求
    		aFlag=System.currentTimeMillis();
			admi.track();		
    	}	
    }
    /**
     * @param duringTime 在时间结构中判断是否超过这个时间结构
     * 测试的时候注意点，如果长时间不用测试，大于半小时的话，需要多启动几个Activity
     */
    private static Boolean  isSend(long  duringTime ){
    	// Stays false on any exception, such as a toString without "@" breaking the substring
    	// below, so a failure suppresses the hit instead of crashing the caller.
    	boolean send= false;
    	try {
    	boolean unseenPage=false;
    	//注意currentActivity空指针bug
    	if(currentActivity!=null){
    		long activityTime =System.currentTimeMillis();
    		//先从地址中找到这里exampleusbmanager.UsbManagerDemo@47023128
			
    		//判断当前活动的页面键值是否存在
    		String contextString = currentActivity.toString();
    		// For a default toString like "com.app.MainActivity@1a2b", this keeps "MainActivity".
    		contextString = contextString.substring(contextString.lastIndexOf(".")+1, contextString.indexOf("@"));
    			//如果这里重新对contextString赋值是避免连续2个Activity的类型是一样的不发送数据
			if(currentActivity.getTitle() != null){
				// With a title "Home" the key becomes "MainActivityHome", so two pages of the same
				// class with different titles count as different pages.
				contextString = contextString+currentActivity.getTitle();
			}
    		// The iterator is taken before the loop, and the map is only changed after a match
    		// just before the break, so iteration is never disturbed by the put.
    		Iterator<String> iterator = mapActivity.keySet().iterator();      	
    		//判断mapActivity不为空的情况，空的情况就直接保存
    		if(!mapActivity.isEmpty()){
    			while (iterator.hasNext()) {
    				String key = iterator.next();
    				long activetyTime = mapActivity.get(key);
    				//判断这个page是不是已经在地图中，寻找key键值对应的value值。
    				if(key.equals(contextString)){
    					//如果判断这次时间和上次时间差大于30分钟=1800000ms的话就发送，并且更新mapActivety数据
    					//这里必须把上次的数据清空，否则先发送contextString= ABCD,然后mapActivity.put(contextString,activityTime);
    					//此时页面回退到ABCD后mapActivity的键值对中只剩下ABCD，这时再发送一次。
    			        
    			        if(activityTime-lastActivityTime<=duringTime ){
    			        	//如果判断这次时间和上次时间差小于30分钟=1800000ms的话就不发送
    			        	unseenPage = false;
    			        	send = false;
    			        }else if(activityTime-lastActivityTime>duringTime){
    			        	unseenPage = false;
    			        	// Clearing before the put means a long gap starts a fresh session in
    			        	// which every page is counted again on its first view.
    			        	mapActivity.clear();
        				    mapActivity.put(contextString,activityTime);
        				    lastActivityTime =activityTime;
        				    send=true;
    			        }
    				    break;
    				}
    				else{
    					// unseenPage stays true only if no key matched, because a match sets it false and
    					// breaks out of the loop.
    					unseenPage=true; 					
    					
    		    	}			
    			}
    		}else{
    			// First call since start or since a clear: the page is stored and the hit is sent
    			// unconditionally.
    			mapActivity.put(contextString,activityTime);
    			lastActivityTime =activityTime;
    			send=true;
    		}
    		//如果mapActivity中没Activity这样的话，不管map有值否，向map中增加一个值。
    		if(unseenPage){
    			// A page never seen in this session is always sent, however short the gap since
    			// the last activity.
    			mapActivity.put(contextString,activityTime);
    			lastActivityTime =activityTime;
    			send=true;
    		}
    	}
    	
    	}catch(Exception e){
    		
    	}
    	
    	return send;
    }
	/**
	 * 统计返现订单
	 * @param transaction_transactionID 交易编号
	 * @param transaction_hotelid 酒店ID
	 * @param transaction_totalPrice 总价格
	 * @param transaction_BookingDate 下单时间
	 * @param transaction_priceType 价格方案
	 * @param transaction_roomType 房型
	 * @param transaction_days 入住天数
	 * @param transaction_memberID 会员编号
	 * @param transaction_memberType 会员类型
	 * @param transaction_quota 订单数量
	 * @param transaction_monRoomType 月房型
	 */
	 public static void trkTransaction(String transaction_transactionID,
	    		String transaction_hotelid,String transaction_totalPrice,
	    		String transaction_BookingDate,String transaction_priceType,String transaction_roomType,
	    		String transaction_days,String transaction_memberID,String transaction_memberType,
	    		String transaction_quota,String transaction_monRoomType){
			// This method has no try block, so an exception here, from a missing context or the
			// library, reaches the caller.
			ADMS_Measurement  admi= getMeasurement(null);		
			btnEvent = "orderSuccess";
    		aFlag=System.currentTimeMillis();
			// Setting lastActivityTime here restarts the 30-minute window isSend measures, as in
			// the other event methods.
			lastActivityTime=aFlag;
			admi.setProp(31, btnEvent); 
			admi.setProp(11, transaction_memberID); 
			admi.setProp(15, transaction_BookingDate); 
			admi.setProp(16, transaction_priceType); 
			admi.setProp(17, transaction_roomType); 
			admi.setProp(18, transaction_days); 
			admi.setPurchaseID(transaction_transactionID);
			// The hotel id is passed as the product string as given, with no formatting added
			// here.
			admi.setProducts(transaction_hotelid);
			admi.setProp(19, transaction_quota); 
			admi.setProp(10, transaction_totalPrice); 
			admi.setProp(33, transaction_monRoomType); 
			admi.setProp(34, transaction_memberType);		
			
			admi.track();			
			
			
		}
	 public static void trkPay(String payType,String transactionId){

		 	try{
				ADMS_Measurement  admi= getMeasurement(null);
				btnEvent = "pay";
	    		aFlag=System.currentTimeMillis();
				lastActivityTime=aFlag;
				admi.setProp(31, btnEvent);
				admi.setPurchaseID(transactionId);
				admi.setProp(40, payType);
				
				// Any exception while building or sending the pay hit is swallowed, so the caller
				// can't tell whether it was sent.
				admi.track();	
	    	      }catch(Exception e){
	      
					
	    		  }
		}
	 public static void trkPayonline(String hotelId,String transactionId){

		 	try{
				ADMS_Measurement  admi= getMeasurement(null);
				btnEvent ="payonline";
	    		aFlag=System.currentTimeMillis();
				lastActivityTime=aFlag;
				admi.setProp(31, btnEvent);
				admi.setPurchaseID(transactionId);
				admi.setProducts(hotelId);
				admi.track();	
	    	      }catch(Exception e){
	      
					
	    		  }
		}
	 /**
	  * 用户登出情况
	  */
	 public static void trkLogout(){
		
    	      try{
  				// getMeasurement runs before the stored user and login status are removed, so the
  				// common fields on this logout hit still carry the values from before logout.
  				ADMS_Measurement  admi= getMeasurement(null);
    		  btnEvent = "logout";
    		  //清除本地登陆状态
    		  clearLocalData("loginStatus");
    		  clearLocalData("user");
    		  
    		  aFlag=System.currentTimeMillis();
    		  lastActivityTime =aFlag;
  			admi.setProp(31, btnEvent);
  			admi.track(); 
    	      }catch(Exception e){
    	      
				
    		  }
	 }
	 /**
	  * @param  phoneNum 手机号
	  *用户注册发送验证码
	  */
	 public static void trkRegistryValidate(String phoneNum){
		 	try{
  				ADMS_Measurement  admi= getMeasurement(null);
  			btnEvent = "registryValidate";
  			aFlag=System.currentTimeMillis();
			lastActivityTime=aFlag;
  			// The phone number goes into prop 8, the same slot the registration error and order
  			// error hits use.
  			admi.setProp(8, phoneNum);
  			admi.setProp(31, btnEvent); 	
  			admi.track();       	
    	      }catch(Exception e){
				
    		  }
		}
	 /**
	  * 用户注册的错误信息
	  */
	 public static void trkRegistryErr(String phoneNum,String errMsg){
		 	try{
  				ADMS_Measurement  admi= getMeasurement(null);
  			btnEvent = "registryErr";
  			aFlag=System.currentTimeMillis();
			lastActivityTime=aFlag;
			admi.setProp(31, btnEvent); 
  			admi.setProp(8, phoneNum);
  			admi.setProp(12, errMsg);
  			admi.track(); 
			
			
	       
    	      }catch(Exception e){
				
    		  }
		}
	 /**
	  * @param memberid 用户id
	  */
	 public static void trkRegistrySuccess(String memberid){
		 	try{
  				ADMS_Measurement  admi= getMeasurement(null);
		 		// For memberid "1001" the stored and sent user value is "1001|1"; later hits pick
		 		// it up through getMeasurement as prop 6.
		 		String user=memberid + "|" + "1";
				saveLocalData("user",user);
		 		// The registration type is stored as "Reg" and also sent as prop 39, the slot
		 		// trkLogin fills with its loginType.
		 		saveLocalData("loginType","Reg");
	  			//用户操作按钮名称
	  			btnEvent = "registrySuccess";
	  			admi.setProp(31, btnEvent); 	
	  			aFlag=System.currentTimeMillis();
				lastActivityTime=aFlag;
				admi.setProp(6, user); 
				//用户id
				admi.setProp(13,memberid);
				admi.setProp(39, "Reg");	  	
  				admi.track();      	
    	      }catch(Exception e){
    	      
				
    		  }
		}
	 /**
	 * 登陆页面中登陆
	 * @param account 用户登陆账号
	 */
	 public static void trkLoginBtn(String account){
		 	
    	     try{
  				ADMS_Measurement  admi= getMeasurement(null);
    		 btnEvent = "loginBtn";
    		 aFlag=System.currentTimeMillis();
			lastActivityTime=aFlag;
    		 
    		 // The account is persisted under "account"; configureAppMeasurement reads that key on
    		 // start but does not use the result.
    		 saveLocalData("account",account);
			admi.setProp(7, account); 
  			admi.setProp(31, btnEvent); 
  			admi.track();      	
    	      }catch(Exception e){
		  	 
				
    		  }
			
			
		}
	 
	 /**
	  * 登陆错误
	  */
	 public static void trkLoginError(String account,String errMessage){

		 	try{
  				ADMS_Measurement  admi= getMeasurement(null);
  			btnEvent = "loginErr";
  			aFlag=System.currentTimeMillis();
			lastActivityTime=aFlag;
			// The failed account and the message go to props 7 and 12, the slots the login button
			// and registration error hits also fill.
			admi.setProp(7, account);  
			admi.setProp(12,errMessage);
  			admi.setProp(31, btnEvent); 
  			admi.track();       	
    	      }catch(Exception e){
  
				
    		  }
			
			
		}
	 /**
	  * 登陆，短信登陆时点击下一步，语音登陆时语音登陆成功。
	  * @param account
	  */
	 public static void trkLoginSMS(String account){
		 	
    	      try{
  				ADMS_Measurement  admi= getMeasurement(null);
    		  btnEvent = "loginSMS";
    		  aFlag=System.currentTimeMillis();
			lastActivityTime=aFlag;
    		  //用户操作按钮名称	
    			admi.setProp(7, account); 
    			admi.setProp(31, btnEvent);
    			admi.track();
    	      }catch(Exception e){ 
    	      	
    		  }
	 }
	 /**
	  * 登陆成功时要做的事情。
	  * @param user 用户信息
	  * @param loginStatus 登陆状态
	  * @param  loginType 登陆类型 
	  */
	 public static void trkLogin(String user,String loginStatus,String loginType){
	    		 try{
	     		 // Saving before getMeasurement means the common user and login status fields it
	     		 // sets already hold the new values; props 6 and 9 are then set again explicitly.
	     		 saveLocalData("user",user);
	     		 saveLocalData("loginStatus",loginStatus);
	     			ADMS_Measurement  admi= getMeasurement(null);
	       		 btnEvent = "loginSuccess";
	       		 aFlag=System.currentTimeMillis();
				lastActivityTime=aFlag;
	      		 //用户操作按钮名称
	      			admi.setProp(31, btnEvent);
	      			admi.setProp(6, user);
					admi.setProp(9, loginStatus);
					admi.setProp(39, loginType);
	      			admi.track();
	     		    }catch(Exception e){
}
        }
	
	 
	 
	 /**
	  * 短信登陆成功
	  */
	 public static void trkSMSLoginSuccess(String user,String loginStatus,String loginType){
	    		 try{
	     		 saveLocalData("user",user);
	     		 saveLocalData("loginStatus",loginStatus);
	     			ADMS_Measurement  admi= getMeasurement(null);
	       		 // The event name stored in btnEvent and sent as prop 31 is a Chinese label here,
	       		 // not an English code like the other methods use.
	       		 btnEvent = "短信登陆成功";
	       		 aFlag=System.currentTimeMillis();
				lastActivityTime=aFlag;
	      		 //用户操作按钮名称
	      			admi.setProp(31, btnEvent);
	      			admi.setProp(6, user);
					admi.setProp(9, loginStatus);
					admi.setProp(39, loginType);
	      			admi.track();     			
	     			}catch(Exception e){	     				
	     			}
	        }
	
	/**
	 * 当在浏览中点击按钮未登录下单的错误信息点
	 * @param phoneNum 预留手机号信息
	 * @param errMessage 下单错误信息
	 */
	public static void trkOrderErr(String phoneNum,String errMessage){
			// No try block here either, so failures propagate to the caller.
			ADMS_Measurement  admi= getMeasurement(null);
		    	btnEvent ="orderErr";
		    	aFlag=System.currentTimeMillis();
			    lastActivityTime=aFlag;
	  			admi.setProp(8, phoneNum);
	  			admi.setProp(12, errMessage);
	  			admi.setProp(31, btnEvent); 
			    admi.track(); 
		}
	
	/**
	 * 统计点击事件
	 * 在页面中存在一些按钮，当点击他们时，产生一些事件。
	 * @param btnName 按钮名称
	 */
	public static void trkBtnClick(String btnName){
		try{
			ADMS_Measurement  admi= getMeasurement(null);
			// The caller's button name becomes btnEvent as given and is sent as prop 31;
			// startActivity clears it later unless another event is tracked in between.
			btnEvent = btnName;
			aFlag=System.currentTimeMillis();
			 lastActivityTime=aFlag;
		    	admi.setProp(31, btnEvent); 	          		  
			    admi.track(); 
		}catch(Exception e){
			
		}
		}
	
	/**
	 * 统计查找操作
	 * @param searchType 搜索类型
	 * @param search_city 城市信息
	 * @param search_district 行政边
	 * @param search_roomType 房型信息
	 * @param search_fromDate 入住时间
	 * @param search_days 入住日期天数
	 * @param search_keyword 关键字
	 * @param search_brand 品牌信息
	 * @param search_brandType 品牌类型
	 * @param search_quota 数量
	 */
	 public static void trkSearch(String searchType,String search_city
	    		,String search_district,String  search_roomType,String search_fromDate,String search_days,
	    		String search_keyword,String search_brand,String search_brandType,
	    		String  search_quota){
		 	
  				ADMS_Measurement  admi= getMeasurement(null);
    		  // Only aFlag is updated here, not lastActivityTime, so a search does not restart the
    		  // 30-minute window in isSend.
    		  aFlag=System.currentTimeMillis();
			    admi.setProp(30, searchType);
				admi.setProp(20, search_city);
				admi.setProp(21, search_district);				
				admi.setProp(22, search_fromDate);
				admi.setProp(23, search_days);				
				admi.setProp(24, search_keyword);
				admi.setProp(25, search_brand);	
				admi.setProp(26, search_brandType);	
				admi.setProp(27, search_quota);
				admi.setProp(32, search_roomType);	
				
				btnEvent = "search";
				admi.setProp(31, btnEvent); 	
				admi.track(); 
							
				
		}
	 /**
	  * 获取当前的网络类型信息
	  * @return 网络类型 wifi 2g 3g 4g null
	  */
	 private static String getCurrentNetType(){
			String  type=""; 
	         // appContext must be set, otherwise this throws; getMeasurement calls it inside its
	         // try block, so the network prop is then skipped.
	         ConnectivityManager cm = (ConnectivityManager) appContext.getSystemService(Context.CONNECTIVITY_SERVICE);  
	         NetworkInfo info = cm.getActiveNetworkInfo();   
	         if (info == null) {  
	             // No active network gives the literal string "null", not a null reference.
	             type="null";  
	         } else if (info.getType() == ConnectivityManager.TYPE_WIFI) {  
	             type="wifi";  
	         } else if (info.getType() == ConnectivityManager.TYPE_MOBILE) {  
	             int subType = info.getSubtype();   
	             if (subType == TelephonyManager.NETWORK_TYPE_CDMA || subType == TelephonyManager.NETWORK_TYPE_GPRS   
	                     || subType == TelephonyManager.NETWORK_TYPE_EDGE) {  
	                 type="2g";  
	             }else if (subType == TelephonyManager.NETWORK_TYPE_UMTS|| subType == TelephonyManager.NETWORK_TYPE_HSDPA 
	            		 ||subType == TelephonyManager.NETWORK_TYPE_EVDO_A|| subType == TelephonyManager.NETWORK_TYPE_EVDO_0
	            		 || subType == TelephonyManager.NETWORK_TYPE_EVDO_B) {
	                 type="3g";  
	         	}else if(subType == TelephonyManager.NETWORK_TYPE_LTE){
		   			   type="4g";
	            	   }  
	         }  
	         // Wi-Fi and the listed mobile subtypes map to labels; other connection types and
	         // unlisted mobile subtypes (for example HSPA or HSUPA) return "".
	         return  type;
		}
	 /**
	  * 当程序异常退出的时候，调用
	  */
	 public static void exceptionQuit(Activity activity,String exceptionMessage ){
		  // Only stores the message under "exceptionMessage" in the same "insight" preferences; no
		  // hit is sent from here.
		  saveLocalData("exceptionMessage",exceptionMessage);
	 }
	 
	 /**
	 * 保存信息
	 * @param key
	 * @param value
	 */
	private static void saveLocalData(String key,String value ){
			try{  
	            // commit writes synchronously, and any failure is dropped,
	            // including a null appContext before configuration.
	            SharedPreferences sp = appContext.getSharedPreferences("insight", Context.MODE_PRIVATE);   
	            SharedPreferences.Editor editor = sp.edit();
	            editor.putString(key, value); 
	            editor.commit();
	        }catch(Exception e){
	             
	        }
		}
		/**
		 * Removes one key from the "insight" preferences, swallowing failures the same way
		 * saveLocalData does.
		 */
		private static void clearLocalData(String key){
			try{
				SharedPreferences sp = appContext.getSharedPreferences("insight", Context.MODE_PRIVATE);
				SharedPreferences.Editor editor = sp.edit();
				editor.remove(key);
				editor.commit();
			}catch(Exception e){

			}
		}
		/**
		 * 获取本地信息
		 */
	private static String getLocalData(String key){	
	     // There is no try block, so this throws when appContext is still null; a missing key
	     // returns "".
	     SharedPreferences sp = appContext.getSharedPreferences("insight", Context.MODE_PRIVATE);   
		return sp.getString(key, "");
	}
	/**
	*获取该应用程序的单例Measurement对象，并设置当前页面的公共变量
	*@param activity 为null时获取已有实例
	*@return该应用程序的Measurement对象
	*/
	private static ADMS_Measurement getMeasurement(Activity activity){
		ADMS_Measurement  admi;
			if(activity==null){
				// Callers pass null after setup, relying on the instance created by
				// sharedInstance(activity) in configureAppMeasurement.
				admi = ADMS_Measurement.sharedInstance();
			}else{
		 		admi= ADMS_Measurement.sharedInstance(activity);
			}
			try{
				// If currentActivity or its title is null this throws, and the catch skips
				// everything below, including clearVars, so earlier variables stay on the object.
				String tilte = currentActivity.getTitle().toString();
				String pageTilte = currentActivity.toString();
				 pageTilte = pageTilte.substring(pageTilte.lastIndexOf(".")+1, pageTilte.indexOf("@"));
				// Clearing first drops props set by the previous call, so each method's hit
				// carries only the common fields below plus what it sets itself.
				admi.clearVars();
				admi.setProp(35, tilte);
				admi.setProp(36, pageTilte);
				admi.setProp(1, "");
				admi.setProp(4, appChannel);
				admi.setProp(50, appDeviceId);
				String user = getLocalData("user");
				String nettype = getCurrentNetType();
				admi.setProp(28, nettype);
				admi.setProp(9, getLocalData("loginStatus"));
				// The user and city props are only set when non-empty, so after logout prop 6 is
				// simply left unset.
				if(!user.equals("")){
					admi.setProp(6, user);	
				}
				if(!city.equals("")){
					admi.setProp(3, city);
				}
			}catch(Exception e){
				
			}	
			
		
			return admi;
	   }
/**
 * 当用户点击了酒店详情之后，要设置
 * @param product_hotelid
 */
	public static void setProduct_hotelid(String product_hotelid) {
		// The id is kept in a static field as well as being sent as prop 37 on this hit.
		TrackingHelper.product_hotelid = product_hotelid;
		ADMS_Measurement  admi= getMeasurement(null);
		aFlag=System.currentTimeMillis();
		btnEvent = "hotelDetail";
		admi.setProp(31, btnEvent); 	
		admi.setProp(37, product_hotelid); 	
		// Like trkSearch, this updates aFlag but not lastActivityTime.
		admi.track(); 
	}
	public static void setCity(String city) {
		TrackingHelper.city = city;
	}
	public static void trkCampaignInfo(String campaignName,
			String deviceId, String memberId,
			String memberType, String intid, String campaignDate) {
		// With memberId "1001" and memberType "2", user is "1001|2", overriding the stored user
		// that getMeasurement set as prop 6.
		String user =memberId+"|" +memberType;
		btnEvent = "campaign_click";
		ADMS_Measurement  admi= getMeasurement(null);
		admi.setProp(6, user);	
		admi.setProp(31, btnEvent); 
		admi.setProp(41, campaignName); 
		// The device id passed here replaces, for this hit, the configured one getMeasurement set
		// as prop 50.
		admi.setProp(50, deviceId); 
		admi.setProp(44, intid); 
		admi.setProp(45, campaignDate); 
		admi.track(); 
	}
	public static void trkCampaignBook(String campaignName,String btnName,
			String deviceId, String memberId,
			String memberType, String intid, String campaignDate) {
		// Builds the same "memberId|memberType" value as trkCampaignInfo.
		String user =memberId+"|" +memberType;
		btnEvent = "campaign_book";
		ADMS_Measurement  admi= getMeasurement(null);
		admi.setProp(6, user);	
		admi.setProp(31, btnEvent); 
		admi.setProp(41, campaignName); 
		admi.setProp(50, deviceId); 
		// Prop 31 is set a second time here, with the caller's button name after the fixed
		// "campaign_book" name.
		admi.setProp(31, btnName); 
		admi.setProp(44, intid); 
		admi.setProp(45, campaignDate); 
		admi.track(); 
		
	}	
}
