/*
 * Launches and stops activities and services by fully qualified class name, but only when isStart
 * allows that name. A name is allowed if it is exactly on the whitelist. Otherwise the flag of the
 * first package prefix it starts with decides. Null names and names matching no prefix are
 * refused. Each start and stop method checks isStart first and silently does nothing when refused.
 * startIMService builds an IMLoginInformation from the cached current member, saves it to
 * DXPreferences, then starts the service with it as an extra.
 */
package com.gardavik.navigate;

import android.app.Activity;
import android.app.ActivityManager;
import android.content.Context;
import android.content.Intent;

import com.gardavik.model.DXMember;
import com.gardavik.model.IMLoginInformation;
import com.gardavik.util.DXLogUtil;
import com.gardavik.util.cache.DXCacheApplication;
import com.gardavik.util.cache.DXPreferences;
import com.gardavik.util.string.StringUtils;

import java.util.List;

/**
 * Activity页面导航类 Activity跳转类
 *
 */
public class ActivityNavigate {
    public static String mainPackage = "";

    // 包名
    private static final String[] allPackage = {
            "com.gardavik.ui.periphery",
            "com.gardavik.ui.hotel",
            "com.gardavik.ui.user",
            "com.gardavik.ui.privilege",
            "com.gardavik.ui.other",
            "com.gardavik.ui.home",
            "com.gardavik.ui.focus",
            "com.gardavik.im"
    };

    // 白名单
    private static final String[] whiteList = {
            "com.gardavik.im.ui.FriendsCircleActivity", // 朋友圈
            "com.gardavik.im.ui.FriendActivity", // 好友
            "com.gardavik.im.ui.FindFriendActivity" };// 查找好友

    public static final boolean periphery = true;
    public static final boolean hotel = true;
    public static final boolean user = true;
    public static final boolean privilege = true;
    public static final boolean other = true;
    public static final boolean home = true;
    public static final boolean focus = false;
    public static final boolean im = false;// 初见IM

    /**
     * Read by index alongside allPackage, so the two arrays must keep the same order and length. A
     * reordering gives a name the wrong flag. A shorter isOpen throws
     * ArrayIndexOutOfBoundsException for the unmatched prefixes.
     */
    private static final boolean[] isOpen = { // 对应allPackage

            periphery,
            hotel, // 酒店
            user, // 用户
            privilege, // 特权
            other, // 其他
            home, // 我的
            focus, // 关注
            im // 初见IM
    };

    /**
     * The whitelist is checked before the prefixes, so an exact match wins over a closed package.
     * For example, "com.gardavik.im.ui.FriendActivity" returns true even though im is false.
     * Another name under com.gardavik.im falls to the prefix loop and returns false.
     */
    private static boolean isStart(String name) {
        if (DXLogUtil.DEBUG) {
            DXLogUtil.i("-----isStart-------" + name);
        }
        if (name != null) {
            for (int i = 0; i < whiteList.length; i++) {
                if (name.equals(whiteList[i])) {
                    DXLogUtil.i("------isStart------" + whiteList[i]);
                    return true;
                }
            }
        }
        if (name != null) {
            // The first matching prefix wins. Prefixes have no trailing dot, so any name starting
            // with "com.gardavik.im" falls under im.
            for (int i = 0; i < allPackage.length; i++) {
                if (name.startsWith(allPackage[i])) {
                    if (DXLogUtil.DEBUG) {
                        DXLogUtil.i("------isStart------" + isOpen[i]);
                    }
                    return isOpen[i];
                }
            }
        }
        // Reached for null and for names outside every listed package, so such names are refused.
        return false;
    }

    /**
     * When a caller passes its own intent, that same object gets the class name set and is
     * started, so the caller's intent is changed. A refused name produces no error and no launch.
     */
    public static void startActivity(Activity activity, String toClassName, Intent intent) {
        if (isStart(toClassName)) {
            Intent newIntent;
            if (intent == null) {
                newIntent = new Intent();
            } else {
                newIntent = intent;
            }
            // setClassName(Context, String) takes its package from the context, so the target
            // class must belong to this app's package.
            newIntent.setClassName(activity, toClassName);
            activity.startActivity(newIntent);
        }
    }

    /**
     * Android requires FLAG_ACTIVITY_NEW_TASK to start an activity from a non-Activity context,
     * and this method does not add it. A caller using such a context must set it on the intent.
     */
    public static void startActivity(Context context, String toClassName, Intent intent) {
        if (isStart(toClassName)) {
            Intent newIntent;
            if (intent == null) {
                newIntent = new Intent();
            } else {
                newIntent = intent;
            }
            newIntent.setClassName(context, toClassName);
            context.startActivity(newIntent);
        }
    }

    /**
     * If isStart refuses the name, nothing starts and onActivityResult never receives this
     * requestCode.
     */
    public static void startActivityForResult(Activity activity, String toClassName, Intent intent,
                                              int requestCode) {
        if (isStart(toClassName)) {
            Intent newIntent;
            if (intent == null) {
                newIntent = new Intent();
            } else {
                newIntent = intent;
            }
            newIntent.setClassName(activity, toClassName);
            activity.startActivityForResult(newIntent, requestCode);
        }
    }

    /**
     * Stopping goes through the same gate, so a service in a closed package cannot be stopped
     * through this method either.
     */
    public static void stopService(Context context, String toClassName) {
        if (isStart(toClassName)) {
            Intent intent = new Intent();
            intent.setClassName(context, toClassName);
            context.stopService(intent);
        }
    }

    /**
     * Passing null makes the three-argument overload build a blank intent.
     */
    public static void startService(Context context, String toClassName) {
        startService(context, toClassName, null);
    }

    public static void startService(Context context, String toClassName, Intent intent) {
        if (isStart(toClassName)) {
            Intent newIntent;
            if (intent == null) {
                newIntent = new Intent();
            } else {
                newIntent = intent;
            }
            newIntent.setClassName(context, toClassName);
            context.startService(newIntent);
        }
    }

    /**
     * 开启IM服务
     **/
    public static void startIMService(Context context, String toClassName, DXCacheApplication dxp) {
        boolean startService = true; //is Account Switch
        DXMember dxMember = dxp.getCurrentDxMember();
        Intent imService = new Intent();
        // With no current member, nothing is saved and no service is started.
        if (dxMember != null) {
            IMLoginInformation lg = new IMLoginInformation();
            lg.setUsername(String.valueOf(dxMember.getId()));
            lg.setPassword(dxMember.getPassword());
            // An empty nick falls back to the username, which is the member id as a string. For
            // example, id 42 with no nick gives the nickname "42".
            lg.setNickname(StringUtils.isEmpty(dxMember.getNick()) ? lg.getUsername() : dxMember.getNick());
            lg.setServer(dxMember.getImserverAddr());
            // An empty port uses 5222. Any other value goes through Integer.parseInt, which throws
            // NumberFormatException for non-numeric text such as "52a2".
            if (StringUtils.isEmpty(dxMember.getImserverPort())) {
                lg.setPort(5222);
            } else {
                lg.setPort(Integer.parseInt(dxMember.getImserverPort()));
            }
            lg.setInviteWithoutPlace(dxMember.getInviteIMWithoutPlace());
            lg.setInviteWithPlace(dxMember.getInviteIMWithPlace());
            lg.setChatDomainName(dxMember.getImserverChatDomain());
            lg.setMucDomainName(dxMember.getImserverMucDomain());
            lg.setJid(dxMember.getJid());
            lg.setImFileServerPrefix(dxMember.getImFileServerPrefix());
            //保存到SharedPreferences
            DXPreferences pref = DXPreferences.getInstance(context);
            pref.setImLoginInformation(lg);

            if (startService) {
                imService.putExtra("IMLoginInformation", lg);
                startService(context, toClassName, imService);
            } else {
                if (!isServiceRunning(context)) {
                    imService.putExtra("IMLoginInformation", lg);
                    startService(context, toClassName, imService);
                }
            }
        }
    }

    /**
     * This overload sends no login extra and saves nothing to preferences.
     */
    public static void startIMService(Context context, String toClassName) {
        startService(context, toClassName, null);
    }

    public static void stopIMService(Context context, String toClassName) {
        stopService(context, toClassName);
    }

    /**
     * Scans at most 30 entries from getRunningServices. A match needs the class name equal to
     * IM_SERVICE and the package equal to this app's package. Entries with empty names are
     * skipped. If the IM service is not among the entries returned, the result is false.
     */
    public static boolean isServiceRunning(Context context) {
        String IM_SERVICE = "com.gardavik.im.service.IMService";
        boolean isRunning = false;
        ActivityManager activityManager = (ActivityManager) context
                .getSystemService(Context.ACTIVITY_SERVICE);
        List<ActivityManager.RunningServiceInfo> serviceList = activityManager
                .getRunningServices(30);
        ActivityManager.RunningServiceInfo serviceInfo;
        for (ActivityManager.RunningServiceInfo aServiceList : serviceList) {
            serviceInfo = aServiceList;
            String servicePackageName = serviceInfo.service.getPackageName();
            String serviceClassName = serviceInfo.service.getClassName();
            String currentPackageName = context.getPackageName();
            if (!StringUtils.isEmpty(servicePackageName) && !StringUtils.isEmpty(serviceClassName) && !StringUtils.isEmpty(currentPackageName)) {
                if (serviceClassName.equals(IM_SERVICE) && servicePackageName.equals(currentPackageName)) {
                    isRunning = true;
                    break;
                }
            }
        }
        if (DXLogUtil.DEBUG) {
            DXLogUtil.s("初见IM的Service是否运行-------：" + context.getPackageName() + isRunning);
        }
        return isRunning;
    }
}
