package com.soldador.sevendaysinn.util;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

/**
 * The keys of the extras and preferences that the screens hand on to each other.
 */
public class IntentKeys {
    /** Preference: true until the welcome pages have been shown once. */
    public static final String FIRST_LAUNCH = "FIRST_LAUNCH";
    /** Extra: the search, hotel list and hotel detail run in hour-room mode. */
    public static final String HOUR_MODE = "ARG_HOUR_MODE";
    public static final String HOTEL_ID = "ARG_HOTEL_ID";
    public static final String HOTEL_FLAG = "ARG_HOTEL_FLAG";
    /** Extra of WebActivity: the page is a payment. */
    public static final String ARG_IS_PAYMENT = "ARG_IS_PAYMENT";
    /** Extra of WebActivity: the share button stays hidden. */
    public static final String ARG_HIDE_SHARE = "ARG_HIDE_SHARE";
    public static final String ARG_WITH_LOCATION = "ARG_WITH_LOCATION";
    /** Preference: the "new" icon on the home screen is still shown. */
    public static final String PREF_SHOW_NEW_ICON = "PREF_SHOW_NEW_ICON";
    /** Private file where the home screen keeps the last activity image info. */
    public static final String ACTIVITY_IMAGE_FILE = "activity_image.info";

    public static boolean isNetworkAvailable(Context context) {
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = cm != null ? cm.getActiveNetworkInfo() : null;
        return info != null && info.isConnected();
    }
}
