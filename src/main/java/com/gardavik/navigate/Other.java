/*
 * Class names of other screens, allowed by ActivityNavigate because the other flag is true.
 */
package com.gardavik.navigate;

public class Other {
	public final static String AdsListActivity = "com.gardavik.ui.other.AdsListActivity";
	public final static String DXAdActivity = "com.gardavik.ui.other.DXAdActivity";
	public final static String DXFeedbackActivity = "com.gardavik.ui.other.DXFeedbackActivity";
	public final static String AboutActivity = "com.gardavik.ui.other.AboutActivity";
}
