/*
 * Fully qualified class names of home screens, passed to ActivityNavigate. They start with
 * com.gardavik.ui.home, whose flag is true, so isStart allows them. Only the string value matters
 * for launching; the constant's own name is never used in resolving the class.
 */
package com.gardavik.navigate;

public class Home {
	public final static String CompleteMemberInfoActivity = "com.gardavik.ui.home.CompleteMemberInfoActivity";
	public final static String DXSetPasswordActivity = "com.gardavik.ui.home.DXSetPasswordActivity";
	public final static String DXMedalList = "com.gardavik.ui.home.DXMedalList";
	public final static String DXMedalActivity = "com.gardavik.ui.home.DXMedalActivity";
	public final static String SettingActivity = "com.gardavik.ui.home.SettingActivity";
	public final static String NotificationSettingActivity = "com.gardavik.ui.home.NotificationSettingActivity";
	public final static String Get3rdPartAccountActivity = "com.gardavik.ui.home.Get3rdPartAccountActivity";
	public final static String ModifyHeadPortraitActivity = "com.gardavik.ui.home.ModifyHeadPortraitActivity";
	public final static String PersonDetailActivity = "com.gardavik.ui.home.PersonDetailActivity";
	public final static String MyWalletActivity = "com.gardavik.ui.home.MyWalletActivity";//钱包界面
	public final static String MyFavoritesActivity = "com.gardavik.ui.home.MyFavoritesActivity";//收藏界面
	public final static String CollectAndLastBrowseActivity = "com.gardavik.ui.home.CollectAndLastBrowseActivity";//从钱包界面进入收藏和最近浏览的界面的activity
	public final static String MyHotelActivity = "com.gardavik.ui.home.MyHotelActivity";
	/**
	 * The constant name is upper case but the value is the real class name,
	 * MyFootmarkItemActivity. The value is what setClassName resolves, so it must match the class
	 * name exactly, including case.
	 */
	public final static String MYFOOTMARKITEMACTIVITY = "com.gardavik.ui.home.MyFootmarkItemActivity";
	public final static String NickModifyActivity = "com.gardavik.ui.home.NickModifyActivity";
	public final static String ChangeMemberSignActivity = "com.gardavik.ui.home.ChangeMemberSignActivity";
	public final static String SynchronizingSettingActivity = "com.gardavik.ui.home.SynchronizingSettingActivity";
	/**
	 * As above, MessageListActivity in the value is what resolves, not the upper-case constant
	 * name.
	 */
	public final static String MESSAGELISTACTIVITY = "com.gardavik.ui.home.MessageListActivity";
	public final static String NoticeficationListActivity = "com.gardavik.ui.home.NoticeficationListActivity";
}
