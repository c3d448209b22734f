// Stand-in for the 91 (ND) channel SDK's NDChannel (com.nd.channel), written from the app's
// callers, which upload the channel id the app was installed from. Statistics are not rebuilt:
// nothing is uploaded, so the callback hears a failure (0 would be success).
package com.nd.channel;

import android.content.Context;

public class NDChannel {

    public interface NdChannelCallbackListener {
        void callback(int value);
    }

    public static void ndUploadChannelId(int channelId, Context context, NdChannelCallbackListener listener) {
        listener.callback(-1);
    }
}
