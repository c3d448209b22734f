/*
 * Drives the spend-points screen under Robolectric against a Thrift server started in-process on a
 * loopback port, whose handler answers only the point-rule lookup. The server starts once before
 * the tests, and its port is published as the soldador.port system property. The test seeds the
 * application's booking model and starts the activity with a points balance. It then pumps the
 * main looper until the rule rows appear, and checks which rows take clicks and what result the
 * activity returns.
 */
package com.soldador.sevendaysinn.book;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.widget.LinearLayout;

import com.gardavik.heloandroid.R;
import com.soldador.sevendaysinn.SevenDaysApplication;
import com.soldador.sevendaysinn.model.thrift.Hotel;
import com.soldador.sevendaysinn.model.thrift.ISevenDaysService$Iface;
import com.soldador.sevendaysinn.model.thrift.ISevenDaysService$Processor;
import com.soldador.sevendaysinn.model.thrift.RuleInfo;
import com.soldador.sevendaysinn.model.thrift.RuleItem;

import java.lang.reflect.Proxy;
import java.net.InetSocketAddress;
import java.util.Arrays;

import org.apache.thrift.protocol.TCompactProtocol;
import org.apache.thrift.server.TServer;
import org.apache.thrift.server.TThreadPoolServer;
import org.apache.thrift.transport.TServerSocket;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The spend-points step loads the room's point rules from a local ISevenDaysService and hands the chosen one back. */
@RunWith(RobolectricTestRunner.class)
@Config(application = SevenDaysApplication.class)
public class SpendPointsActivityTest {
    private static TServer server;
    private static Thread serving;
    /** Hotel 12, room 3 has two rules: 300 points for 30 and 800 points for 80. */
    private static final ISevenDaysService$Iface HANDLER = (ISevenDaysService$Iface) Proxy.newProxyInstance(
            SpendPointsActivityTest.class.getClassLoader(), new Class<?>[] {ISevenDaysService$Iface.class},
            (proxy, method, args) -> {
                // Only a getPointRuleList call whose first two arguments equal 12 and 3 gets
                // rules; these match the hotel id and room id the test puts into the booking
                // model.
                if (method.getName().equals("getPointRuleList") && (Integer) args[0] == 12 && (Integer) args[1] == 3) {
                    return new RuleInfo().setRuleList(Arrays.asList(
                            new RuleItem().setId("a").setPoint(300).setCheapPrice(30),
                            new RuleItem().setId("b").setPoint(800).setCheapPrice(80)));
                }
                // Any other method, or any other hotel or room, throws, so the client sees a
                // failed call rather than an empty rule list.
                throw new IllegalStateException(method.getName());
            });

    @BeforeClass
    public static void startServer() throws Exception {
        // Port 0 lets the OS pick a free loopback port; the real number is read back from the
        // bound socket below.
        TServerSocket socket = new TServerSocket(new InetSocketAddress("127.0.0.1", 0));
        server = new TThreadPoolServer(new TThreadPoolServer.Args(socket)
                .processor(new ISevenDaysService$Processor<>(HANDLER)).protocolFactory(new TCompactProtocol.Factory()));
        // serve() blocks until stop(), so it runs on its own thread while the test runs on the
        // main one.
        serving = new Thread(server::serve);
        serving.start();
        // This is set only after the socket is bound, so anything reading soldador.port from here
        // on reaches this server.
        System.setProperty("soldador.port", String.valueOf(socket.getServerSocket().getLocalPort()));
    }

    @AfterClass
    public static void stopServer() throws Exception {
        server.stop();
        // Waits at most 5 seconds for serve() to return before the port property is cleared.
        serving.join(5000);
        System.clearProperty("soldador.port");
    }

    @Test
    public void rulesBeyondThePointsAreOffAndTheChosenRuleGoesBack() throws Exception {
        SevenDaysApplication app = (SevenDaysApplication) org.robolectric.RuntimeEnvironment.getApplication();
        // This is the number of milliseconds in a day, so check-in at day 10 and check-out at day
        // 11 after the epoch give a one-night stay.
        long day = 86400000L;
        app.getBookingModel().init(new Hotel().setHotelId(12).setCheckinTime(10 * day).setCheckoutTime(11 * day));
        app.getBookingModel().request.setRoomId(3);
        // A balance of 500 sits between the two rules: 300 is affordable and 800 is not.
        Intent intent = new Intent(app, SpendPointsActivity.class).putExtra("ARG_MY_POINTS", 500);
        SpendPointsActivity activity = Robolectric.buildActivity(SpendPointsActivity.class, intent).setup().get();
        LinearLayout rows = (LinearLayout) activity.findViewById(R.id.spend_point_schemes_list);
        // Polls up to 500 times with 10 ms sleeps, about 5 seconds in all. Each pass idles the
        // main looper so the reply posted from the background call gets applied. The loop stops as
        // soon as three rows exist.
        for (int i = 0; i < 500 && rows.getChildCount() < 3; i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }

        assertEquals(3, rows.getChildCount());
        // Index 2 holds the 800-point rule, which is over the 500 balance and must not take a
        // click.
        assertFalse(rows.getChildAt(2).isClickable());
        // Index 1 is the 300-point rule with id a, so clicking it should finish the activity with
        // that rule as its result.
        rows.getChildAt(1).performClick();

        assertTrue(activity.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        RuleItem chosen = (RuleItem) shadowOf(activity).getResultIntent().getSerializableExtra("ARG_RULE_ITEM");
        assertEquals("a", chosen.getId());
    }
}
