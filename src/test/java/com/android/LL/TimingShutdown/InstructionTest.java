/*
 * Drives the instruction screen that MainActivity opens. A local HTTP server serves the one file
 * that can be downloaded, the remote config names the download addresses, and waitFor pumps the
 * main looper while the download thread works. The server is created before every test and stopped
 * after it, and each test reaches the screen through openFromMain.
 */
package com.android.LL.TimingShutdown;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.os.Environment;
import android.os.Looper;

import com.android.LL.TimingShutdown.util.DeviceControlUtils;
import com.sun.net.httpserver.HttpServer;
import com.umeng.analytics.MobclickAgent;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.net.InetSocketAddress;
import java.nio.file.Files;
import java.util.function.BooleanSupplier;

/** The screen for Android 4.2 and later, opened by MainActivity. */
@RunWith(RobolectricTestRunner.class)
public class InstructionTest extends AppTest {

	/**
	 * Body served for the one known file; the test reads the saved file back and expects exactly
	 * these bytes.
	 */
	static final byte[] APK = "an apk".getBytes();

	HttpServer server;
	String base;

	@Before
	public void serveApks() throws Exception {
		// Port 0 lets the system pick a free port, which is read back when base is built.
		server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
		server.createContext("/apk/", exchange -> {
			// Only one file name gets 200 and the body; any other path, such as the second
			// download below, gets 404, where a length of -1 tells HttpServer to send no body.
			boolean found = exchange.getRequestURI().getPath().endsWith("Xposed.apk");
			exchange.sendResponseHeaders(found ? 200 : 404, found ? APK.length : -1);
			if (found)
				exchange.getResponseBody().write(APK);
			exchange.close();
		});
		server.start();
		base = "http://127.0.0.1:" + server.getAddress().getPort() + "/apk/";
		// The download writes under external storage, so the storage state must read as mounted.
		ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
	}

	@After
	public void stopServer() {
		server.stop(0);
	}

	static InstructionForHigherVersion openFromMain() {
		// Starting MainActivity queues the instruction screen's intent, and the screen is built
		// from that intent so it sees what MainActivity sent.
		Intent opened = shadowOf((android.app.Activity) startMain()).getNextStartedActivity();
		return Robolectric.buildActivity(InstructionForHigherVersion.class, opened).setup().get();
	}

	/** Waits up to 5 s for the download thread. */
	static void waitFor(BooleanSupplier done) throws Exception {
		// Polls up to 500 times at 10 ms, about 5 s, idling the main looper each round so the
		// toasts and activity starts that the download thread posts can run. The final idle runs
		// whatever was posted after done became true or the time ran out.
		for (int i = 0; i < 500 && !done.getAsBoolean(); i++) {
			Thread.sleep(10);
			shadowOf(Looper.getMainLooper()).idle();
		}
		shadowOf(Looper.getMainLooper()).idle();
	}

	@Test
	public void downloadsTheApkFromTheOnlineAddressAndOpensTheInstaller() throws Exception {
		InstructionForHigherVersion screen = openFromMain();
		MobclickAgent.setConfigParams(screen, "new_xposed_url", base + "Xposed.apk");
		screen.findViewById(R.id.download_xposed).performClick();

		// peek leaves the queued installer intent in place for getNextStartedActivity below.
		waitFor(() -> shadowOf(app()).peekNextStartedActivity() != null);
		assertEquals("下载完成", ShadowToast.getTextOfLatestToast());
		File apk = new File(Environment.getExternalStorageDirectory(), "Download/Xposed.apk");
		assertEquals("an apk", new String(Files.readAllBytes(apk.toPath())));
		Intent installer = shadowOf(app()).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, installer.getAction());
		assertEquals("application/vnd.android.package-archive", installer.getType());

		// This address answers 404, so the second download must end on the error toast.
		MobclickAgent.setConfigParams(screen, "new_jelly_bean_url", base + "JellyBean.apk");
		screen.findViewById(R.id.download_helper).performClick();
		waitFor(() -> "下载出错...".equals(ShadowToast.getTextOfLatestToast()));
		assertEquals("下载出错...", ShadowToast.getTextOfLatestToast());
	}

	@Test
	public void openButtonsStartTheInstalledApps() {
		InstructionForHigherVersion screen = openFromMain();
		screen.findViewById(R.id.launch_xposed).performClick();
		screen.findViewById(R.id.launch_helper).performClick();
		// No launcher activity is registered yet for either package, so both clicks start nothing.
		assertNull("not installed: nothing opens", shadowOf(screen).getNextStartedActivity());
		// Registers a launcher entry for each package, keyed by an intent with ACTION_MAIN,
		// CATEGORY_LAUNCHER and the package, so the same clicks now resolve and start that
		// package.
		for (String pkg : new String[] { "de.robv.android.xposed.installer", "lv.id.dm.airplanemhx" }) {
			ResolveInfo info = new ResolveInfo();
			info.activityInfo = new ActivityInfo();
			info.activityInfo.packageName = pkg;
			info.activityInfo.name = pkg + ".Main";
			shadowOf(app().getPackageManager()).addResolveInfoForIntent(new Intent(Intent.ACTION_MAIN)
					.addCategory(Intent.CATEGORY_LAUNCHER).setPackage(pkg), info);
		}
		screen.findViewById(R.id.launch_xposed).performClick();
		assertEquals("de.robv.android.xposed.installer",
				shadowOf(screen).getNextStartedActivity().getComponent().getPackageName());
		screen.findViewById(R.id.launch_helper).performClick();
		assertEquals("lv.id.dm.airplanemhx",
				shadowOf(screen).getNextStartedActivity().getComponent().getPackageName());
	}

	@Test
	public void rootCheckDontShowAgainAndClose() throws Exception {
		InstructionForHigherVersion screen = openFromMain();
		screen.findViewById(R.id.check_root).performClick();
		assertEquals("已root", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getTitle().toString());
		// After denyRoot the same check shows the other title.
		denyRoot();
		screen.findViewById(R.id.check_root).performClick();
		assertEquals("未root", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getTitle().toString());

		screen.findViewById(R.id.disable_and_exit).performClick();
		assertTrue(screen.isFinishing());
		// Leaving through this button leaves isTipForHigherVersion false.
		assertFalse(DeviceControlUtils.isTipForHigherVersion(screen));

		// Built without MainActivity's intent; its finish button alone closes it.
		InstructionForHigherVersion again = Robolectric.buildActivity(InstructionForHigherVersion.class)
				.setup().get();
		again.findViewById(R.id.finish).performClick();
		assertTrue(again.isFinishing());
	}
}
