// Stand-in for the UpYun SDK's DensityUtil (com.upyun.api.utils), written from the app's
// callers: density-independent pixels to screen pixels.
package com.upyun.api.utils;

import android.content.Context;

public class DensityUtil {

    public static int dip2px(Context context, float dipValue) {
        float scale = context.getResources().getDisplayMetrics().density;
        return (int) (dipValue * scale + 0.5f);
    }
}
