package com.soldador.sevendaysinn.plugin.scan;

import static com.soldador.sevendaysinn.Drive.texts;
import static org.junit.Assert.assertTrue;


import com.google.zxing.BarcodeFormat;
import com.google.zxing.Result;
import com.soldador.sevendaysinn.Drive;
import com.soldador.sevendaysinn.search.HotelDetailActivity;

import org.junit.ClassRule;
import org.junit.Test;
import org.junit.rules.ExternalResource;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** A scanned hotel link opens that hotel's detail. */
@RunWith(RobolectricTestRunner.class)
public class CaptureActivityTest {
    @ClassRule
    public static final ExternalResource SERVER = Drive.server();

    @Test
    public void scannedHotelLinkOpensTheHotel() throws Exception {
        CaptureActivity scan = Drive.open(CaptureActivity.class);
        scan.handleDecode(new Result("http://app.hotelgroup.example:10010/hotel?hotelId=12", null, null, BarcodeFormat.QR_CODE));

        HotelDetailActivity detail = Drive.next(scan, HotelDetailActivity.class);
        Drive.waitFor(() -> texts(detail).contains("广州北京路店"));
        assertTrue(texts(detail), texts(detail).contains("广州北京路店"));
    }
}
