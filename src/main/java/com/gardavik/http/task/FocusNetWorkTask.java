/*
 * Runs one network request on a background call, chosen by an integer tag passed as the second
 * argument; each tag reads its remaining arguments at fixed positions. The first argument must be
 * a Context, and if it also implements IBindData it becomes the listener that onPostExecute later
 * calls with the tag and result. Unless the parent reports the tag as a background task, a usable
 * session is checked first, and a missing session ends the request with null. Each case builds a
 * request string with DXRequestUtils, sends it through a fresh DXAPIDataMode and returns what that
 * call produces. Tags not handled here go to the parent's doInBackground.
 */
package com.gardavik.http.task;

import android.content.Context;
import android.os.Handler;
import android.text.TextUtils;

import com.gardavik.http.DXAPIDataMode;
import com.gardavik.http.DXRequestUtils;
import com.gardavik.model.DXAddThread;
import com.gardavik.model.DXRallyPoint;
import com.gardavik.model.DXUploadImage;
import com.gardavik.model.page.DXPage;
import com.gardavik.util.DXLogUtil;
import com.gardavik.util.cache.DXPreferences;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * 焦点网络请求
 */
public class FocusNetWorkTask extends NetWorkTask {
    /**
     * Listener for the result. It stays null when the first argument does not implement IBindData,
     * and then onPostExecute does nothing.
     */
    private IBindData mBindData;
    private Context mContext;
    /**
     * Set in doInBackground and read later by onPostExecute and onCancelled. It stays 0 if
     * doInBackground returns before reading values[1].
     */
    private int mTag;

    /**
     * Argument layout is values[0] for the context and listener, values[1] for an Integer tag, and
     * values[2] onward for per-tag fields. A wrong type at any index throws ClassCastException
     * when that tag's case casts it.
     */
    @Override
    protected Object doInBackground(Object... values) {
        Object o = null;
        // The same object is tested for both roles, so a listener that is not also a Context sets
        // mBindData but still hits the null-context exit below.
        if (values[0] instanceof IBindData) {
            mBindData = (IBindData) values[0];
        }
        if (values[0] instanceof Context) {
            mContext = (Context) values[0];
        }
        // This exit happens before mTag is read, so a bound listener receives tag 0 with a null
        // result.
        if (mContext == null) {
            return null;
        }
        DXAPIDataMode dxApiDataMode = new DXAPIDataMode(mContext);
        DXPreferences preferences = DXPreferences.getInstance(mContext);
        // Unboxing cast: values[1] must be a non-null Integer, otherwise this throws before any
        // request is made.
        mTag = (int) values[1];
        if (DXLogUtil.DEBUG) {
            DXLogUtil.e("FocusNetWorkTask 当前联网tag ： " + mTag);
        } // 1.判断用户是否已经登陆

        // isCheckSessionAvailable may refresh the stored session, so the session ID is read again
        // afterwards. TextUtils.isEmpty treats both null and "" as missing, and either ends the
        // task with null.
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
            // Tag 53 takes the entity list at index 2 and the handler at index 8. The DXPage at
            // index 9 goes only to the data-mode call, not into the request string.
            case 53:
                // 发私信
                ArrayList<HashMap<String, Object>> entityList = (ArrayList<HashMap<String, Object>>) values[2];
                String latitude7 = (String) values[3];
                String longitude7 = (String) values[4];
                String entityType7 = (String) values[5];
                String nickName7 = (String) values[6];
                String currentUserNick7 = (String) values[7];
                Handler handler7 = (Handler) values[8];
                DXPage page7 = (DXPage) values[9];
                String URLPrivateMessage = DXRequestUtils.addPrivateMessageRequest(
                        latitude7, longitude7, entityType7, nickName7, currentUserNick7,
                        entityList);
                o = dxApiDataMode.addPrivateMessage(URLPrivateMessage, handler7, page7);
                break;

            case 54:
                // 删除私信
                String privateMessageID1 = (String) values[2];
                String nickName = (String) values[3];
                String latitude1 = (String) values[4];
                String longitude1 = (String) values[5];
                Handler handler1 = (Handler) values[6];
                String URLDELPrivateMessage = DXRequestUtils.deletePrivateMessageRequest(
                        privateMessageID1, nickName, latitude1, longitude1);
                o = dxApiDataMode.deletePrivateMessage(URLDELPrivateMessage, handler1);
                break;

            case 55:
                // 请求私信数据
                String pageIndex5 = (String) values[2];
                String pageSize5 = (String) values[3];
                String latitude5 = (String) values[4];
                String longitude5 = (String) values[5];
                Handler handler13 = (Handler) values[6];
                String URLPrivateMessageList = DXRequestUtils.getPrivateMessageListRequest(
                        pageIndex5, pageSize5, latitude5, longitude5);
                o = dxApiDataMode.getPrivateMessageList(URLPrivateMessageList, handler13);
                break;
            // Tags 56 and 66 share one layout with the nickname first at index 2. lasttime comes
            // from index 9 but is the first argument to the request builder, so argument order and
            // builder order differ.
            case 56:
            case 66:
                String nickName6 = (String) values[2];
                // 请求私信页面数据
                String pageIndex6 = (String) values[3];
                String pageSize6 = (String) values[4];
                String latitude6 = (String) values[5];
                String longitude6 = (String) values[6];
                Handler handler17 = (Handler) values[7];
                DXPage page13 = (DXPage) values[8];
                String lasttime = (String) values[9];
                String queryType6 = (String) values[10];
                String URLPrivateMessageList1 = DXRequestUtils.getPrivateMessageListByNickRequest(
                        lasttime, nickName6, pageIndex6, pageSize6, latitude6, longitude6, queryType6);
                o = dxApiDataMode.getPrivateMessageListByNick(URLPrivateMessageList1, handler17,
                        page13);
                break;
            // Three tags share this twelve-field layout. The tag itself is forwarded to
            // getThreadListByKeywordsOrNick, so that call can tell the callers apart.
            case 49:
            case 109:
            case 119:
                String TagId = (String) values[2];
                String keyword = (String) values[3];
                String nick = (String) values[4];
                String postNick = (String) values[5];
                String pageIndex3 = (String) values[6];
                String pageSize3 = (String) values[7];
                String latitude3 = (String) values[8];
                String longitude3 = (String) values[9];
                Handler handler23 = (Handler) values[10];
                String placeID = (String) values[11];
                String orderByNick = (String) values[12];
                String orderType3 = (String) values[13];
                String URLGetThreadListByKeyWordsOrNick = DXRequestUtils
                        .getThreadListByKeywordsOrNickRequest(TagId, keyword, nick, postNick,
                                pageIndex3, pageSize3, latitude3, longitude3, placeID, orderByNick,
                                orderType3);
                o = dxApiDataMode.getThreadListByKeywordsOrNick(
                        URLGetThreadListByKeyWordsOrNick, handler23, mTag);
                break;
            // Adding a thread is a two-step request. The image bytes are sent only when
            // isUploadImageDelay is true and the thread response is non-null. The upload then uses
            // the title, entity type and entity ID returned by that response.
            case 47:
                // 发布话题
                String keywords1 = (String) values[2];
                byte[] imageData = (byte[]) values[3];
                String imageTitle = (String) values[4];
                String autoID = (String) values[5];

                String latitude11 = (String) values[6];
                String longitude11 = (String) values[7];
                Handler handler24 = (Handler) values[8];
                // Unboxing cast: values[9] must be a non-null Boolean. When it is false, imageData
                // is never used in this task.
                boolean isUploadImageDelay = (boolean) values[9];
                String URLAddTopicThread = DXRequestUtils.addThreadRequest(keywords1, autoID,
                        latitude11, longitude11, isUploadImageDelay);
                DXAddThread addThread = dxApiDataMode.addThread(URLAddTopicThread, handler24);
                if (addThread != null && isUploadImageDelay) {
                    DXUploadImage uploadImage = dxApiDataMode.uploadImage(handler24, imageData,
                            addThread.getImageTitle(), addThread.getEntityType(), addThread.getEntityID(),
                            imageTitle, null, "");
                    // A null upload result leaves the thread's upload-succeeded flag unchanged,
                    // and the thread is still returned.
                    if (uploadImage != null) {
                        addThread.setUploadImageSucceed(uploadImage.isSucceed());
                    }
                }
                o = addThread;
                break;
            case 51:
                // 发帖跟帖
                String threadId = (String) values[2];
                String keywords2 = (String) values[3];
                String latitude12 = (String) values[4];
                String longitude12 = (String) values[5];
                Handler handler25 = (Handler) values[6];
                // Unlike most cases, an extra field, linkReplyID, follows the handler at index 7.
                String linkReplyID = (String) values[7];
                String URLAddSubPost = DXRequestUtils.addReplyRequest(threadId, keywords2,
                        latitude12, longitude12, linkReplyID);
                o = dxApiDataMode.addReply(URLAddSubPost, handler25);
                break;
            case 48:
                // 标签页的数据请求
                String rallyPointID = (String) values[2];
                String tagName = (String) values[3];
                String pageIndex4 = (String) values[4];
                String pageSize10 = (String) values[5];
                String latitude13 = (String) values[6];
                String longitude13 = (String) values[7];
                Handler handler28 = (Handler) values[8];
                // The rally point object is passed only to the data-mode call, not into the
                // request string.
                DXRallyPoint rallyPoint = (DXRallyPoint) values[9];
                String placeID1 = (String) values[10];
                String URLTagPageList1 = DXRequestUtils.getThreadListByRallyPointRequest(
                        rallyPointID, tagName, pageIndex4, pageSize10, latitude13, longitude13, placeID1);
                o = dxApiDataMode.getThreadListByRallyPoint(URLTagPageList1, handler28, rallyPoint);
                break;
            case 52:
                String threadId4 = (String) values[2];
                String examinePageIndex = (String) values[3];
                String pageSize11 = (String) values[4];
                String latitude19 = (String) values[5];
                String longitude19 = (String) values[6];
                Handler handler31 = (Handler) values[7];
                DXPage page12 = (DXPage) values[8];
                String URLGetSubPostList = DXRequestUtils.getReplyListRequest(threadId4,
                        examinePageIndex, pageSize11, latitude19, longitude19);
                o = dxApiDataMode.getReplyList(URLGetSubPostList, handler31, page12);
                break;
            case 43:
                String rallyPointID11 = (String) values[2];
                String pageIndex11 = (String) values[3];
                String pageSize22 = (String) values[4];
                String latitude23 = (String) values[5];
                String longitude23 = (String) values[6];
                Handler handler35 = (Handler) values[7];
                // Unboxing cast: values[8] must be a non-null Boolean; it is forwarded to the
                // member-list request builder.
                boolean isDaren3 = (boolean) values[8];
                // 请求话题成员数据
                String URLRPMemberList = DXRequestUtils.getRallypointMemberListRequest(
                        rallyPointID11, pageIndex11, pageSize22, latitude23, longitude23, isDaren3);
                o = dxApiDataMode.getRallypointMemberList(URLRPMemberList, handler35);
                break;
            default:
                // The parent receives the untouched argument array, including values[0] and the
                // tag.
                o = super.doInBackground(values);
                break;
        }
        return o;
    }

    @Override
    protected void onPostExecute(Object obj) {
        // The result can be null for several reasons: no Context, no session, an unhandled tag, or
        // a null from the data-mode call. The listener must handle that case.
        if (mBindData != null) {
            mBindData.bindData(mTag, obj);
        }
    }

    @Override
    protected void onCancelled() {
        // Only logs, and only in debug builds. The listener is not called from here.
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
