/*
 * Collects the instant-messaging settings: XMPP server address and port, address suffixes, intent
 * keys, broadcast action strings (many begin with "dxim."), file result codes and limits, plus
 * per-account cache directory paths. Most fields are compile-time constants, but several are plain
 * static fields shared by the whole process. The cache path fields other than PATH_BOOT stay null
 * until initImCachePath runs with the logged-in jid, so it must be called before any of them is
 * read. Calling it again for another account repoints them all.
 */
package com.gardavik.constants;

import android.content.Context;

import com.gardavik.util.DXLogUtil;
import com.gardavik.util.cache.DXCacheApplication;
import com.gardavik.util.file.FileConstants;

/**
 * isAllowConnection, BOOT, FOOTPRINTS, AUDIO_URL, isCheckStatus and the path fields are not final,
 * so any code may reassign them and every reader in the process then sees the new value.
 */
public class IMConstants {
    
    /** 是否允许开启IM--临时 */
    public static boolean isAllowConnection = true;  
    
    /**
     * Being static final with a literal value, this flag is copied into calling classes at compile
     * time, so flipping it has no effect on callers that were already compiled.
     */
    public static final boolean IS_OPEN_IM = true; 
    

    public static final String KEY_CHAT_USER = "chatUser";
    public static final String KEY_IM_IMAGE = "image";
    public static final String KEY_IM_NICK = "nick";
    public static final String KEY_IM_CHANNELID = "channelID";
    public static final String KEY_IM_TOKEN = "token";
    public static final String KEY_IM_LOGIN_INFORMATION = "IMLoginInformation";
    
    public static final String KEY_PARTY_NAME = "party_name";
    public static final String KEY_PARTY_ROOM_ID = "room_id";
    public static final String NEW_CHECKIN = "dxim.checkin";
    public static final String KEY_IM_CHECKIN = "checkin";
    
    public static final String KEY_IM_INVITE_WITHOUT_PLACE = "imInviteWithoutPlace";
    public static final String KEY_IM_INVITE_WITH_PLACE = "imInviteWithPlace";
    
    public static final String KEY_IM_SUBSCRIBE_BODY = "sbody";
    
    /**
     * Holds the same text, "footprints", as FOOTPRINTS below, so code that compares against either
     * constant also matches the other.
     */
    public static final String KEY_IM_UNREAD_COUNT_FOOTPRINTS = "footprints";
    public static final String KEY_IM_UNREAD_COUNT_REPLY = "reply";
     
    public static String BOOT = "boot";
    public static String FOOTPRINTS = "footprints";
    public static final String NOTIFY_MESSAGE = "notifymessage";
    public static final String NOTIFY_ADDUSER = "notifyadduser";
    
    
    /**
     * Suffix beginning with '@'; appending it to a bare user name gives a full address such as
     * "a@soldador", the form the cache-path example below uses for a jid.
     */
    public static final String CHAT_DOMAIN_NAME = "@soldador";
    public static final String MUC_DOMAIN_NAME = "@conference.soldador";
    /**
     * Ends with '.' so a server name is appended after it; MUC_DOMAIN_NAME is exactly this prefix
     * followed by "soldador".
     */
    public static final String MUC_DOMAIN_CONFERENCE = "@conference.";
    public static final String KEY_ADMIN_JID = "chujianadmin@soldador";
    
    public static final String KEY_NICKNAME = "nickname";
    public static final String KEY_STAMP = "stamp";
    public static final String KEY_JID = "jid";

    public static final String KEY_CHAT_DOMAIN_NAME = "chat_domain_name";
    public static final String KEY_MUC_DOMAIN_NAME = "muc_domain_name";
    public static final String KEY_ALREADY_SELECTED_USER = "already_selected_user";
    public static final String KEY_SELECTED_USER = "selecteduser";
    public static final String KEY_SELECTED_ADDRESSBOOK_USER = "selected_addressbook_user";
    public static final String KEY_PHONE_SELECTED_USER = "phoneselecteduser";
    public static final String KEY_SINA_SERVICE = "sina_service";
    public static final String KEY_QQ_SERVICE = "qq_service";
    public static final String KEY_PASSWORD = "password";
    public static final String KEY_USERNAME = "username";
    public static final String KEY_SERVER_ADDRESS = "server_address";
    public static final String KEY_SERVER_PORT = "server_port";
    public static final String KEY_FROM_TAG = "from_tag";
    public static final String KEY_ACT = "act";
    public static final String KEY_ACT_AUTOMATCH = "automatch";
    public static final String KEY_ACT_RECOMMEND = "recommend";
    public static final String KEY_PARTY_TYPE = "party_type";
    public static final String FRIEND_CIRCLE = "FriendsCirCle";
    public static final String FRIEND = "Friend";
    public static final String PARTYS = "partys";
    public static final String NEARLIST = "nearlist";
    public static final String TAG_MUC_NAME = "muc_name";
    public static final String TAG_FRIENDACTIVITY = "FriendActivity";
    public static final String TAG_FROM_OFFLINE_NOTICEFICATION = "from_offline_noticefication";
    public final static int REQUEST_SINA_ADD_CODE = 100;
    public final static int REQUEST_QQ_ADD_CODE = 101;
    public final static String ADD_USER_SUCCEED = "fromuserid";
    
    public final static String SERVER_ADDRESS = "chat-test.example";
    /**
     * 5222 is the standard port for XMPP client connections.
     */
    public final static int SERVER_PORT = 5222;
    
    public static final String RequestFriend = "RequestFriend";
    public static final String TAG_SINA_FRIEND = "FromSinaFriend";
    public static final String TAG_QQ_FRIEND = "FromQQFriend";
    public static final int SELECT_USERS_OK = 30;
    public static final int WARNING_TYPE_MUC = 0;
    public static final int WARNING_TYPE_CHAT = 1;
    public static final int WARNING_TYPE_ADDUSER = 2;
    
    public static final String FRIENDS_CIRCLE = "friendsCircle";
    
    public static final String IMLOGININFO = "imlogininfo";
    public static final String NOTIFICATION_SOUND_KEY = "notification_sound";
    public static final boolean NOTIFICATION = true;
    public static final boolean VOICEREMINDER = true;

    /**
     * Marker text written before an audio id; like MARK_MERCHANT it ends with '=', so the id is
     * appended directly after it.
     */
    public static final String MARK_AUDIO = "$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$#audioid=";
    public static final String MARK_MERCHANT = "#merchantid=";

    public static String AUDIO_URL = "";
    
    /**
     * Starts as null and is set only by initImCachePath, which then builds the per-account paths
     * below from it.
     */
    public static String IM_ROOT_DIRECTORY;
    public static String PATH_NOTIFY_CACHE;
    public static String PATH_IM_CACHE;
    public static String PATH_MERCHANTS_CACHE;
    public static String PATH_PARTYS_CACHE;
    public static String PATH_PARTYS_MEMBER;
    public static String PATH_PARTYS_FILE;
    public static String PATH_VOICE_CACHE;
    public static String PATH_DXMEMBER; // 聊天缓存
    public static String PATH_FOOTPRINT_CACHE;
    /**
     * Computed once, when the class is first initialized, from FileConstants.SAVE_FILE_PATH, so
     * unlike the other paths it does not depend on the account.
     */
    public static String PATH_BOOT = FileConstants.SAVE_FILE_PATH + "/chujianboot";
    
    /** 文件操作结果 */
    public static final int FILE_ERROR = -1;
    /**
     * Failures use negative codes (-1, -2), creation uses 0 and the two existence states use 1 and
     * 2, so a result below zero always means an error.
     */
    public static final int FILE_ERROR_WRITE = -2;
    public static final int FILE_EXISTS = 1;
    public static final int FILE_EXISTS_NULL = 2;
    public static final int FILE_CREATE = 0;
    
    public static final String FILE_SUFFIX = ".dat";
    public static final String AUDIO_SUFFIX = ".amr";
    /**
     * Same extension as AUDIO_SUFFIX without the leading dot.
     */
    public static final String AUDIO_SUFFIX_NOT_DOT = "amr";

    public static final int HISTORY_MAX_SIZE_NEARLIST = 20; // 历史列表的最大限制
    public static final int HISTORY_MAX_SIZE_MUC = 50; // 历史列表的最大限制
    
    public static final int IM_INTERVAL  = 300;  //心跳过期时间间隔系数
    
    public static final int IM_TRIGGERATTIME = 15; // 设置闹钟的触发间隔
    public static final int FRIEND_ROLE_TYPE_DEFAULT = 0; // 默认普通朋友
    public static final int FRIEND_ROLE_TYPE_SOLDADOR = 1; // 初见工作人员朋友
    
    /** 自动设置为离线状态  */
    public static final boolean IS_OFFLINE = false; // 第一次要为false
    
    public static final boolean UPATE_CLEAN_UP_CACHE = true; // 清除缓存的更新
    public static final boolean EXIT_CLEAN_UP_CACHE = true; // 清除缓存的退出
    
    
    /** TPYE：被其他登录判断  */
    public static final String TPYE_KICKED_NONE = "1"; // 判断是否被提出
    /**
     * Kick types are string codes "1" to "3", so compare them with equals, since a value read from
     * a message is a separate String object from these literals.
     */
    public static final String TPYE_KICKED_SAME_DEVICE = "2"; // 判断是否被提出2：相同设备
    public static final String TPYE_KICKED_DIFFERENT_DEVICE = "3"; // 判断是否被提出3：不同设备
    
    public static final String ERROR_CONFLICT = "stream:error (conflict)"; // 冲突log
    
    /** 定时器定时任务  */
    public static boolean isCheckStatus = true; //定时器定时任务
    
    /** 应用运行状态  */
    public static final int APP_RUNING_FOREGROUND=1; //前台
    public static final int APP_RUNING_BACKGROUND=2; //后台
    public static final int CHECK_APP_RUNING_INTERVAL=2; //2秒做一次状态判断
    
    /** 初见爱便拍  */
    public static final String CONVENIENTLYSHOOT = "convenientlyShoot";
    
    /****** 鱼塘 ***/
    public static final String PARTY_LIST_UPDATE = "dxim.party.list.update";
    public static final String PARTY_TOTAL_NEW_MESSAGE = "dxim.party.list.newmessage";
    public static final String SHOW_PARTY_LIST = "dxim.party.list.show";
    
    public static final String NEW_MESSAGE_ACTION = "dxim.newmessage";
    public static final String MUC_RECV_MESSAGE_ACTION = "dxim.muc.recv.message";
    public static final String LOGIN_FINISH = "dxim.login.finish";
    /** 创建muc成功  */
    public static final String MUC_CREATE_SUCCESS = "dxim.muc.create.success";
    public static final String MUC_CREATE_FAIL = "dxim.muc.create.fail";
    public static final String MUC_MEMBERS_CHANGE = "dxim.muc.members.change";
    
    /** XMPP资源名  */
    public static final String RESOURCEID = "xiangju";
    
    /**
     * The four party transition codes run from 10 to 13 and stay clear of the warning type codes 0
     * to 2 and of SELECT_USERS_OK at 30.
     */
    public static final int TYPE_PARTY_MUC_ADDUSER = 10;// 1、当前群聊状态--->进入单人聊天    点鱼塘头像进入
    public static final int TYPE_PARTY_CHAT_ADDUSER = 11;// 2、加入群聊状态--->toast：正在群聊中（判断muc状态）
    public static final int TYPE_PARTY_MUC_EXIT = 12;// 3、退出群聊，进入鱼塘
    public static final int TYPE_PARTY_MUC_CREATE = 13;// 4、鱼塘--->创建muc
    
    public static final String XMPP_PROPERTY_SOLDADOR_NOTIFY = "cjn";
    public static final String XMPP_PROPERTY_SOLDADOR_NOTIFY_MEMBER_CHANGE = "mc";
    
    /** 私信、聊天 推送信息  */
    public static final String ROSTER_UPDATED = "dxim.roster.updated";
    /**
     * Each roster action is paired with an extra key formed by appending ".key" to the action
     * text, for example "dxim.roster.updated" gives "dxim.roster.updated.key".
     */
    public static final String ROSTER_UPDATED_KEY = "dxim.roster.updated.key";
    public static final String ROSTER_ADDED = "dxim.roster.added";
    public static final String ROSTER_ADDED_KEY = "dxim.roster.added.key";
    public static final String ROSTER_DELETED = "dxim.roster.deleted";
    public static final String ROSTER_DELETED_KEY = "dxim.roster.deleted.key";
    public static final String ROSTER_PRESENCE_CHANGED = "dxim.presence.changed";
    public static final String ROSTER_PRESENCE_CHANGED_KEY = "dxim.presence.changed.key";
    
    /** 初见2级页面-个人信息，群成员。   群信息   */
    public static final String KEY_PARTY_CHAT_USER = "Participant";
    
    /** 订阅请求  */
    public static final String ROSTER_SUBSCRIPTION = "dxim.subscribe";
    
    /**  订阅来源  */
    public static final String ROSTER_SUB_FROM = "dxim.subscribe.from";

    /** 按账号初始化IM各缓存目录 */
    public static void initImCachePath(String jid, Context c) {
        // The jid is used unchanged as the per-account folder name; a null jid still yields a path
        // ending in "imcache/null", because Java string concatenation turns null into "null".
        String versionPath = jid;
        if (DXLogUtil.DEBUG) {
            DXLogUtil.v("versionPath === " + versionPath);
        }
        // The application object must be a DXCacheApplication; any other Application type makes
        // this cast throw ClassCastException before any path is changed.
        DXCacheApplication cache = (DXCacheApplication) c.getApplicationContext();
        // The pieces are joined without an added separator, so getCacheFileDirPath() must end with
        // '/'. For example, "/x/" + "imcache/" + "a@soldador" gives "/x/imcache/a@soldador".
        IM_ROOT_DIRECTORY = cache.getCacheFileDirPath() + "imcache/";
        // No trailing slash here, so each subfolder below adds its own '/', giving for example
        // "/x/imcache/a@soldador/voice" for the voice cache.
        PATH_IM_CACHE = IM_ROOT_DIRECTORY + versionPath;
        PATH_NOTIFY_CACHE = PATH_IM_CACHE + "/notify";
        PATH_MERCHANTS_CACHE = PATH_IM_CACHE + "/merchants";
        PATH_PARTYS_CACHE = PATH_IM_CACHE + "/partys";
        PATH_PARTYS_MEMBER = PATH_IM_CACHE + "/partymember";
        PATH_DXMEMBER = PATH_IM_CACHE + "/dxmember";
        PATH_PARTYS_FILE = PATH_IM_CACHE + "/file";
        PATH_VOICE_CACHE = PATH_IM_CACHE + "/voice";
        // Only strings are assigned; nothing in this method creates the directories on disk.
        PATH_FOOTPRINT_CACHE = PATH_IM_CACHE + "/footprint";
    }
}
