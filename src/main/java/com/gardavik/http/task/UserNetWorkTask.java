/*
 * Runs one account or member-data request in the background, chosen by an integer tag.
 * doInBackground takes the caller from params[0] and the tag from params[1], then reads the
 * remaining params by fixed position for that tag. Most cases build a request string with
 * DXRequestUtils, send it through DXAPIDataMode and return what that call returns, while unhandled
 * tags go to the superclass. Tags not marked as background need a stored session id first.
 * onPostExecute reuses the tag, cache and caller stored in fields during doInBackground, so these
 * fields carry state from the background step to the result step.
 */
package com.gardavik.http.task;

import android.content.Context;
import android.os.Handler;
import android.text.TextUtils;

import com.gardavik.constants.IMConstants;
import com.gardavik.http.DXAPIDataMode;
import com.gardavik.http.DXRequestUtils;
import com.gardavik.im.util.IMUtils;
import com.gardavik.model.AccoundBindInfo;
import com.gardavik.model.DXMember;
import com.gardavik.util.DXLogUtil;
import com.gardavik.util.cache.DXCacheApplication;
import com.gardavik.util.cache.DXPreferences;

public class UserNetWorkTask extends NetWorkTask {

    /**
     * Application-level cache taken from the caller's application context; onPostExecute reads it
     * again to find the current member.
     */
    private DXCacheApplication mCache = null;
    /**
     * Tag of the running request; it stays 0 if doInBackground returns before reading params[1],
     * so the listener is then called with tag 0.
     */
    private int mTag;
    private Context mContext;
    /**
     * Set only when params[0] implements IBindData; otherwise no result is delivered back to the
     * caller.
     */
    private IBindData mBindData;

    @Override
    protected Object doInBackground(Object... params) {

        
        // The same params[0] is checked both as listener and as Context, so a listener that is not
        // also a Context ends with a null result and no request is sent.
        if(params[0] instanceof IBindData){
            mBindData = (IBindData) params[0];
        }
        
        if(params[0] instanceof Context) {
            mContext = (Context) params[0];
        }

        if(mContext == null) {
            return null;
        }

        // The cast requires the application object to be a DXCacheApplication; any other
        // application class makes it throw ClassCastException.
        mCache = (DXCacheApplication) mContext.getApplicationContext();
        
        if (mCache == null) {
            return null;
        }

        DXAPIDataMode mode = new DXAPIDataMode(mContext);
        DXPreferences pref = DXPreferences.getInstance(mContext);

        Object result;
        // params[1] must be an Integer; it is unboxed to int, so null or another type throws
        // before any request is sent.
        mTag = (Integer) params[1];

        if (DXLogUtil.DEBUG) {
            DXLogUtil.e("UserNetWorkTask 当前联网tag ： " + mTag);
        }

        // Tags that the superclass does not treat as background first get a session check; if no
        // session id is stored after that check, the task ends with null and sends nothing.
        if(!isBackgroundNetWorkTask(mTag)) {
            isCheckSessionAvailable(mContext, pref, mode);
            
            if (TextUtils.isEmpty(pref.getSessionId())) {
                if (DXLogUtil.DEBUG) {
                    DXLogUtil.e("登录配置没有获取到session，终止逻辑向下执行 mTag" + mTag);
                }
                return null;
            }
        }

        // Each case reads params by fixed index with casts, so callers must pass exactly the
        // expected types in that order; a wrong type throws ClassCastException, and a null where
        // an int or boolean is expected throws NullPointerException on unboxing.
        switch (mTag) {
        /**
         * 登录
         */
        case 20: 
        case 25:{
            String userName = (String) params[2];
            String password = (String) params[3];
            Handler dxHandler = (Handler) params[4];
            // On success the IM cache path is set up from a key derived from the current member's
            // id, so IM data is stored per member; this step is skipped when no member is cached.
            boolean isOk = mode.loginGardavik(userName, password, dxHandler);
            if(isOk) {
                DXMember dxMember = mCache.getCurrentDxMember();
                if(dxMember != null) {
                    IMConstants.initImCachePath(IMUtils.getKey(String.valueOf(dxMember.getId())),mContext);
                }
            }
            // The result is the Boolean from the login call, whether or not a member was cached.
            result = isOk;
            break;
        }

        /**
         * 第三方登录
         */
        case 29: {

            int loginThirdPartyID = (Integer) params[2];// 第三方id
            String loginCode = (String) params[3];// 第三方对应id
            String password = (String) params[4];
            Handler dxHandler = (Handler) params[5];
            String dxMemberID = (String) params[6];
            String dxPassword = (String) params[7];
            AccoundBindInfo accoundBindInfo = (AccoundBindInfo) params[8];

            // The stored device token is added to the request together with the third-party and
            // member credentials.
            String requestThirdPartyRequest = DXRequestUtils.getloginThirdPartyRequeset(loginThirdPartyID, loginCode, password, dxMemberID, dxPassword, pref.getDeviceToken());
            boolean isOk = mode.loginThirdParty(requestThirdPartyRequest, dxHandler, accoundBindInfo, loginCode);
            if(isOk) {
                DXMember dxMember = mCache.getCurrentDxMember();
                if(dxMember != null) {
                    IMConstants.initImCachePath(IMUtils.getKey(String.valueOf(dxMember.getId())),mContext);
                }
            }
            result = isOk;
            break;
        }
        case 32: {

            int loginThirdPartyID = (Integer) params[2];// 第三方id
            String loginCode = (String) params[3];// 第三方对应id
            String password = (String) params[4];
            Handler dxHandler = (Handler) params[5];
            String dxMemberID = (String) params[6];
            String dxPassword = (String) params[7];
            AccoundBindInfo accoundBindInfo = (AccoundBindInfo) params[8];

            // Same steps and parameter layout as tag 29.
            String requestThirdPartyRequest = DXRequestUtils.getloginThirdPartyRequeset(loginThirdPartyID, loginCode, password, dxMemberID, dxPassword, pref.getDeviceToken());
            boolean isOk = mode.loginThirdParty(requestThirdPartyRequest, dxHandler, accoundBindInfo, loginCode);
            if(isOk) {
                DXMember dxMember = mCache.getCurrentDxMember();
                if(dxMember != null) {
                    IMConstants.initImCachePath(IMUtils.getKey(String.valueOf(dxMember.getId())),mContext);
                }
            }
            result = isOk;
            break;
        }
        /**
         * 第三方账号绑定
         */
        case 33: {

            int loginThirdPartyID = (Integer) params[2];// 第三方id
            String loginCode = (String) params[3];// 第三方对应id
            String password = (String) params[4];
            Handler dxHandler = (Handler) params[5];

            // Binding sends only the third-party id, code and password and does not set up the IM
            // cache path.
            String loginThirdPartyRequest = DXRequestUtils.getBindThirdPartyRequeset(loginThirdPartyID, loginCode, password);
            result = mode.bindThirdLogin(loginThirdPartyRequest, dxHandler);
            break;
        }

        /**
         * 注册
         */
        case 110: {
            String name = (String) params[2];
            // The certificate type may arrive as an Integer or as a numeric String. An Integer is
            // used as it is. A String makes the cast throw, and the catch then parses it, so "3"
            // gives 3. An empty String or null keeps -1, and a non-numeric String throws
            // NumberFormatException out of the catch.
            int certTypeID = -1;
            try {
                certTypeID = (Integer) params[3];// 证件类型编号
            } catch (Exception e) {
                String certID = (String) params[3];
                if (!TextUtils.isEmpty(certID)) {
                    certTypeID = Integer.valueOf(certID);
                }
            }
            String certTypeName = (String) params[4];// 证件类型名称
            String certNumer = (String) params[5];// 证件号码
            String phoneNumber = (String) params[6];// 电话号码
            String password = (String) params[7];// 密码
            String email = (String) params[8];// 电子邮箱
            String sex = (String) params[9];// 性别
            Handler dxHandler = (Handler) params[10];
            AccoundBindInfo accoundBindInfo = (AccoundBindInfo) params[11];
            // Must be an Integer; null fails on unboxing.
            int thirdPartyID = (Integer) params[12];
            String dxMemberID = (String) params[13];
            String dxPassword = (String) params[14];

            String registerGardavik = DXRequestUtils.registerThirdPartyRequest(name, certTypeID, certTypeName, certNumer, phoneNumber, password, email, sex, thirdPartyID, dxMemberID, dxPassword);
            result = mode.registerThirdParty(registerGardavik, dxHandler, accoundBindInfo, phoneNumber);
            break;
        }

        /**
         * 注册
         */
        case 106: {
            String email = (String) params[2];// 电子邮箱
            String nick = (String) params[3];// 昵称
            // The params are read out of order: sex is params[4] and password is params[5], while
            // the request builder takes email, nick, sex, password, phone, code.
            String password = (String) params[5];// 密码
            String phoneNumber = (String) params[6];// 电话号码
            String sex = (String) params[4];// 性别
            Handler dxHandle = (Handler) params[7];
            String validataCode = (String) params[8];// 验证码
            String registerGardavik = DXRequestUtils.getRequestRegisterData(email, nick, sex, password, phoneNumber, validataCode);
            result = mode.registerGardavik(registerGardavik, dxHandle, phoneNumber);
            break;
        }

        // 获取手机验证码
        case 164:{
            String phoneNumber = (String) params[2];
            Handler dxHandle = (Handler) params[3];
            int type = (Integer) params[4];
            String requestStr = DXRequestUtils.getPhoneValidateCodeRequest(phoneNumber, type);
            result = mode.getPhoneValidateCode(requestStr, dxHandle);
            break;
        }
        case 87:{
            String phoneNumber = (String) params[2];
            String email = (String) params[3];
            Handler dxHandle = (Handler) params[4];
            // The phone number and the email go into one reset request; this string holds the
            // request, not a response.
            String httpResult = DXRequestUtils.resetPasswordRequest(phoneNumber, email);
            result = mode.resetPassword(httpResult, dxHandle);
            break;
            
        }
        /**
         * 商户获取验证码
         */
        case 194:{
            String mebCode = (String) params[2];
            Handler dxHandle = (Handler) params[3];
            String url = DXRequestUtils.sendVerificationCodeSdRequest(mebCode);
            result = mode.sendVerificationCodeSd(url, dxHandle);
            break;
        }
        /**
         * 商户修改密码
         */
        case 193:{
            String mebId = (String) params[2];
            String code = (String) params[3];
            String verificationCode = (String) params[4];
            Handler dxHandle = (Handler) params[5];
            String url = DXRequestUtils.passwordChangeSdRequest(mebId, code, verificationCode);
            result = mode.passwordChangeSd(url, dxHandle);
            break;
        }
        /**
         * 商户获取用户列表
         */
        case 192:{
            int page = (Integer) params[2];
            int pageCount = (Integer) params[3];
            Handler dxHandler = (Handler) params[4];
            String url = DXRequestUtils.getSdMemberListByCheckInRequest(page, pageCount);
            result = mode.getSdMemberListByCheckIn(url, dxHandler);
            break;
        }
        /**
         * 修改用户是否开放搜索
         */
        case 202:{
            boolean isOpenSearch = (Boolean) params[2];
            Handler dxHandler = (Handler) params[3];
            String url = DXRequestUtils.changeMemberIsOpenSearchRequest(isOpenSearch);
            result = mode.changeMemberIsOpenSearch(url, dxHandler);
            break;
        }
        /**
         * 修改用户是否显示同住
         */
        case 200:{
            boolean isShowSameLive = (Boolean) params[2];
            Handler dxHandler = (Handler) params[3];
            String url = DXRequestUtils.changeMemberIsShowSameLiveRequest(isShowSameLive);
            result = mode.changeMemberIsShowSameLive(url, dxHandler);
            break;
        }
        
        case 187:{
        	String text = (String)params[2];
        	String orderID = (String)params[3];
        	int source = (Integer)params[4];
        	String placeId = (String)params[5];
        	Handler dxHandler = (Handler)params[6];
        	String memberActivityId = (String)params[7];
        	// Text, order id, source, place id and activity id go into one request; the activity
        	// id sits at params[7], after the Handler.
        	String url = DXRequestUtils.sendWBmessageRequest(text, orderID, source, placeId , memberActivityId);
        	result = mode.sendWBmessage(url, dxHandler);
        	break;
        }
        
        /**
         * 获取推荐达人列表
         */
        case 222: {
            int page = (Integer) params[2];
            int pageCount = (Integer) params[3];
            Handler dxHandler = (Handler) params[4];
            String latitude = (String) params[5];
            String longitude = (String) params[6];
            // Latitude and longitude are passed on as strings without parsing.
            String url = DXRequestUtils.getRecommendDarenListRequest(page, pageCount, latitude, longitude);
            result = mode.getRecommendDarenList(url, dxHandler);
            break;
        }
        /** 
         * 获取我的钱包
         */
        case 206:{
        	int page = (Integer) params[2];
        	int pageCount = (Integer) params[3];
        	Handler dxHandler = (Handler) params[4];
        	String url = DXRequestUtils.getMyWalletRequest(page, pageCount);
        	result = mode.getMyWallet(url, dxHandler);
        	break;
        }
		// Tags 112 and 111 pass typed arguments to DXAPIDataMode directly instead of a prebuilt
		// request string.
		case 112: {
                int thirdParyId = (Integer) params[2];
                int page = (Integer) params[3];
                int pageCount = (Integer) params[4];
                Handler dxHandler = (Handler) params[5];
                result = mode.getThirdPartyPoint(thirdParyId, page, pageCount, dxHandler);
                break;
            }
		case 111: {
                int thirdParyId = (Integer) params[2];
                String secretKey = (String) params[3];
                Handler dxHandler = (Handler) params[4];
                result = mode.getThirdPartyMember(thirdParyId, secretKey, dxHandler);
                break;
            }
		
		case 190:{
			String dxJID = (String)params[2];
			Handler dxHandler = (Handler)params[3];
			String url = DXRequestUtils.getMemberDataRequest(dxJID);
			result = mode.getMemberData(url, dxHandler);
			break;
		}

        default:
            // The superclass result is returned as it is, without passing through the shared
            // result variable.
            return super.doInBackground(params);
        }

        return result;

    }

    @Override
    protected void onPostExecute(Object result) {

        // Tags 20, 32 and 33 start a HotelNetWorkTask with tag 218 whenever a member is cached,
        // whatever the request returned; tags 25 and 29 do not.
        if (mTag == 20 || mTag == 33 || mTag == 32) {
            if (mCache != null) {
                DXMember dxMember = mCache.getCurrentDxMember();
                if (dxMember != null) {
                    new HotelNetWorkTask().execute(mContext, 218, null);
                }
            }
        }
        
        // The listener receives the tag and the raw result: a Boolean for the login cases, null
        // for early exits, and otherwise whatever DXAPIDataMode or the superclass returned.
        if(mBindData!=null){
            mBindData.bindData(mTag, result);
        }
    }

    @Override
    protected void onCancelled() {
        super.onCancelled();
        // Logs the tag of the cancelled request in debug builds only.
        if (DXLogUtil.DEBUG) {
            DXLogUtil.e("FocusNetWorkTask 当前连接的线程已取消，tag = " + mTag);
        }
    }

    @Override
    protected void onProgressUpdate(Integer... values) {
        super.onProgressUpdate(values);
    }
}
