/*
 * Drives the main activity through each of its tabs in turn, using the base class's helpers to
 * start it and open a tab, and writes a plain-text report to standard output instead of asserting
 * anything.
 */
package com.android.LL.TimingShutdown;

import android.preference.Preference;
import android.preference.PreferenceActivity;
import android.preference.PreferenceScreen;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * Starts the app for a person (README): MainActivity under Robolectric, printing each tab's label
 * and the texts its screen shows. Run by exec:java, not by surefire.
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp extends AppTest {

	@Test
	@SuppressWarnings("deprecation")
	public void start() {
		MainActivity main = startMain();
		// The bound is reread from MainActivity's static tabHost on every pass, and index i picks
		// both the label view and the tab that is opened below.
		for (int i = 0; i < MainActivity.tabHost.getTabWidget().getTabCount(); i++) {
			TextView label = (TextView) MainActivity.tabHost.getTabWidget().getChildAt(i)
					.findViewById(android.R.id.title);
			// The cast expects every tab's content to be a PreferenceActivity; any other kind
			// stops the run with a ClassCastException.
			PreferenceActivity tab = (PreferenceActivity) openTab(main, i);
			System.out.println("== tab " + i + ": " + label.getText() + " (" + tab.getClass().getSimpleName()
					+ (tabIcon(i).getImageAlpha() == 255 ? ", on" : "") + ")");
			PreferenceScreen screen = tab.getPreferenceScreen();
			for (int p = 0; p < screen.getPreferenceCount(); p++) {
				Preference preference = screen.getPreference(p);
				// A null summary prints the title alone, with no colon after it.
				System.out.println("   " + preference.getTitle()
						+ (preference.getSummary() == null ? "" : ": " + preference.getSummary()));
			}
		}
	}
}
