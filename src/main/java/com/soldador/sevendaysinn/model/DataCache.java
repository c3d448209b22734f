package com.soldador.sevendaysinn.model;

import android.text.TextUtils;

import com.soldador.sevendaysinn.SevenDaysApplication;
import com.soldador.sevendaysinn.model.thrift.ISevenDaysService$Client;

import org.apache.thrift.TException;

import java.util.ArrayList;
import java.util.List;

/**
 * The partner web pages' cookie of the logged-in member: fetched from the server (getBTWCookie
 * with the member's token), and saved back when a page has changed it.
 */
public class DataCache {
    private static final DataCache instance = new DataCache();

    private String cookie;

    public static DataCache getInstance() {
        return instance;
    }

    public synchronized String getCookie() {
        return cookie;
    }

    /** The cookie's "name=value" pairs. */
    public synchronized List<String> getCookies() {
        List<String> cookies = new ArrayList<String>();
        if (!TextUtils.isEmpty(cookie)) {
            for (String c : cookie.split(";")) {
                if (c.trim().length() > 0) {
                    cookies.add(c.trim());
                }
            }
        }
        return cookies;
    }

    public synchronized void saveCookie(String cookie) {
        this.cookie = cookie;
    }

    /** Fetches the cookie again from the server. */
    public void refresh() {
        fetch(null);
    }

    /**
     * The cookie at hand; when there is none yet, it is fetched and handed to callback (null
     * when the fetch fails).
     */
    public String fetchCookie(SevenDaysClient.AsyncResponseListener<String> callback) {
        String current = getCookie();
        if (TextUtils.isEmpty(current)) {
            fetch(callback);
        }
        return current;
    }

    private void fetch(final SevenDaysClient.AsyncResponseListener<String> callback) {
        final MemberModel member = SevenDaysApplication.getInstance().getMemberModel();
        if (!member.isLoggedIn()) {
            if (callback != null) {
                callback.response(null);
            }
            return;
        }
        SevenDaysClient.instance().enqueueTask(new SevenDaysClient.Task<String>() {
            @Override
            public String perform(ISevenDaysService$Client client) throws TException {
                return client.getBTWCookie(member.credential.getToken());
            }

            @Override
            public void onComplete() {
                if (result != null) {
                    saveCookie(result);
                }
                if (callback != null) {
                    callback.response(result);
                }
            }
        });
    }
}
