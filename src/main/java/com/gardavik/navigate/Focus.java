/*
 * String constants naming focus screens, meant to be passed as toClassName to ActivityNavigate. No
 * whitelist entry covers any of them, so their launch depends only on the focus flag.
 */
package com.gardavik.navigate;

/**
 * Class names under com.gardavik.ui.focus. ActivityNavigate refuses all of them while focus is
 * false.
 */
public class Focus {
	public final static String HomeActivity = "com.gardavik.ui.focus.HomeActivity";
	public final static String MySpeakActivity = "com.gardavik.ui.focus.MySpeakActivity";
	public final static String SayWhatActivity = "com.gardavik.ui.focus.SayWhatActivity";
	public static final String UserRoundActivity = "com.gardavik.ui.focus.UserRoundActivity";
	public static final String MyThreadActivity = "com.gardavik.ui.focus.MyThreadActivity";
	public static final String SpeakMessageActivity = "com.gardavik.ui.focus.SpeakMessageActivity";
	public static final String SendDXPersonalLetter = "com.gardavik.ui.focus.SendDXPersonalLetter";
}
