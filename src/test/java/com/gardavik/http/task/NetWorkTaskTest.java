/*
 * Tests the request path against an in-process HttpServer on a free loopback port, which each test
 * publishes through the "gardavik.port" system property before the request starts. The first three
 * tests go through run, which starts the task with tag 91 and fixed coordinates, blocks on its
 * result and then drains the main looper so that the handler messages and bindData have happened
 * before the asserts. The last three call DXAPIDataMode directly and check one parsed reply each.
 * tearDown stops the server and clears the property, so no test sees another's port.
 */
package com.gardavik.http.task;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.ContextWrapper;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.gardavik.http.DXAPIDataMode;
import com.gardavik.model.DXCheckIn;
import com.gardavik.model.DXCity;
import com.gardavik.model.DXFaceList;
import com.gardavik.model.page.DXPage;
import com.gardavik.util.cache.DXCacheApplication;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.util.ArrayList;
import java.util.concurrent.TimeUnit;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * One request of the shared task (tag 91, the city of a location) from the task through
 * DXRequestUtils, DXAPIDataMode and DXHttpAgent to a server on this machine, and back to bindData.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = DXCacheApplication.class)
public class NetWorkTaskTest {

	/** A screen: the context that starts the task and receives its result. */
	static class Screen extends ContextWrapper implements IBindData {
		/**
		 * -1 means bindData never ran; the failure tests still expect 91, which shows bindData is
		 * called with a null result rather than skipped.
		 */
		int tag = -1;
		Object result;

		Screen(Context base) {
			super(base);
		}

		@Override
		public void bindData(int tag, Object object) {
			this.tag = tag;
			this.result = object;
		}
	}

	private HttpServer server;
	private String requestBody;

	@After
	public void tearDown() {
		// The unreachable-server test never creates a server, so it is null there.
		if (server != null) {
			server.stop(0);
		}
		System.clearProperty("gardavik.port");
	}

	private void startServer(final String response) throws Exception {
		startServer("/place/getCityByLocation", response);
	}

	private void startServer(String path, final String response) throws Exception {
		// Port 0 lets the system choose a free port, which is read back below for the property.
		server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
		server.createContext(path, exchange -> {
			InputStream in = exchange.getRequestBody();
			ByteArrayOutputStream body = new ByteArrayOutputStream();
			in.transferTo(body);
			// Kept so a test can check the JSON fields the app sent, such as latitude and
			// longitude.
			requestBody = body.toString("UTF-8");
			// The length is taken from the encoded bytes, not the string: "微笑" is 2 characters but
			// 6 UTF-8 bytes, and the declared content length must match what is written.
			byte[] bytes = response.getBytes("UTF-8");
			exchange.sendResponseHeaders(200, bytes.length);
			OutputStream out = exchange.getResponseBody();
			out.write(bytes);
			out.close();
		});
		server.start();
		System.setProperty("gardavik.port", String.valueOf(server.getAddress().getPort()));
	}

	private Screen run(Handler handler) throws Exception {
		Context app = RuntimeEnvironment.getApplication();
		Screen screen = new Screen(app);
		NetWorkTask task = new NetWorkTask();
		task.execute(screen, 91, "23.129163", "113.264435", handler, app);
		// The 20-second timeout makes a stalled request fail the test with a TimeoutException
		// instead of hanging the run.
		task.get(20, TimeUnit.SECONDS);
		// The handler in run is bound to the main looper, so its messages wait here until the
		// looper is drained.
		shadowOf(Looper.getMainLooper()).idle();
		return screen;
	}

	@Test
	public void cityOfLocationComesBackParsed() throws Exception {
		startServer("{\"responseData\":{\"city\":{\"id\":20,\"name\":\"Guangzhou\"},\"address\":\"Tianhe Road\"}}");

		Screen screen = run(new Handler(Looper.getMainLooper()));

		JSONObject sent = new JSONObject(requestBody);
		assertEquals("23.129163", sent.getString("latitude"));
		assertEquals("113.264435", sent.getString("longitude"));
		assertEquals(91, screen.tag);
		DXCity city = (DXCity) screen.result;
		assertEquals(20, city.getId());
		assertEquals("Guangzhou", city.getName());
		assertEquals("Tianhe Road", city.getAddress());
	}

	@Test
	public void unreachableServerClosesTheDialogAndBindsNull() throws Exception {
		// Binding to port 0 and closing at once yields a port with nothing listening, so the
		// connection is refused.
		ServerSocket socket = new ServerSocket(0, 0, java.net.InetAddress.getByName("127.0.0.1"));
		int closedPort = socket.getLocalPort();
		socket.close();
		System.setProperty("gardavik.port", String.valueOf(closedPort));
		final ArrayList<Integer> messages = new ArrayList<Integer>();

		Screen screen = run(new Handler(Looper.getMainLooper()) {
			@Override
			public void handleMessage(Message msg) {
				messages.add(msg.what);
			}
		});

		assertEquals(91, screen.tag);
		assertNull(screen.result);
		// 5 closes the waiting dialog, 28 tells that the request failed.
		assertTrue(messages.contains(5));
		assertTrue(messages.contains(28));
	}

	@Test
	public void aFailedRequestIsReportedOnceWhenTheReportFailsToo() throws Exception {
		final int[] reports = new int[1];
		server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
		// One context on "/" answers every path, the failed request and the sys/bugReport call
		// alike, with 500 and no body (-1).
		server.createContext("/", exchange -> {
			if (exchange.getRequestURI().getPath().endsWith("sys/bugReport")) {
				reports[0]++;
			}
			exchange.sendResponseHeaders(500, -1);
			exchange.close();
		});
		server.start();
		System.setProperty("gardavik.port", String.valueOf(server.getAddress().getPort()));

		Screen screen = run(new Handler(Looper.getMainLooper()));

		assertEquals(91, screen.tag);
		assertNull(screen.result);
		// The report also gets 500, and the count of 1 shows that this failure does not set off a
		// second report.
		assertEquals(1, reports[0]);
	}

	@Test
	public void aCheckInReplyWithoutANotificationIsACheckIn() throws Exception {
		startServer("/place/checkIn", "{\"responseData\":{\"entityID\":\"7\",\"entityType\":\"message\"}}");

		// The null second argument is passed as is, and this call runs on the test thread.
		DXCheckIn checkIn = new DXAPIDataMode(RuntimeEnvironment.getApplication()).checkIn("{}", null);

		assertEquals("7", checkIn.getEntityID());
	}

	@Test
	public void messageCommentsTakeThePagesSizeAndNeedNoTotal() throws Exception {
		// The size arrives as the string "10" and must still parse to the int 10, and the reply
		// carries no total field.
		startServer("/place/getMessageComment", "{\"responseData\":{\"page\":{\"size\":\"10\",\"listMessageComment\":[{\"id\":\"5\"}]}}}");
		DXPage page = new DXPage();

		assertTrue(new DXAPIDataMode(RuntimeEnvironment.getApplication()).getMessageComment("2", 1, 10, null, page));
		assertEquals(10, page.getSize());
		assertEquals(1, page.getList().size());
	}

	@Test
	public void theFaceListIsAskedOfTheFaceListPath() throws Exception {
		startServer("/rally/getFaceList", "{\"responseData\":{\"updateTime\":\"1\",\"listFace\":[{\"id\":\"1\",\"name\":\"微笑\"}]}}");
		DXFaceList faces = new DXFaceList();

		assertTrue(new DXAPIDataMode(RuntimeEnvironment.getApplication()).getFaceList(faces, null));
		assertEquals("微笑", faces.getList().get(0).getName());
	}
}
