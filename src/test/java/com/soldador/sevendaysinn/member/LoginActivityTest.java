/*
 * Exercises the login and reset-password screens under Robolectric, with a loopback Thrift server
 * whose handler grants a credential for one username and password pair and fails every other call.
 * The server starts once per class, hands its port over through the soldador.port property, and
 * stops afterwards. The logIn helper fills the form, clicks the button and pumps the main looper
 * until the activity finishes or shows a toast. The tests then check the result code, the
 * application's member model, the toast text, which form is visible and where the reset flow
 * leads.
 */
package com.soldador.sevendaysinn.member;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;

import com.gardavik.heloandroid.R;
import com.soldador.sevendaysinn.SevenDaysApplication;
import com.soldador.sevendaysinn.model.thrift.Credential;
import com.soldador.sevendaysinn.model.thrift.ISevenDaysService$Iface;
import com.soldador.sevendaysinn.model.thrift.ISevenDaysService$Processor;
import com.soldador.sevendaysinn.model.thrift.Member;
import com.soldador.sevendaysinn.model.thrift.Signature;

import java.lang.reflect.Proxy;
import java.net.InetSocketAddress;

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
import org.robolectric.shadows.ShadowToast;

/** The login screen logs in through its callback against a local ISevenDaysService on 127.0.0.1. */
@RunWith(RobolectricTestRunner.class)
@Config(application = SevenDaysApplication.class)
public class LoginActivityTest {
    private static TServer server;
    private static Thread serving;
    /** Only ann with the password secret1 gets a credential; anything else is a server error. */
    private static final ISevenDaysService$Iface HANDLER = (ISevenDaysService$Iface) Proxy.newProxyInstance(
            LoginActivityTest.class.getClassLoader(), new Class<?>[] {ISevenDaysService$Iface.class},
            (proxy, method, args) -> {
                if (method.getName().equals("login")) {
                    // login receives a single Signature argument that carries the typed username
                    // and password.
                    Signature signature = (Signature) args[0];
                    if ("ann".equals(signature.getUsername()) && "secret1".equals(signature.getPassword())) {
                        return new Credential().setToken("token-ann")
                                .setMember(new Member().setMemberId(7).setName("Ann").setPhone("13800000000"));
                    }
                }
                // A wrong password, or any other method, falls through to this throw, so the
                // client gets a failed call rather than an empty credential.
                throw new IllegalStateException(method.getName());
            });

    @BeforeClass
    public static void startServer() throws Exception {
        TServerSocket socket = new TServerSocket(new InetSocketAddress("127.0.0.1", 0));
        server = new TThreadPoolServer(new TThreadPoolServer.Args(socket)
                .processor(new ISevenDaysService$Processor<>(HANDLER)).protocolFactory(new TCompactProtocol.Factory()));
        serving = new Thread(server::serve);
        serving.start();
        System.setProperty("soldador.port", String.valueOf(socket.getServerSocket().getLocalPort()));
    }

    @AfterClass
    public static void stopServer() throws Exception {
        server.stop();
        serving.join(5000);
        System.clearProperty("soldador.port");
    }

    private static LoginActivity logIn(String user, String password) throws InterruptedException {
        // Each call builds a fresh activity, so form state is not shared between tests.
        LoginActivity activity = Robolectric.buildActivity(LoginActivity.class).setup().get();
        ((EditText) activity.findViewById(R.id.login_username)).setText(user);
        ((EditText) activity.findViewById(R.id.login_password)).setText(password);
        // Clears toasts left by earlier tests; otherwise a stale toast would end the wait below at
        // once.
        ShadowToast.reset();
        activity.findViewById(R.id.login_button).performClick();
        // Waits up to about 5 seconds (500 × 10 ms), idling the main looper so the login reply is
        // delivered. Success ends the wait by finishing the activity, and failure ends it by
        // showing a toast.
        for (int i = 0; i < 500 && !activity.isFinishing() && ShadowToast.getLatestToast() == null; i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        return activity;
    }

    @Test
    public void rightPasswordLogsInAndClosesWithOk() throws Exception {
        LoginActivity activity = logIn("ann", "secret1");

        assertTrue(activity.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        SevenDaysApplication app = (SevenDaysApplication) activity.getApplication();
        // The credential is kept in the application's member model, so a successful login is
        // visible beyond this activity.
        assertTrue(app.getMemberModel().isLoggedIn());
        assertEquals("Ann", app.getMemberModel().credential.getMember().getName());
    }

    @Test
    @Config(qualifiers = "w320dp-h533dp")
    public void oneLoginFormShowsAtATime() throws Exception {
        // No login happens here; the screen starts on the password form, with the other form's
        // button hidden.
        LoginActivity activity = Robolectric.buildActivity(LoginActivity.class).setup().get();
        assertTrue(activity.findViewById(R.id.login_button).isShown());
        assertFalse(activity.findViewById(R.id.btn_login_button_message).isShown());

        // Switching the login way swaps which of the two buttons is shown.
        activity.findViewById(R.id.layout_change_login_way).performClick();
        assertTrue(activity.findViewById(R.id.btn_login_button_message).isShown());
        assertFalse(activity.findViewById(R.id.login_button).isShown());
    }

    @Test
    @Config(qualifiers = "w320dp-h533dp")
    public void aForgottenPasswordAsksThePhoneFirstAndDialsTheServiceNumber() throws Exception {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        login.findViewById(R.id.login_reset_password).performClick();
        // Under Robolectric the click only records the started intent, so the reset activity is
        // built from that intent by hand.
        Intent next = shadowOf(login).getNextStartedActivity();
        ResetPasswordActivity reset = Robolectric.buildActivity(ResetPasswordActivity.class, next).setup().get();
        // Compares laid-out positions at the screen size fixed by the qualifiers: the phone field
        // must sit above the reset button.
        assertTrue(reset.findViewById(R.id.reset_password_phone).getTop() < reset.findViewById(R.id.reset_button).getTop());

        reset.findViewById(R.id.tv_phone_no).performClick();
        // Tapping the service number should start an activity whose data is a tel: URI for that
        // number.
        assertEquals("tel:4000000000", shadowOf(reset).getNextStartedActivity().getDataString());
    }

    @Test
    public void wrongPasswordStaysAndSaysSo() throws Exception {
        LoginActivity activity = logIn("ann", "wrong12");

        assertFalse(activity.isFinishing());
        // The handler's failure must surface as the login_failed_hint toast, and the member model
        // must stay logged out.
        assertEquals(activity.getString(R.string.login_failed_hint), ShadowToast.getTextOfLatestToast());
        assertFalse(((SevenDaysApplication) activity.getApplication()).getMemberModel().isLoggedIn());
    }
}
