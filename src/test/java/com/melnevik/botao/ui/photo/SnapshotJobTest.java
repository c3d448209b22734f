/*
 * Robolectric tests of the 随手拍 screens: choosing a shop by search, the replied list, sending a
 * snapshot, and deleting a photo. The class-level @Config applies the 480×800 qualifiers to every
 * test. Tests log in or start through StandIn. They walk from screen to screen by clicking and
 * opening each next intent. They check texts, toasts, rows, layout positions and the contrast of a
 * dialog.
 */
package com.melnevik.botao.ui.photo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.gardavik.heloandroid.R;
import com.melnevik.botao.StandIn;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

/** 随手拍 at 480×800: picking the shop by search, and taking a photo back out. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w320dp-h533dp-hdpi")
public class SnapshotJobTest {

    @Rule
    public final StandIn server = new StandIn();

    @Test
    public void theShopSearchTakesTheNameBeforeSearchAndAsksForACity() throws Exception {
        StandIn.logIn("13800000001", "secret1");
        Activity list = StandIn.open(new Intent(RuntimeEnvironment.getApplication(), TackPhotoListActivity.class));
        list.findViewById(R.id.shopName).performClick();
        Activity shops = StandIn.open(StandIn.next(list));
        shops.findViewById(R.id.serch_button).performClick();
        Activity search = StandIn.open(StandIn.next(shops));
        // getBottom and getTop are relative to each view's parent; the assertion compares them
        // directly.
        assertTrue("门店名称 above 搜索", search.findViewById(R.id.shop).getBottom() <= search.findViewById(R.id.serch_button).getTop());
        search.findViewById(R.id.serch_button).performClick();
        // The search is pressed with no city chosen, and the toast asks for one.
        assertEquals("请选择城市", StandIn.toast());
    }

    /** From the start, 发现 → 随手拍: a replied row shows the reply and takes 满意 or 不满意, then reads it; an unreplied row waits. */
    @Test
    public void aRepliedSnapshotTakesSatisfiedOrNot() throws Exception {
        Activity main = StandIn.start();
        StandIn.logIn("13800000083", "secret83"); // the first open drops any saved login
        main.findViewById(R.id.rbThree).performClick();
        StandIn.settle();
        main.findViewById(R.id.find_snapshot).performClick();
        ListView list = (ListView) StandIn.open(StandIn.next(main)).findViewById(R.id.listView);
        String shown = StandIn.rows(list);
        assertTrue(shown, shown.contains("店长回复:已修好热水器") && shown.contains("店长回复:已更换空调"));
        // The third row is built fresh from the adapter rather than read as a child, so the check
        // holds even if that row is not laid out on screen.
        View waiting = list.getAdapter().getView(2, null, list);
        assertTrue(StandIn.texts(waiting), StandIn.texts(waiting).contains("店长尚未回复") && !StandIn.texts(waiting).contains("满意"));
        View shot = list.getChildAt(0);
        // Equal tops for the first and third photo slots mean they sit on one line.
        assertEquals("a shot's photo slots side by side", shot.findViewById(R.id.image1).getTop(), shot.findViewById(R.id.image3).getTop());
        int[] buttons = { R.id.yes, R.id.no }, listAt = new int[2], at = new int[2];
        list.getLocationInWindow(listAt);
        String[] said = { "对店长的回复表示满意！", "对店长的回复表示不满意！" };
        // Row 0 answers with the yes button and row 1 with the no button; said[row] is the text
        // each row must then show.
        for (int row = 0; row < 2; row++) {
            TextView button = (TextView) list.getChildAt(row).findViewById(buttons[row]);
            button.getLocationInWindow(at);
            // at[1] is the button's top in window coordinates. It must lie above the list's bottom
            // edge, listAt[1] plus its height, so that the button starts inside the visible list.
            assertTrue(button.getText() + " starts on screen", button.isShown() && button.getHeight() > 0
                    && at[1] < listAt[1] + list.getHeight());
            button.performClick();
            StandIn.settle();
            // The row is read again through getChildAt after settling. The answer text must appear
            // and the button just pressed must no longer show.
            assertTrue(StandIn.texts(list.getChildAt(row)), StandIn.texts(list.getChildAt(row)).contains(said[row])
                    && !list.getChildAt(row).findViewById(buttons[row]).isShown());
        }
    }

    /** A snapshot sent with a photo from the gallery shows in the list it was taken from. */
    @Test
    public void aSentSnapshotShowsInTheList() throws Exception {
        StandIn.logIn("13800000001", "secret1");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), TackPhotoListActivity.class);
        intent.putExtra("hotalName", "越秀店");
        intent.putExtra("hotalId", 101);
        Activity list = StandIn.open(intent);
        list.findViewById(R.id.tack_photo).performClick();
        Intent take = StandIn.next(list);
        Activity photo = StandIn.open(take);
        photo.findViewById(R.id.add_image).performClick();
        // The popup's select item starts a pick.
        shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.select).performClick();
        // The two receiveResult calls answer two requests in turn: first a content Uri for the
        // pick, then a 10×10 bitmap in the "data" extra for the request that follows it.
        shadowOf(photo).receiveResult(StandIn.next(photo), Activity.RESULT_OK, new Intent().setData(Uri.parse("content://media/1")));
        Intent picked = new Intent().putExtra("data", Bitmap.createBitmap(10, 10, Bitmap.Config.ARGB_8888));
        shadowOf(photo).receiveResult(StandIn.next(photo), Activity.RESULT_OK, picked);
        ((TextView) photo.findViewById(R.id.content)).setText("热水器坏了");
        photo.findViewById(R.id.serch_button).performClick();
        // Settles up to 100 times until the photo screen finishes; the bound makes a screen that
        // never finishes fail the check below rather than hang the test.
        for (int i = 0; i < 100 && !photo.isFinishing(); i++) {
            StandIn.settle();
        }
        // Hands the photo screen's result code back to the list as the answer to the take intent,
        // with null data, as returning from that screen would.
        shadowOf(list).receiveResult(take, shadowOf(photo).getResultCode(), null);
        StandIn.settle();
        assertTrue(StandIn.rows((ListView) list.findViewById(R.id.listView)).contains("热水器坏了"));
    }

    @Test
    public void deletingAPhotoAsksInWords() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ImageViewActivity.class);
        intent.putExtra("no", 0);
        intent.putExtra("totalNum", 1);
        Activity photo = Robolectric.buildActivity(ImageViewActivity.class, intent).setup().get();
        photo.findViewById(R.id.nav_right).performClick(); // 删除
        Dialog dialog = ShadowDialog.getLatestDialog();
        TextView question = (TextView) dialog.findViewById(R.id.title);
        assertEquals("确定删除这张照片吗？", question.getText().toString());
        Drawable panel = dialog.getWindow().getDecorView().getBackground();
        // Only a ColorDrawable yields a single panel colour, so this check must pass before the
        // cast below.
        assertTrue("a plain panel: " + panel, panel instanceof ColorDrawable);
        double text = StandIn.luminance(question.getCurrentTextColor()), back = StandIn.luminance(((ColorDrawable) panel).getColor());
        // The contrast ratio is (lighter + 0.05) / (darker + 0.05). With luminances 1.0 and 0.0 it
        // is 1.05 / 0.05 = 21 and passes; with 1.0 and 0.2 it is 1.05 / 0.25 = 4.2 and fails the
        // 4.5 minimum.
        assertTrue("the question reads on its panel", (Math.max(text, back) + 0.05) / (Math.min(text, back) + 0.05) >= 4.5);
    }
}
