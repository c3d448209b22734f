package com.gardavik.heloandroid;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Environment;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import server.gardavik.GardavikServer;
import server.melnevik.MelnevikServer;
import server.soldador.SoldadorServer;
import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowStatFs;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;
import java.util.List;

import static org.robolectric.Shadows.shadowOf;

/**
 * The start command: runs one screen of the app under Robolectric (by default the manifest's
 * launcher, or the activity named by the system property "start.activity"), prints the texts it
 * shows, writes a PNG of it under target/, and follows the screens it opens by itself (up to
 * four). A first screen that opens nothing by itself (the welcome pages of a first run) is closed
 * and opened once more, as a person opens the app again. The stand-in servers run meanwhile on
 * the settings' ports. Run through start.sh; it is no test of the suite.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartScreen {

    public static void main(String[] args) {
        Result result = JUnitCore.runClasses(StartScreen.class);
        result.getFailures().forEach(failure -> System.err.println(failure.getTrace()));
        System.exit(result.wasSuccessful() ? 0 : 1);
    }

    @Test
    public void show() throws Exception {
        SoldadorServer soldador = SoldadorServer.start(ServerSettings.port("soldador"));
        GardavikServer gardavik = GardavikServer.start(ServerSettings.port("gardavik"));
        MelnevikServer melnevik = MelnevikServer.start(ServerSettings.port("melnevik"));
        try {
            showScreens();
        } finally {
            soldador.stop();
            gardavik.stop();
            melnevik.stop();
        }
    }

    private void showScreens() throws Exception {
        // The device has room to spare (a check of NineGridHome reads it).
        ShadowStatFs.registerStats(Environment.getDataDirectory(), 100000, 50000, 50000);
        Intent first = launchIntent();
        Intent intent = first;
        for (int screen = 1; intent != null && screen <= 4; screen++) {
            ActivityController<? extends Activity> controller = Robolectric.buildActivity(
                    Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class), intent);
            Activity activity = controller.setup().get();
            shadowOf(android.os.Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
            System.out.println("== " + activity.getClass().getName());
            View root = activity.getWindow().getDecorView();
            printTexts(root);
            writePng(root, new File("target/start-" + screen + "-" + activity.getClass().getSimpleName() + ".png"));
            intent = shadowOf(activity).getNextStartedActivity();
            if (intent == null && screen == 1) {
                controller.pause().stop().destroy();
                System.out.println("== (closed, and opened again)");
                intent = first;
            }
        }
    }

    private static Intent launchIntent() {
        String name = System.getProperty("start.activity");
        if (name != null && !name.isEmpty()) {
            return new Intent().setClassName(RuntimeEnvironment.getApplication(), name);
        }
        Intent main = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setPackage(RuntimeEnvironment.getApplication().getPackageName());
        List<ResolveInfo> found = RuntimeEnvironment.getApplication().getPackageManager()
                .queryIntentActivities(main, 0);
        return new Intent(main).setClassName(RuntimeEnvironment.getApplication(), found.get(0).activityInfo.name);
    }

    private static void printTexts(View view) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView) {
            CharSequence text = ((TextView) view).getText();
            if (text != null && text.length() > 0) {
                System.out.println("  " + text);
            }
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                printTexts(group.getChildAt(i));
            }
        }
    }

    private static void writePng(View root, File file) throws Exception {
        int width = root.getWidth() > 0 ? root.getWidth() : 480;
        int height = root.getHeight() > 0 ? root.getHeight() : 800;
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("  (picture: " + file + ")");
    }
}
