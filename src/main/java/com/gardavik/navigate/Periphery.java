/*
 * String constants for periphery screens, passed to ActivityNavigate as toClassName.
 * com.gardavik.ui.periphery is the first prefix in allPackage, and no other prefix starts with it.
 * Its flag alone therefore decides these names, unless a name is on the whitelist.
 */
package com.gardavik.navigate;

/**
 * Names under com.gardavik.ui.periphery, allowed because periphery is true. Each value must equal
 * its class name exactly, as setClassName resolves it as written.
 */
public class Periphery {
	/**
	 * Adding a screen here needs only a new constant. The package prefix already allows it.
	 */
	public static final String SevenDaysHomeActivity = "com.gardavik.ui.periphery.SevenDaysHomeActivity";
	public static final String DXDealerMapActivity = "com.gardavik.ui.periphery.DXDealerMapActivity";
	public static final String DXDealerListActivity = "com.gardavik.ui.periphery.DXDealerListActivity";
	public static final String DXDealerDescribeActivity = "com.gardavik.ui.periphery.DXDealerDescribeActivity";
	public static final String DXSignRecordActivity = "com.gardavik.ui.periphery.DXSignRecordActivity";
	public static final String NSearchActivity = "com.gardavik.ui.periphery.NSearchActivity";
	public static final String ClassifySelectActivity = "com.gardavik.ui.periphery.ClassifySelectActivity";
	public static final String RecommendDetailActivity = "com.gardavik.ui.periphery.RecommendDetailActivity";
	public static final String SendCommentActivity = "com.gardavik.ui.periphery.SendCommentActivity";
	public static final String SetLocationActivity = "com.gardavik.ui.periphery.SetLocationActivity";
	public static final String RegistrationActivity = "com.gardavik.ui.periphery.RegistrationActivity";
}
