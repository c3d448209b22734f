package com.soldador.sevendaysinn;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Looper;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.gardavik.heloandroid.R;
import com.soldador.sevendaysinn.member.LoginActivity;
import com.soldador.sevendaysinn.widget.CreditCardForm;

import java.time.Duration;
import java.util.function.BooleanSupplier;

import org.junit.rules.ExternalResource;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import server.melnevik.MelnevikServer;
import server.soldador.SoldadorServer;

/** Drives soldador's screens under Robolectric as a person does, against the stand-in SoldadorServer. */
public final class Drive {
    private Drive() {
    }

    /** The stand-in server for a test class ({@code @ClassRule}), the client pointed at it. */
    public static ExternalResource server() {
        return new ExternalResource() {
            private SoldadorServer server;

            @Override
            protected void before() throws Exception {
                server = SoldadorServer.start(0);
                System.setProperty("soldador.port", String.valueOf(server.port()));
            }

            @Override
            protected void after() {
                server.stop();
                System.clearProperty("soldador.port");
            }
        };
    }

    /** The melnevik stand-in, which serves the banners' pictures and the web pages ({@code @ClassRule}, or {@code @Rule} beside tests that start their own). */
    public static ExternalResource pages() {
        return new ExternalResource() {
            private MelnevikServer server;

            @Override
            protected void before() throws Exception {
                server = MelnevikServer.start(0);
                System.setProperty("melnevik.port", String.valueOf(server.port()));
            }

            @Override
            protected void after() {
                server.stop();
                System.clearProperty("melnevik.port");
            }
        };
    }

    /** Lets the client's calls answer and the main thread run until done (at most 5 s). */
    public static void waitFor(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 500 && !done.getAsBoolean(); i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    /** Waits until the screen's loading dialog has gone (its calls have answered). */
    public static void settle() throws InterruptedException {
        waitFor(() -> ShadowDialog.getLatestDialog() == null || !ShadowDialog.getLatestDialog().isShowing());
    }

    /** The screen opened as a plain intent opens it (a menu row, a button). */
    public static <T extends Activity> T open(Class<T> screen) {
        return open(screen, new Intent(RuntimeEnvironment.getApplication(), screen));
    }

    public static <T extends Activity> T open(Class<T> screen, Intent intent) {
        T activity = Robolectric.buildActivity(screen, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    /** The screen that from opens next (once it has), opened as Android opens it. */
    public static <T extends Activity> T next(Activity from, Class<T> screen) throws InterruptedException {
        waitFor(() -> shadowOf(from).peekNextStartedActivity() != null);
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(screen.getName(), intent == null ? null : intent.getComponent().getClassName());
        return open(screen, intent);
    }

    /** The home screen as the launcher opens it, once its banners show (their pictures from the melnevik stand-in). */
    public static ActivityController<MainActivity> launch() throws InterruptedException {
        LauncherActivity launcher = open(LauncherActivity.class);
        waitFor(() -> launcher.advertises.size() == 4);
        if (launcher.welcomePageLayouts != null) {
            ((ViewPager) launcher.findViewById(R.id.vp)).setCurrentItem(1);
            shadowOf(Looper.getMainLooper()).idle();
            launcher.welcomePageLayouts.get(1).findViewById(R.id.imageview_welcome_start).performClick();
        } else {
            // A later run: the splash enters the home screen by itself after 3 s.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        }
        waitFor(() -> shadowOf(launcher).peekNextStartedActivity() != null);
        ActivityController<MainActivity> home = Robolectric.buildActivity(MainActivity.class, shadowOf(launcher).getNextStartedActivity()).setup();
        waitFor(() -> home.get().bannerBitmaps != null && !home.get().bannerBitmaps.contains(null));
        return home;
    }

    /**
     * The intent that from starts for the screen already open under it, taken as a phone takes it:
     * with FLAG_ACTIVITY_CLEAR_TOP the manifest's launch mode decides; the standard mode finishes the
     * screen and creates it again from the intent, any other mode brings it back through onNewIntent.
     * Gives the screen that then shows.
     */
    public static <T extends Activity> T back(Activity from, ActivityController<T> under) throws Exception {
        waitFor(() -> shadowOf(from).peekNextStartedActivity() != null);
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(under.get().getComponentName(), intent.getComponent());
        assertTrue(intent.toString(), (intent.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TOP) != 0);
        ActivityInfo info = from.getPackageManager().getActivityInfo(intent.getComponent(), 0);
        if (info.launchMode == ActivityInfo.LAUNCH_MULTIPLE && (intent.getFlags() & Intent.FLAG_ACTIVITY_SINGLE_TOP) == 0) {
            under.pause().stop().destroy();
            return open((Class<T>) under.get().getClass(), intent);
        }
        under.newIntent(intent);
        shadowOf(Looper.getMainLooper()).idle();
        return under.get();
    }

    /** Every text the view shows, one after another. */
    public static String texts(View view) {
        if (view.getVisibility() != View.VISIBLE) {
            return "";
        }
        StringBuilder all = new StringBuilder(view instanceof TextView ? ((TextView) view).getText() + "|" : "");
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                all.append(texts(((ViewGroup) view).getChildAt(i)));
            }
        }
        return all.toString();
    }

    public static String texts(Activity activity) {
        return texts(activity.getWindow().getDecorView());
    }

    /** Clicks the button of the open dialog that says text. */
    public static void clickInDialog(String text) {
        Dialog dialog = ShadowDialog.getLatestDialog();
        View button = find(dialog.getWindow().getDecorView(), text);
        assertTrue(text + " in " + texts(dialog.getWindow().getDecorView()), button != null);
        button.performClick();
    }

    private static View find(View view, String text) {
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) {
            return view;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            View found = find(((ViewGroup) view).getChildAt(i), text);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /** Fills a card form: the bank picked in the bank list (this bank asks card number, expiry, CVV and holder), then those. */
    public static void fillCard(View form) {
        ((CreditCardForm) form).onActivityResult(1, Activity.RESULT_OK, new Intent().putExtra("RET_VALUE", "3,中国建设银行,0,1,1234"));
        ((EditText) form.findViewById(R.id.creditcard_id)).setText("6227000012345678");
        ((TextView) form.findViewById(R.id.creditcard_date)).setText("0830");
        ((EditText) form.findViewById(R.id.creditcard_cvv)).setText("123");
        ((EditText) form.findViewById(R.id.creditcard_name)).setText("李明");
    }

    /** Logs in on the login screen; the screen closes when the login holds. */
    public static LoginActivity logIn(String user, String password) throws InterruptedException {
        LoginActivity login = open(LoginActivity.class);
        ShadowToast.reset();
        ((EditText) login.findViewById(R.id.login_username)).setText(user);
        ((EditText) login.findViewById(R.id.login_password)).setText(password);
        login.findViewById(R.id.login_button).performClick();
        waitFor(() -> login.isFinishing() || ShadowToast.getLatestToast() != null);
        return login;
    }
}
