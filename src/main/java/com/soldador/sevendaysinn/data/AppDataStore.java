/*
 * Mirrors one SharedPreferences file in memory. load replaces the map and the log with the file's
 * contents: the log is stored under one key as newline-separated "millis,page,event" lines, and
 * every other key as a string value. Changes stay in memory until commit writes all values and the
 * whole log back. Calling commit before load therefore overwrites the stored log with only what
 * was recorded since.
 */
package com.soldador.sevendaysinn.data;

import android.content.Context;
import android.content.SharedPreferences;
import android.telephony.TelephonyManager;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The app's small usage store: named values, and a log of the pages the user opens and leaves,
 * kept in one private preferences file. put, record and touch change the store in memory; commit
 * writes it.
 */
public class AppDataStore {
    public static final String DEFAULT_KEY = "app_start";
    public static final String DEFAULT_VALUE = "1";
    public static final String ADVERTISE_KEY = "advertise_viewed";

    public static final String PAGE_SEARCH = "search";
    public static final String EVENT_ENTER = "enter";
    public static final String EVENT_LEAVE = "leave";
    public static final String PAGE_OPEN = "open";
    public static final String PAGE_CLOSE = "close";

    private static final String FILE = "app_data_store";
    private static final String KEY_LOG = "log";
    private static final String KEY_LAST_ACTIVE = "last_active";

    public TelephonyManager telephonyManager;

    private final SharedPreferences prefs;
    private final Map<String, String> values = new HashMap<String, String>();
    private final List<String> log = new ArrayList<String>();

    public AppDataStore(Context context) {
        prefs = context.getSharedPreferences(FILE, Context.MODE_PRIVATE);
    }

    public void load() {
        values.clear();
        log.clear();
        // Every stored value, whatever its type, is read back as its String.valueOf text.
        for (Map.Entry<String, ?> e : prefs.getAll().entrySet()) {
            if (KEY_LOG.equals(e.getKey())) {
                // Empty lines are skipped, so the trailing newline written by commit adds no
                // entry.
                for (String line : String.valueOf(e.getValue()).split("\n")) {
                    if (line.length() > 0) {
                        log.add(line);
                    }
                }
            } else {
                values.put(e.getKey(), String.valueOf(e.getValue()));
            }
        }
    }

    public void put(String key, String value) {
        values.put(key, value);
    }

    /** put, written at once. */
    public void save(String key, String value) {
        put(key, value);
        commit();
    }

    public void record(String page, String event) {
        // Each entry is one line of three comma-separated fields, so page and event need to hold
        // no comma or newline to read back as written.
        log.add(System.currentTimeMillis() + "," + page + "," + event);
    }

    public void recordPage(String title, String event) {
        record(title, event);
    }

    /** Notes the time of the user's last activity. */
    public void touch() {
        // Kept as the decimal millisecond count among the ordinary values, so commit writes it
        // too.
        put(KEY_LAST_ACTIVE, Long.toString(System.currentTimeMillis()));
    }

    public void commit() {
        SharedPreferences.Editor editor = prefs.edit();
        // Only keys in the map are written; keys in the file that the map lacks are left as they
        // are.
        for (Map.Entry<String, String> e : values.entrySet()) {
            editor.putString(e.getKey(), e.getValue());
        }
        StringBuilder b = new StringBuilder();
        for (String line : log) {
            b.append(line).append('\n');
        }
        // The whole log is written each time, as one string.
        editor.putString(KEY_LOG, b.toString());
        // commit blocks until the file is written.
        editor.commit();
    }
}
