package com.soldador.sevendaysinn.push;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;

/**
 * Reads the push settings declared as meta-data of the application in the manifest.
 */
public class PushConfig {

    /** The meta-data value of key, or null when the manifest has none. */
    public static String getMetaValue(Context context, String key) {
        try {
            ApplicationInfo info = context.getPackageManager().getApplicationInfo(
                    context.getPackageName(), PackageManager.GET_META_DATA);
            if (info.metaData != null) {
                Object value = info.metaData.get(key);
                return value != null ? value.toString() : null;
            }
        } catch (PackageManager.NameNotFoundException e) {
        }
        return null;
    }
}
