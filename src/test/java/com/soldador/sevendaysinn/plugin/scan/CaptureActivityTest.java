/*
 * Feeds decoded QR results straight into the scan screen's handleDecode and follows the activity
 * it starts. The first test waits for the opened hotel detail to show the hotel's name, loaded
 * from the class-wide test server. The second test blocks the shared client with a task held on a
 * latch, then cancels the lookup dialog of a first scan and makes a second scan. After releasing
 * the latch, it checks that only the second hotel was opened.
 */
package com.soldador.sevendaysinn.plugin.scan;

import static com.soldador.sevendaysinn.Drive.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;


import com.google.zxing.BarcodeFormat;
import com.google.zxing.Result;
import com.soldador.sevendaysinn.Drive;
import com.soldador.sevendaysinn.model.SevenDaysClient;
import com.soldador.sevendaysinn.model.thrift.ISevenDaysService$Client;
import com.soldador.sevendaysinn.search.HotelDetailActivity;
import com.soldador.sevendaysinn.util.IntentKeys;

import java.util.concurrent.CountDownLatch;

import org.junit.ClassRule;
import org.junit.Test;
import org.junit.rules.ExternalResource;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** A scanned hotel link opens that hotel's detail. */
@RunWith(RobolectricTestRunner.class)
public class CaptureActivityTest {
    @ClassRule
    public static final ExternalResource SERVER = Drive.server();

    @Test
    public void scannedHotelLinkOpensTheHotel() throws Exception {
        CaptureActivity scan = Drive.open(CaptureActivity.class);
        // Only the text and format are given; raw bytes and result points are null.
        scan.handleDecode(new Result("http://app.hotelgroup.example:10010/hotel?hotelId=12", null, null, BarcodeFormat.QR_CODE));

        HotelDetailActivity detail = Drive.next(scan, HotelDetailActivity.class);
        // The text check is repeated in the assertion, with the screen text as its message, so a
        // timeout shows what was on screen.
        Drive.waitFor(() -> texts(detail).contains("广州北京路店"));
        assertTrue(texts(detail), texts(detail).contains("广州北京路店"));
    }

    @Test
    public void aCancelledLookupOpensNothingAndTheNextScanOpensItsHotel() throws Exception {
        CaptureActivity scan = Drive.open(CaptureActivity.class);
        // The server answers only after the user has cancelled.
        CountDownLatch slowServer = new CountDownLatch(1);
        // This task keeps the client busy in perform() until the latch is counted down after the
        // second scan, so the first scan's lookup cannot complete before its dialog is cancelled.
        SevenDaysClient.instance().enqueueTask(new SevenDaysClient.Task<Void>() {
            @Override
            public Void perform(ISevenDaysService$Client client) {
                try {
                    slowServer.await();
                } catch (InterruptedException e) {
                    // Restores the interrupt flag rather than losing it; the task still returns
                    // normally.
                    Thread.currentThread().interrupt();
                }
                return null;
            }
        });
        scan.handleDecode(new Result("http://app.hotelgroup.example:10010/hotel?hotelId=12", null, null, BarcodeFormat.QR_CODE));
        ShadowDialog.getLatestDialog().cancel();
        // Idling the main looper runs the cancel's handling before the second scan begins.
        shadowOf(Looper.getMainLooper()).idle();
        scan.handleDecode(new Result("http://app.hotelgroup.example:10010/hotel?hotelId=13", null, null, BarcodeFormat.QR_CODE));
        slowServer.countDown();

        Drive.waitFor(() -> shadowOf(scan).peekNextStartedActivity() != null);
        // getNextStartedActivity removes the intent it returns, so the null that follows proves
        // the cancelled scan for hotel 12 started nothing.
        assertEquals(13, shadowOf(scan).getNextStartedActivity().getIntExtra(IntentKeys.HOTEL_ID, 0));
        assertNull(shadowOf(scan).getNextStartedActivity());
    }
}
