package com.melnevik.botao;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Point;
import android.graphics.drawable.ColorDrawable;
import android.os.Looper;
import android.os.Parcel;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.TextView;
import android.widget.Toast;

import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.MapView;
import com.baidu.mapapi.map.Marker;
import com.baidu.mapapi.model.LatLng;
import com.gardavik.heloandroid.R;
import com.melnevik.botao.model.DataManager;
import com.melnevik.botao.model.ModelManager;
import com.melnevik.botao.model.entity.MemberTalisman;
import com.melnevik.botao.model.entity.order.Order;
import com.melnevik.botao.model.request.SearchRequest;
import com.melnevik.botao.ui.LauchActivity;
import com.melnevik.botao.ui.search.HotelDetailActivity;
import com.melnevik.botao.utils.SPUtils;
import com.melnevik.botao.utils.ThreadPoolUtils;

import org.junit.rules.ExternalResource;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import server.melnevik.MelnevikServer;

import java.io.ByteArrayOutputStream;
import java.io.OutputStream;
import java.io.PrintStream;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * The job tests' side, as a rule: a fresh stand-in server for each test, a member logged in through
 * the app's own login, the screens opened and the texts they show.
 */
public final class StandIn extends ExternalResource {
    private static MelnevikServer server;
    /** What the stand-in printed (it prints each SMS code it sends). */
    private static final ByteArrayOutputStream PRINTED = new ByteArrayOutputStream();

    /** A fresh stand-in server from the seed, on the port the app's Config took from the first one. */
    @Override
    protected void before() throws Exception {
        if (!(System.out instanceof Tee)) {
            System.setOut(new Tee(System.out));
        }
        server = MelnevikServer.start(Integer.getInteger("melnevik.port", 0));
        System.setProperty("melnevik.port", String.valueOf(server.port()));
        ModelManager.getInstance().init(RuntimeEnvironment.getApplication());
        DataManager.getInstance().setCredentialEntity(null);
    }

    @Override
    protected void after() {
        server.stop();
    }

    public static int port() {
        return server.port();
    }

    /** While a test holds it, the stand-in answers no request. */
    public static Object lock() {
        return server;
    }

    public static void logIn(String mobile, String password) throws Exception {
        ModelManager.getInstance().getMember().login(mobile, password, null, null, null, null, "test");
        settle();
        assertTrue("logged in", DataManager.getInstance().isLoggedIn());
    }

    /** The last code the stand-in texted to that mobile. */
    public static String smsCode(String mobile) {
        Matcher code = Pattern.compile("SMS to " + mobile + ": (\\d+)").matcher(PRINTED.toString());
        String last = null;
        while (code.find()) {
            last = code.group(1);
        }
        return last;
    }

    /** Prints on, and keeps a copy. */
    private static class Tee extends PrintStream {
        Tee(PrintStream out) {
            super(new OutputStream() {
                @Override
                public void write(int b) {
                    out.write(b);
                    synchronized (PRINTED) {
                        PRINTED.write(b);
                    }
                }
            }, true);
        }
    }

    /** Runs the main looper until every request the screens sent has answered. */
    public static void settle() throws Exception {
        Field field = ThreadPoolUtils.class.getDeclaredField("executingTaskList");
        field.setAccessible(true);
        List<?> running = (List<?>) field.get(null);
        for (int i = 0; i < 100; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            synchronized (running) {
                if (running.isEmpty()) {
                    break;
                }
            }
            Thread.sleep(50);
        }
        Thread.sleep(100);
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The texts of the visible views, one a line. */
    public static String texts(View view) {
        StringBuilder out = new StringBuilder();
        if (view.getVisibility() != View.VISIBLE) {
            return "";
        }
        if (view instanceof TextView) {
            out.append(((TextView) view).getText()).append('\n');
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                out.append(texts(((ViewGroup) view).getChildAt(i)));
            }
        }
        return out.toString();
    }

    public static String texts(Activity activity) {
        return texts(activity.getWindow().getDecorView());
    }

    /** A text reads on the panel under it: the first background behind it is that plain colour, in contrast of at least 4.5. */
    public static void readsOn(TextView text, int panel) {
        View under = text;
        while (under.getBackground() == null && under.getParent() instanceof View) {
            under = (View) under.getParent();
        }
        assertTrue("a plain panel: " + under.getBackground(), under.getBackground() instanceof ColorDrawable);
        assertEquals(Integer.toHexString(panel), Integer.toHexString(((ColorDrawable) under.getBackground()).getColor()));
        double words = luminance(text.getCurrentTextColor()), back = luminance(panel);
        assertTrue(text.getText() + " reads on its panel", (Math.max(words, back) + 0.05) / (Math.min(words, back) + 0.05) >= 4.5);
    }

    /** The relative luminance of an opaque colour, as contrast ratios take it. */
    public static double luminance(int color) {
        double sum = 0, weights[] = { 0.2126, 0.7152, 0.0722 };
        for (int i = 0; i < 3; i++) {
            double c = ((color >> (16 - 8 * i)) & 0xFF) / 255.0;
            sum += weights[i] * (c <= 0.03928 ? c / 12.92 : Math.pow((c + 0.055) / 1.055, 2.4));
        }
        return sum;
    }

    /** The texts of every row the list's adapter holds. */
    public static String rows(AdapterView<?> list) {
        StringBuilder out = new StringBuilder();
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            View row = list.getAdapter().getView(i, null, list);
            out.append(row == null ? "" : texts(row)).append("--\n");
        }
        return out.toString();
    }

    /** The text of the latest toast, also of one the app draws in a view of its own. */
    public static String toast() {
        Toast toast = ShadowToast.getLatestToast();
        return toast.getView() != null ? texts(toast.getView()).trim() : ShadowToast.getTextOfLatestToast();
    }

    /** The app from its start as a user opens it again: the splash, then the home screen it opens after two seconds. */
    public static Activity start() throws Exception {
        SPUtils.put("IS_FIRST_TIME_OPEN", false);
        Activity splash = Robolectric.buildActivity(LauchActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2100));
        return open(next(splash));
    }

    /** The screen that the activity started last. */
    public static Intent next(Activity activity) {
        return shadowOf(activity).getNextStartedActivity();
    }

    /** A hotel's page as the list opens it, then its first room's order form. */
    public static Activity form(int hotelId, int searchWay, SearchRequest request, MemberTalisman treasure) throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), HotelDetailActivity.class);
        intent.putExtra("HOTELID", hotelId);
        intent.putExtra("SearchWay", searchWay);
        intent.putExtra("SearchRequest", request);
        intent.putExtra("treasure", treasure);
        HotelDetailActivity detail = Robolectric.buildActivity(HotelDetailActivity.class, intent).setup().get();
        settle();
        ((ViewGroup) detail.findViewById(R.id.container)).getChildAt(0).performClick();
        return open(next(detail));
    }

    /** Submits an order form; the order the success screen is handed, or null. */
    public static Order submit(Activity form) throws Exception {
        form.findViewById(R.id.tv_submit).performClick();
        settle();
        Intent next = next(form);
        return next == null ? null : (Order) next.getSerializableExtra("Order");
    }

    /** The intent as a phone hands it on: written to a Parcel and read back. */
    public static Intent parcelled(Intent intent) {
        Parcel parcel = Parcel.obtain();
        try {
            intent.writeToParcel(parcel, 0);
            parcel.setDataPosition(0);
            return Intent.CREATOR.createFromParcel(parcel);
        } finally {
            parcel.recycle();
        }
    }

    /** Opens the screen an intent names, as the host does, and waits for its requests. */
    public static Activity open(Intent intent) throws Exception {
        @SuppressWarnings("unchecked")
        Class<Activity> cls = (Class<Activity>) Class.forName(intent.getComponent().getClassName());
        Activity activity = Robolectric.buildActivity(cls, intent).setup().get();
        settle();
        return activity;
    }

    /** A finger's tap on the middle of a view, through its window. */
    public static void tap(View view) {
        int[] at = new int[2];
        view.getLocationInWindow(at);
        tap(view.getRootView(), at[0] + view.getWidth() / 2, at[1] + view.getHeight() / 2);
    }

    private static void tap(View window, int x, int y) {
        window.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, x, y, 0));
        window.dispatchTouchEvent(MotionEvent.obtain(0, 50, MotionEvent.ACTION_UP, x, y, 0));
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The view, once it has height (a picture that loads); waits at most five seconds. */
    public static View loaded(View view) throws Exception {
        for (long end = System.currentTimeMillis() + 5000; view.getHeight() == 0 && System.currentTimeMillis() < end; ) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        return view;
    }

    /** A finger's swipe by dx, dy pixels from the middle of a view, through its window. */
    public static void swipe(View view, int dx, int dy) {
        int[] at = new int[2];
        view.getLocationInWindow(at);
        float x = at[0] + view.getWidth() / 2f, y = at[1] + view.getHeight() / 2f;
        View window = view.getRootView();
        window.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, x, y, 0));
        for (int i = 1; i <= 5; i++) {
            window.dispatchTouchEvent(MotionEvent.obtain(0, 10 * i, MotionEvent.ACTION_MOVE, x + dx * i / 5f, y + dy * i / 5f, 0));
        }
        window.dispatchTouchEvent(MotionEvent.obtain(0, 60, MotionEvent.ACTION_UP, x + dx, y + dy, 0));
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The markers the map shows, once that many are drawn (each waits for its picture). */
    public static List<Marker> markers(MapView map, int count) throws Exception {
        Field field = BaiduMap.class.getDeclaredField("overlays");
        field.setAccessible(true);
        List<Marker> markers = new ArrayList<>();
        for (int i = 0; i < 100 && markers.size() < count; i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
            markers.clear();
            for (Object overlay : (List<?>) field.get(map.getMap())) {
                if (overlay instanceof Marker) {
                    markers.add((Marker) overlay);
                }
            }
        }
        return markers;
    }

    /** The view that the info window the map shows was drawn from. */
    public static View infoWindow(MapView map) throws Exception {
        Object shown = map.getMap();
        for (String field : new String[] {"infoWindow", "bitmapDescriptor", "view"}) {
            Field next = shown.getClass().getDeclaredField(field);
            next.setAccessible(true);
            shown = next.get(shown);
        }
        return (View) shown;
    }

    /** The map as it is drawn (under NATIVE graphics). */
    public static Bitmap drawn(MapView map) {
        Bitmap shown = Bitmap.createBitmap(map.getWidth(), map.getHeight(), Bitmap.Config.ARGB_8888);
        map.draw(new Canvas(shown));
        return shown;
    }

    /** Where a finger taps a marker's picture, in the map: just above its foot at the hotel's point. */
    public static Point fingerOn(MapView map, Marker marker) throws Exception {
        Method pixels = MapView.class.getDeclaredMethod("pixelsOf", LatLng.class);
        pixels.setAccessible(true);
        Point at = (Point) pixels.invoke(map, marker.getPosition());
        at.offset(0, -10);
        return at;
    }

    public static void tap(MapView map, Marker marker) throws Exception {
        Point at = fingerOn(map, marker);
        tap(map, at.x, at.y);
    }

    /** A finger's tap at a point of the map. */
    public static void tap(MapView map, int x, int y) {
        int[] origin = new int[2];
        map.getLocationInWindow(origin);
        tap(map.getRootView(), origin[0] + x, origin[1] + y);
    }
}
