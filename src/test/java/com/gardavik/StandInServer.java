package com.gardavik;

import android.os.Looper;

import com.gardavik.model.DXMember;
import com.gardavik.util.cache.DXCacheApplication;
import com.gardavik.util.cache.DXPreferences;

import org.junit.rules.ExternalResource;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

import server.gardavik.GardavikServer;

import static org.robolectric.Shadows.shadowOf;

/**
 * The stand-in gardavik server for one test, on a free port that the app's settings then name;
 * logInMember() stores the seeded member's account; idle() runs the main looper while the
 * screens' requests come back.
 */
public class StandInServer extends ExternalResource {

	private GardavikServer server;

	@Override
	protected void before() throws Throwable {
		server = GardavikServer.start(0);
		System.setProperty("gardavik.port", String.valueOf(server.port()));
	}

	@Override
	protected void after() {
		server.stop();
		System.clearProperty("gardavik.port");
	}

	/** The seeded member 13800000001 has logged in: the next request logs in with the account. */
	public static void logInMember() {
		DXPreferences pref = DXPreferences.getInstance(RuntimeEnvironment.getApplication());
		pref.setUserName("13800000001");
		pref.setPassword("123456");
		pref.cleanSessionId(); // a session an earlier test's server gave is unknown to this one
	}

	/** As logInMember, and the app holds the seeded member (id 1) as the one logged in. */
	public static void logInCurrentMember() {
		logInMember();
		DXMember member = new DXMember();
		member.setId(1);
		((DXCacheApplication) RuntimeEnvironment.getApplication()).setCurrentDxMember(member);
	}

	/** The page at the URL, as a web view gets it. */
	public static String page(String url) throws java.io.IOException {
		try (java.io.InputStream in = new java.net.URL(url).openStream()) {
			return new String(in.readAllBytes(), java.nio.charset.StandardCharsets.UTF_8);
		}
	}

	public static void idle() throws InterruptedException {
		for (int i = 0; i < 6; i++) {
			shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
			Thread.sleep(100);
		}
	}
}
