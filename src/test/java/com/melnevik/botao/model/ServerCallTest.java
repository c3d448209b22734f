/*
 * Runs the model layer's server calls end to end against an in-process com.sun.net.httpserver
 * server that is started once for the class. The handler records each request's body and token
 * header by path, and it answers from the replies map. A test registers its reply, makes the call
 * with listeners that write into an AtomicReference, and then pumps the main looper through await
 * until that reference is set. setUp empties the shared maps and drops the stored credential
 * before each test, so no reply or login carries over.
 */
package com.melnevik.botao.model;

import android.app.Activity;
import android.os.Looper;

import com.google.gson.Gson;
import com.melnevik.botao.http.HttpRequest;
import com.melnevik.botao.http.RequestCallback;
import com.melnevik.botao.model.entity.CredentialEntity;
import com.melnevik.botao.model.entity.CredentialEntityWrapper;
import com.melnevik.botao.model.entity.EntityWrapper;
import com.melnevik.botao.model.entity.MemberEntity;
import com.melnevik.botao.model.face.IFile;
import com.melnevik.botao.model.provider.Response;
import com.melnevik.botao.ui.member.LoginActivity;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicReference;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Server calls as the screens make them, to a local HTTP server and back to the listeners on the
 * main thread: provider calls (ModelManager → Default* → HttpProvider) and a screen's own
 * HttpRequest. One class, so that one server answers every call: Config reads the port once.
 */
@RunWith(RobolectricTestRunner.class)
public class ServerCallTest {

    /** What the server does for one path: answer with a status and a body, or drop the connection. */
    private static class Reply {
        /**
         * The HTTP status passed to sendResponseHeaders, for example 500 to drive the busy-server
         * error.
         */
        final int status;
        /**
         * Sent as UTF-8, and its byte length, not its char count, becomes the response length.
         */
        final String body;

        Reply(int status, String body) {
            this.status = status;
            this.body = body;
        }
    }

    /**
     * Keyed by request path without the query. The map is static so that the handler, built in a
     * static method, and the tests share it, and it is concurrent because the server thread writes
     * while the test thread reads.
     */
    private static final Map<String, Reply> replies = new ConcurrentHashMap<>();
    /**
     * Holds the last body received for each path, decoded as UTF-8. A later request to the same
     * path overwrites it.
     */
    private static final Map<String, String> requestBodies = new ConcurrentHashMap<>();
    /**
     * Holds the last token header for each path, or an empty string when the request had none,
     * because ConcurrentHashMap rejects null values.
     */
    private static final Map<String, String> requestTokens = new ConcurrentHashMap<>();
    private static HttpServer server;

    @BeforeClass
    public static void startServer() throws IOException {
        // Port 0 lets the system pick a free port, and backlog 0 takes the system default.
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", new HttpHandler() {
            @Override
            public void handle(HttpExchange exchange) throws IOException {
                String path = exchange.getRequestURI().getPath();
                requestBodies.put(path, read(exchange.getRequestBody()));
                String token = exchange.getRequestHeaders().getFirst("token");
                requestTokens.put(path, token == null ? "" : token);
                Reply reply = replies.get(path);
                if (reply == null) {
                    // Closing without sending headers makes the client see a failed connection,
                    // which is how failuresReachTheErrorListener gets its network error.
                    exchange.close();
                    return;
                }
                byte[] body = reply.body.getBytes("UTF-8");
                // Sets a fixed length equal to the byte count, so exactly that many bytes must be
                // written before the stream is closed.
                exchange.sendResponseHeaders(reply.status, body.length);
                OutputStream out = exchange.getResponseBody();
                out.write(body);
                out.close();
            }
        });
        server.start();
        // Published after start so the real bound port is known. It must be set before anything
        // reads the melnevik.port property.
        System.setProperty("melnevik.port", String.valueOf(server.getAddress().getPort()));
    }

    @AfterClass
    public static void stopServer() {
        // A delay of 0 stops the server at once, without waiting for open exchanges.
        server.stop(0);
    }

    @Before
    public void setUp() {
        // The maps are static, so replies and captured requests from an earlier test are cleared
        // here.
        replies.clear();
        requestBodies.clear();
        requestTokens.clear();
        ModelManager.getInstance().init(RuntimeEnvironment.getApplication());
        // Each test starts logged out, and the 405 test sets its own credential afterwards.
        DataManager.getInstance().setCredentialEntity(null);
    }

    @Test
    public void loginReachesTheServerAndStoresTheCredential() {
        replies.put("/authority/login", new Reply(200, "{\"msgCode\":100,\"message\":\"ok\",\"result\":"
                + "{\"token\":\"t-1\",\"member\":{\"memberId\":7,\"mobile\":\"13800000000\"}}}"));
        // Holds the listener's result: the parsed wrapper on success, or an "error:"-prefixed
        // string on failure.
        AtomicReference<Object> outcome = new AtomicReference<>();

        ModelManager.getInstance().getMember().login("13800000000", "secret", null, null,
                listener(outcome), errorListener(outcome), "test");
        await(outcome);

        CredentialEntityWrapper wrapper = (CredentialEntityWrapper) outcome.get();
        assertEquals("t-1", wrapper.getResult().getToken());
        String body = requestBodies.get("/authority/login");
        // The body is given as the assertion message so that a mismatch shows what was sent. Only
        // the presence of a sign field is checked, not its value.
        assertTrue(body, body.contains("\"username\":\"13800000000\"") && body.contains("\"sign\""));
        assertTrue(DataManager.getInstance().isLoggedIn());
        assertEquals(7, DataManager.getInstance().getMemberEntity().getMemberId());
        // The credential is also written to storage, under member.model in the app store.
        assertTrue(ModelManager.getInstance().getFile().isExistFile(IFile.StoreType.App, "member.model"));
    }

    @Test
    public void msgCode405ClearsTheCredentialAndOpensLogin() {
        // A started foreground activity; the login screen is expected to be started for result
        // from it.
        Activity front = Robolectric.buildActivity(Activity.class).setup().get();
        CredentialEntity credential = new CredentialEntity();
        credential.setToken("t-2");
        credential.setMember(new MemberEntity());
        DataManager.getInstance().setCredentialEntity(credential);
        // The status is 200 but msgCode is 405, so the error must come from the body, not from the
        // HTTP status.
        replies.put("/assets/getTotalPoint", new Reply(200, "{\"msgCode\":405,\"message\":\"offline\"}"));
        AtomicReference<Object> outcome = new AtomicReference<>();

        ModelManager.getInstance().getMemberAssets().getTotalPoint(listener(outcome), errorListener(outcome), "test");
        await(outcome);

        // The body's message reaches the error listener, not the success listener.
        assertEquals("error:offline", outcome.get());
        // The stored token was sent in the token header.
        assertEquals("t-2", requestTokens.get("/assets/getTotalPoint"));
        assertFalse(DataManager.getInstance().isLoggedIn());
        assertNull(ModelManager.getInstance().getFile().readObject("member.model"));
        ShadowActivity.IntentForResult login = shadowOf(front).getNextStartedActivityForResult();
        assertNotNull(login);
        assertEquals(LoginActivity.class.getName(), login.intent.getComponent().getClassName());
        assertEquals(1, login.requestCode);
    }

    @Test
    public void failuresReachTheErrorListener() {
        AtomicReference<Object> outcome = new AtomicReference<>();
        // No reply is registered yet for /geo/cities, so the handler drops the connection.
        ModelManager.getInstance().getApplication().getCityList(listener(outcome), errorListener(outcome), "test");
        await(outcome);
        assertEquals("error:网络不可用！", outcome.get());

        // Status 500 must give a different message from a dropped connection.
        replies.put("/geo/cities", new Reply(500, "busy"));
        // Reset, or await would return at once with the first call's error.
        outcome.set(null);
        ModelManager.getInstance().getApplication().getCityList(listener(outcome), errorListener(outcome), "test");
        await(outcome);
        assertEquals("error:服务器繁忙！", outcome.get());
    }

    @Test
    public void screenRequestReachesTheServerAndTheListener() {
        replies.put("/authority2/getVerificationCode", new Reply(200, "{\"msgCode\":100,\"message\":\"sent\"}"));
        HashMap<String, Object> params = new HashMap<>();
        params.put("mobile", "13800000000");
        AtomicReference<Object> outcome = new AtomicReference<>();

        // A screen's own request, built on the application context and posted to the path with the
        // params map.
        new HttpRequest<EntityWrapper>(RuntimeEnvironment.getApplication()).post("/authority2/getVerificationCode",
                params, new RequestCallback<EntityWrapper>() {
                    @Override
                    public EntityWrapper returnt(String json) {
                        return new Gson().fromJson(json, EntityWrapper.class);
                    }
                }, listener(outcome), errorListener(outcome), "test", true);
        await(outcome);

        assertEquals("sent", ((EntityWrapper) outcome.get()).getMessage());
        String body = requestBodies.get("/authority2/getVerificationCode");
        // The params map arrives as a JSON body.
        assertTrue(body, body.contains("\"mobile\":\"13800000000\""));
    }

    /**
     * Generic, so one helper fits any response type; it only stores what it receives.
     */
    private static <T> Response.Listener<T> listener(final AtomicReference<Object> outcome) {
        return new Response.Listener<T>() {
            @Override
            public void onResponse(T response) {
                outcome.set(response);
            }
        };
    }

    private static Response.ErrorListener errorListener(final AtomicReference<Object> outcome) {
        return new Response.ErrorListener() {
            @Override
            public void onErrorResponse(String message) {
                // The prefix tells an error apart from a successful response in the assertions.
                outcome.set("error:" + message);
            }
        };
    }

    /** Runs the main looper until a listener has been called (the callbacks are posted there). */
    private static void await(AtomicReference<Object> outcome) {
        // A ten-second deadline; on timeout the final assertion fails with "no answer".
        long end = System.currentTimeMillis() + 10000;
        while (outcome.get() == null && System.currentTimeMillis() < end) {
            // Runs the callbacks posted to the main looper. Under Robolectric they do not run on
            // their own while the test thread waits.
            shadowOf(Looper.getMainLooper()).idle();
            try {
                // Gives the server and network threads time to work between idles.
                Thread.sleep(10);
            } catch (InterruptedException e) {
                // An interrupt fails the test rather than being ignored.
                throw new AssertionError(e);
            }
        }
        assertNotNull("no answer", outcome.get());
    }

    private static String read(InputStream in) throws IOException {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        byte[] buffer = new byte[4096];
        int n;
        // read returns -1 only at the end of the stream, and each pass copies just the n bytes it
        // read.
        while ((n = in.read(buffer)) != -1) {
            bytes.write(buffer, 0, n);
        }
        // Decodes once at the end, so a multibyte character split across two buffer reads stays
        // whole.
        return bytes.toString("UTF-8");
    }
}
