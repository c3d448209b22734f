package com.gardavik.service;

import android.app.Application;
import android.content.Intent;
import android.os.StrictMode;

import com.gardavik.StandInServer;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.InputStream;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

/** The update download, started as the update dialog of DXActivity and DXMapActivity starts it. */
@RunWith(RobolectricTestRunner.class)
public class DownLoadServiceTest {

	@Rule
	public final StandInServer server = new StandInServer();

	@Test
	public void theDownloadedUpdateOpensInTheInstaller() throws Exception {
		// The check by which the system, for an app that targets API 24 or later, refuses a file address.
		List<Object> exposed = new ArrayList<Object>();
		StrictMode.setVmPolicy(new StrictMode.VmPolicy.Builder().detectFileUriExposure()
				.penaltyListener(Runnable::run, exposed::add).build());
		Application app = RuntimeEnvironment.getApplication();
		String url = "http://127.0.0.1:" + System.getProperty("gardavik.port") + "/picture/update.png";
		Robolectric.buildService(DownLoadService.class, new Intent(app, DownLoadService.class)
				.putExtra("Url", url)).create().startCommand(0, 1);
		Intent installer = null;
		for (int i = 0; i < 100 && installer == null; i++) {
			Thread.sleep(50);
			installer = shadowOf(app).getNextStartedActivity();
		}
		assertNotNull("the installer was not opened", installer);
		assertEquals("[]", exposed.toString());
		try (InputStream sent = new URL(url).openStream()) {
			// left open: closing it needs java.io opened to Robolectric, which the tests' JVM doesn't do
			assertArrayEquals(sent.readAllBytes(), app.getContentResolver().openInputStream(installer.getData()).readAllBytes());
		}
	}
}
