/*
 * Dispatches account, profile, friend, notification and message requests on a background call,
 * choosing the work by an integer tag in values[1] and reading further arguments at fixed
 * positions per tag. values[0] must be a Context, and if it also implements IBindData it receives
 * the tag and result in onPostExecute. Unless the parent treats the tag as a background task, a
 * session is checked first and a missing session ends the task with null. Most cases build a
 * request string with DXRequestUtils before calling DXAPIDataMode, while several pass raw fields
 * straight to it. Tags 67 and 70 return a Boolean and signal the handler themselves, and tag 11
 * chains an avatar change with an image upload.
 */
package com.gardavik.http.task;

import android.content.Context;
import android.os.Handler;
import android.text.TextUtils;

import com.gardavik.http.DXAPIDataMode;
import com.gardavik.http.DXRequestUtils;
import com.gardavik.model.DXChangeMemberAvatar;
import com.gardavik.model.DXUploadImage;
import com.gardavik.model.ImageUrl;
import com.gardavik.util.DXLogUtil;
import com.gardavik.util.DXUtils;
import com.gardavik.util.cache.DXPreferences;

/**
 * 主页网络请求
 */
public class HomeNetWorkTask extends NetWorkTask {

    /**
     * Listener for the result. It stays null when values[0] does not implement IBindData, and then
     * onPostExecute does nothing.
     */
    private IBindData mBindData;
    private Context mContext;
    /**
     * Written in doInBackground and read in onPostExecute and onCancelled. It remains 0 if the
     * task stops at the null-context check.
     */
    private int mTag;

    /**
     * Layout is values[0] for the context and optional listener, values[1] for an Integer tag, and
     * values[2] onward for per-tag fields. Each field is cast to the type its case expects, so a
     * mismatch throws ClassCastException.
     */
    @Override
    protected Object doInBackground(Object... values) {
        Object o = null;
        if (values[0] instanceof IBindData) {
            mBindData = (IBindData) values[0];
        }
        // The same object must be the Context, so a listener that is not a Context leads to the
        // null return below.
        if (values[0] instanceof Context) {
            mContext = (Context) values[0];
        }
        if (mContext == null) {
            return null;
        }
        DXAPIDataMode dxApiDataMode = new DXAPIDataMode(mContext);
        DXPreferences preferences = DXPreferences.getInstance(mContext);
        // values[1] must be a non-null Integer; unboxing throws otherwise.
        mTag = (int) values[1];
        if (DXLogUtil.DEBUG) {
            DXLogUtil.e("HomeNetWorkTask 当前联网tag ： " + mTag);
        } // 判断用户是否已经登陆

        // The session ID is read again after isCheckSessionAvailable, which may update the stored
        // session. Null or "" both stop the task with null.
        if (!isBackgroundNetWorkTask(mTag)) {
            isCheckSessionAvailable(mContext, preferences, dxApiDataMode);
            if (TextUtils.isEmpty(preferences.getSessionId())) {
                if (DXLogUtil.DEBUG) {
                    DXLogUtil.e("登录配置没有获取到session，终止逻辑向下执行 mTag" + mTag);
                }
                return null;
            }
        }
        switch (mTag) {
            case 152:
                // 获取消息列表
                String memberID = (String) values[2];
                Handler handler = (Handler) values[3];
                // Here the page index and size are unboxed ints, whereas tag 191 takes them as
                // Strings, so the caller must match each tag's types.
                int pageIndex2 = (int) values[4];
                int pageSize2 = (int) values[5];
                String notifyURL = DXRequestUtils.getMemberNotifyListRequest(memberID,
                        pageIndex2, pageSize2);
                o = dxApiDataMode.getMemberNotifyList(notifyURL, handler);
                break;
            case 191:
                // 获取未读消息
                String memberID13 = (String) values[2];
                String pageIndex13 = (String) values[3];
                String pageSize13 = (String) values[4];
                Handler handler13 = (Handler) values[5];
                String unreadMessageUrl = DXRequestUtils.getMyUnreadMessageRequest(memberID13,
                        pageIndex13, pageSize13, DXUtils.isCheckBigImage(mContext) ? 1 : 0);
                o = dxApiDataMode.getMyUnreadMessage(unreadMessageUrl, handler13);
                break;
            case 151:
                // 设置城市
                String nativePlaceID = "";
                // The handler is the only argument read for this tag, at index 2; the place ID is
                // fixed in code.
                Handler handler11 = (Handler) values[2];
                o = dxApiDataMode.getCityByProvinceList(nativePlaceID, handler11);
                break;
            case 1:
                String name2 = (String) values[2];
                String idCard2 = (String) values[3];
                String address2 = (String) values[4];
                // The handler sits at index 5 between address and email, so the positions do not
                // follow the builder's parameter order.
                Handler handler12 = (Handler) values[5];
                String email2 = (String) values[6];
                String mobile2 = (String) values[7];
                String completeDXAccoutData = DXRequestUtils.getCompleteDXMemberInfoData(name2,
                        idCard2, address2, email2, mobile2);
                o = dxApiDataMode.completeDXMemberInfo(completeDXAccoutData, handler12);
                break;
            case 105:
                // 修改绑定邮箱
                String email10 = (String) values[2];
                Handler handler10 = (Handler) values[3];
                // No request builder is used; the raw email is passed straight to the data mode.
                // Tags 86, 65, 135, 6, 102 and 103 work the same way.
                o = dxApiDataMode.changeMemberEmail(email10, handler10);
                break;
            case 104:
                // 修改绑定手机号
                String phone = (String) values[2];
                Handler handler1 = (Handler) values[3];
                String validateCode3 = (String) values[4];
                String changeMemberPhoneData = DXRequestUtils.getChangeMemberPhoneData(phone,
                        validateCode3);
                o = dxApiDataMode.changeMemberPhone(changeMemberPhoneData, handler1);
                break;
            case 86:
                // 修改昵称
                String nickNew3 = (String) values[2];
                Handler handler3 = (Handler) values[3];
                o = dxApiDataMode.changeMemberNick(nickNew3, handler3);
                break;
            case 64:
                // 搜索用户
                String nickName4 = (String) values[2];
                Handler handler4 = (Handler) values[3];
                String dxUserRequestData = DXRequestUtils.getDxMemberByNickRequest(nickName4);
                o = dxApiDataMode.getDxMemberByNick(dxUserRequestData, handler4);
                break;
            case 163:
                // 删除通知
                String notifyID5 = (String) values[2];
                Handler handler14 = (Handler) values[3];
                String deleteNotifyURL = DXRequestUtils.deleteNotifyRequest(notifyID5);
                o = dxApiDataMode.deleteNotify(deleteNotifyURL, handler14);

                break;
            case 65:
                // 登录
                String nick6 = (String) values[2];
                Handler handler6 = (Handler) values[3];
                String deviceNo = (String) values[4];
                // Login is also subject to the session check above unless the parent treats tag 65
                // as a background task.
                o = dxApiDataMode.getGardavikMember(nick6, handler6, deviceNo);
                break;
            case 153:
                // 完善个人资料
                String nickName2 = (String) values[2];
                String cityName = (String) values[3];
                String gender = (String) values[4];
                String birthday9 = (String) values[5];
                String sign = (String) values[6];
                String mobilePhone9 = (String) values[7];
                String email9 = (String) values[8];
                // The handler is at index 9, between email and validate code. The builder receives
                // all ten string fields and no handler.
                Handler handler9 = (Handler) values[9];
                String validateCode9 = (String) values[10];
                String newPassword = (String) values[11];
                String darenDescript = (String) values[12];
                String modifyUserInfoData = DXRequestUtils.modifyDXMemberInfoRequest(nickName2,
                        cityName, gender, birthday9, sign, mobilePhone9, email9,
                        validateCode9, newPassword, darenDescript);
                o = dxApiDataMode.modifyDXMemberInfo(modifyUserInfoData, handler9);
                break;
            case 135:
                // 用户微博绑定
                String userID8 = (String) values[2];
                String userName8 = (String) values[3];
                String keywords8 = (String) values[4];
                Handler handler8 = (Handler) values[5];
                o = dxApiDataMode.bindSyncService(userID8, userName8, keywords8, handler8);
                break;

            case 6:
                // 用户微博解绑
                String accountID = (String) values[2];
                Handler handler7 = (Handler) values[3];
                o = dxApiDataMode.unbindSyncService(accountID, handler7);
                break;
            case 174:
                // 个人状态页面数据请求
                String friendID14 = (String) values[2];
                String pageIndex14 = (String) values[3];
                String pageSize14 = (String) values[4];
                Handler handler39 = (Handler) values[5];
                boolean isCheckBitImage = DXUtils.isCheckBigImage(mContext);
                int imageSizeType = isCheckBitImage ? 1 : 0;
                String URLFriendMessageList = DXRequestUtils
                        .getFriendMessageListByMemberIDRequest(
                                friendID14,
                                pageIndex14,
                                pageSize14,
                                imageSizeType);
                // pageIndex14 is used twice: once in the request string and once passed separately
                // to the data-mode call.
                o = dxApiDataMode.getFriendMessageListByMemberID(URLFriendMessageList,
                        pageIndex14, handler39);
                break;
            case 186:
                // 获取微博朋友
                String memberID5 = (String) values[2];
                String token = (String) values[3];
                Handler handler5 = (Handler) values[4];
                String wBFriendListUrl = DXRequestUtils.getWBFriendListRequest(memberID5, token);
                o = dxApiDataMode.getWBFriendList(wBFriendListUrl, handler5);
                break;
            case 146:
                // 获取所有好友信息
                String jid11 = (String) values[2];
                Handler handler16 = (Handler) values[3];
                String URLFriendList = DXRequestUtils.getFriendListbyDXMemberIDRequest(jid11);
                o = dxApiDataMode.getFriendListbyDXMemberID(URLFriendList, handler16);
                break;
            case 154:
                // 加好友用户搜索
                String jid15 = (String) values[2];
                String keywords9 = (String) values[3];
                String pageIndex6 = (String) values[4];
                String pageSize6 = (String) values[5];
                Handler handler15 = (Handler) values[6];
                String thirdPartyID = (String) values[7];
                // values[8] must be a non-null Boolean for unboxing.
                boolean isDarenList = (boolean) values[8];
                String URLFriendList1 = DXRequestUtils.getDXMemberListByKeywordsRequest(jid15,
                        keywords9, pageIndex6, pageSize6, thirdPartyID, isDarenList);
                o = dxApiDataMode.getDXMemberListByKeywords(URLFriendList1, handler15);
                break;
            case 144:
                // 获取用户所有加入聊天室
                String dxMemberID1 = (String) values[2];
                Handler handler17 = (Handler) values[3];
                String URLMucRoomList = DXRequestUtils
                        .getMucRoomListByDXMemberIDRequest(dxMemberID1);
                o = dxApiDataMode.getMucRoomListByDXMemberID(URLMucRoomList, handler17);
                break;
            case 125:
                // 获取我的兴趣话题
                String memberID18 = (String) values[2];
                Handler handler18 = (Handler) values[3];
                String latitude18 = (String) values[4];
                String longitude18 = (String) values[5];

                String myFavoritePlaceUrl = DXRequestUtils
                        .getMyFavoritePlaceRequest(memberID18, latitude18, longitude18);
                o = dxApiDataMode.getMyFavoritePlace(myFavoritePlaceUrl, handler18);
                break;
            case 127:
                // 获取用户图片列表
                String memberID27 = (String) values[2];
                Handler handler27 = (Handler) values[3];
                // As with tag 152, page index and size here are Integer objects unboxed to int.
                int pageIndex27 = (int) values[4];
                int pageSize27 = (int) values[5];
                String userImageListUrl = DXRequestUtils.getUserImageListRequest(
                        memberID27, pageIndex27, pageSize27);
                o = dxApiDataMode.getUserImageList(userImageListUrl, handler27);
                break;
            case 102:
                // 修改城市
                String cityId = (String) values[2];
                Handler handler19 = (Handler) values[3];
                o = dxApiDataMode.changeMemberCity(cityId, handler19);
                break;
            case 67:
                // 修改性别
                String content12 = (String) values[2];
                Handler handler20 = (Handler) values[3];
                // The result is returned directly, skipping the common return at the end of the
                // method. On success, an empty message with what 5 is also posted to the same
                // handler; on failure nothing is posted.
                boolean result = dxApiDataMode.changeMemberGender(content12, handler20);
                if (result) {
                    handler20.sendEmptyMessage(5);
                }
                return result;

            case 70:
                // 修改签名
                String content14 = (String) values[2];
                Handler handler22 = (Handler) values[3];
                // Tag 70 follows tag 67: it returns the Boolean and posts what 5 only when it is
                // true.
                boolean result1 = dxApiDataMode.changeMemberSign(content14, handler22);
                if (result1) {
                    handler22.sendEmptyMessage(5);
                }
                return result1;
            // Avatar change. With null image bytes no request is made and the result is null. With
            // bytes, the change request is sent first. Only when it returns non-null and
            // isUploadImageDelay is true are the bytes uploaded, using the title, entity type and
            // ID from that response.
            case 11:
                String nick = (String) values[2];
                byte[] imageData10 = (byte[]) values[3];
                Handler handler23 = (Handler) values[4];
                boolean isUploadImageDelay = (boolean) values[5];
                if (imageData10 != null) {
                    String postHead = DXRequestUtils.getChangeMemberHead(nick, isUploadImageDelay);
                    DXChangeMemberAvatar changeMemberAvatar = dxApiDataMode.changeMemberAvatar(postHead, handler23);
                    if (changeMemberAvatar != null && isUploadImageDelay) {
                        DXUploadImage uploadImage = dxApiDataMode.uploadImage(handler23, imageData10,
                                changeMemberAvatar.getImageTitle(), changeMemberAvatar.getEntityType(),
                                changeMemberAvatar.getEntityID(), "png", null, "");
                        if (uploadImage != null) {
                            // The member image comes from the upload's ImageUrl when present, and
                            // from its thumbs value otherwise. A null upload result leaves the
                            // member and the succeeded flag unchanged, but the avatar is still
                            // returned.
                            ImageUrl imageUrl = uploadImage.getImageUrl();
                            if (imageUrl != null) {
                                changeMemberAvatar.getDxMember().setImage(imageUrl.getImageUrl());
                            } else {
                                changeMemberAvatar.getDxMember().setImage(uploadImage.getThumbs());
                            }
                            changeMemberAvatar.setUploadImageSucceed(uploadImage.isSucceed());
                        }
                        o = changeMemberAvatar;
                        // Leaving the switch here skips the null assignment below, so only this
                        // path returns the avatar object.
                        break;
                    }
                }
                // 只有延迟上传图片成功发起时才返回头像结果
                o = null;
                break;
            case 103:
                // 修改密码
                String oldPwd = (String) values[2];
                String newPwd = (String) values[3];
                Handler handler26 = (Handler) values[4];
                o = dxApiDataMode.changePassword(oldPwd, newPwd, handler26);
                break;
            default:
                // The whole argument array is forwarded, so the parent sees the same tag and
                // layout.
                o = super.doInBackground(values);
                break;
        }

        return o;
    }


    @Override
    protected void onPostExecute(Object obj) {
        // obj can be null for several reasons: no Context, no session, a null image in tag 11, or
        // a failed data-mode call. For tags 67 and 70 it is a Boolean.
        if (mBindData != null) {
            mBindData.bindData(mTag, obj);
        }
    }

    @Override
    protected void onCancelled() {
        // Logs the tag only in debug builds. The listener is not notified of cancellation.
        super.onCancelled();
        if (DXLogUtil.DEBUG) {
            DXLogUtil.e("FocusNetWorkTask 当前连接的线程已取消，tag = " + mTag);
        }
    }

    @Override
    protected void onProgressUpdate(Integer... values) {
        super.onProgressUpdate(values);
    }

}
