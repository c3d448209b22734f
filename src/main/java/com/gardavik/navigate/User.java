/*
 * Class names of user screens, allowed by ActivityNavigate while user is true.
 */
package com.gardavik.navigate;

public class User {
	public final static String Permit7DaysActivity = "com.gardavik.ui.user.Permit7DaysActivity";
	 public final static String RetrievePasswordActivity = "com.gardavik.ui.user.RetrievePasswordActivity";
	 public final static  String DXLoginActivity = "com.gardavik.ui.user.DXLoginActivity";
}
