/*
 * Class names of privilege screens, launched through ActivityNavigate and allowed because the
 * privilege flag is true.
 */
package com.gardavik.navigate;

public class Privilege {
	public static final String PrivilageDetailsActivitty = "com.gardavik.ui.privilege.PrivilageDetailsActivitty";
	public static final String MyPrivilageActivity = "com.gardavik.ui.privilege.MyPrivilageActivity";
	public static final String PrivalegeDeTailMapActivity = "com.gardavik.ui.privilege.PrivalegeDeTailMapActivity";
	public static final String PrivilegeActivity = "com.gardavik.ui.privilege.PrivilegeActivity";
}
