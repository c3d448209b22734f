// Stand-in for ShareSDK's Platform (cn.sharesdk.framework), written from the app's callers.
// A sign-in or share service is not rebuilt: every action answers "cancelled" through the
// caller's PlatformActionListener, on the main thread, as the real SDK answers later.
package cn.sharesdk.framework;

import android.os.Handler;
import android.os.Looper;

import java.util.HashMap;

public class Platform {

    static final int AUTHORIZE = 1;
    static final int SHOW_USER = 2;
    static final int SHARE = 3;

    private static int count;

    private final String name;
    private final int id;
    private final PlatformDb db = new PlatformDb();
    private PlatformActionListener listener;

    protected Platform(String name) {
        this.name = name;
        this.id = ++count;
    }

    public String getName() {
        return name;
    }

    public int getId() {
        return id;
    }

    public PlatformDb getDb() {
        return db;
    }

    public void setPlatformActionListener(PlatformActionListener listener) {
        this.listener = listener;
    }

    public void removeAccount() {
        // no account signs in through the stand-in, so there is none to remove
    }

    public void authorize() {
        cancel(AUTHORIZE);
    }

    public void showUser(String account) {
        cancel(SHOW_USER);
    }

    public void share(ShareParams params) {
        cancel(SHARE);
    }

    /** Answers later, so a listener set right after the call still hears it. */
    void cancel(final int action) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (listener != null) {
                    listener.onCancel(Platform.this, action);
                }
            }
        });
    }

    /** What is shared to a platform; the one-key share hands it to its customize callback. */
    public static class ShareParams {

        private final HashMap<String, Object> values = new HashMap<String, Object>();

        public void setImageUrl(String imageUrl) {
            values.put("imageUrl", imageUrl);
        }

        public void setImagePath(String imagePath) {
            values.put("imagePath", imagePath);
        }
    }
}
