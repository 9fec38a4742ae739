package com.android.LL.TimingShutdown;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.preference.Preference;
import android.preference.PreferenceActivity;
import android.preference.PreferenceScreen;
import android.widget.ImageView;

import org.junit.Before;
import org.robolectric.Robolectric;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

/**
 * Shared steps of the tests. Each test first checks that the root shell on PATH is the stand-in
 * stubs/bin/su, so no command ever reaches this machine's real su.
 */
public abstract class AppTest {

	@Before
	public void requireRootShellStandIn() throws Exception {
		String first = null;
		for (String dir : System.getenv("PATH").split(File.pathSeparator)) {
			if (new File(dir, "su").canExecute()) {
				first = new File(dir, "su").getCanonicalPath();
				break;
			}
		}
		if (!new File("stubs/bin/su").getCanonicalPath().equals(first))
			throw new IllegalStateException("refusing to run: the first su on PATH is " + first);
		suLog().delete();
		suDeny().delete();
	}

	static File suLog() {
		return new File(System.getenv("SU_LOG"));
	}

	static File suDeny() {
		return new File(System.getenv("SU_DENY"));
	}

	/** The lines the root shell stand-in received. */
	static List<String> rootCommands() throws Exception {
		return suLog().exists() ? Files.readAllLines(suLog().toPath(), StandardCharsets.UTF_8)
				: new ArrayList<String>();
	}

	/** No root: the stand-in su refuses while this file exists. */
	static void denyRoot() throws Exception {
		suDeny().getParentFile().mkdirs();
		suDeny().createNewFile();
	}

	/** MainActivity as a user opens it, past the first-start dialog and the higher-version tip. */
	static MainActivity startMain() {
		return Robolectric.buildActivity(MainActivity.class).setup().get();
	}

	/** The activity that tab index shows. */
	static Activity openTab(MainActivity main, int index) {
		MainActivity.tabHost.setCurrentTab(index);
		shadowOf(Looper.getMainLooper()).idle();
		return main.getLocalActivityManager().getCurrentActivity();
	}

	static ImageView tabIcon(int index) {
		return (ImageView) MainActivity.tabHost.getTabWidget().getChildAt(index)
				.findViewById(android.R.id.icon);
	}

	static void assertIconShown(int index, boolean shown) {
		assertEquals(shown ? 255 : 0, tabIcon(index).getImageAlpha());
	}

	/** A tap on the preference with this key, as the list delivers it. */
	@SuppressWarnings("deprecation")
	static void click(PreferenceActivity activity, String key) {
		PreferenceScreen screen = activity.getPreferenceScreen();
		Preference preference = activity.findPreference(key);
		for (int i = 0; i < screen.getRootAdapter().getCount(); i++) {
			if (screen.getRootAdapter().getItem(i) == preference) {
				screen.onItemClick(activity.getListView(), null, i, 0);
				shadowOf(Looper.getMainLooper()).idle();
				return;
			}
		}
		throw new AssertionError("no preference " + key);
	}
}
