package com.android.LL.TimingShutdown;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlarmManager;
import android.app.AlertDialog;
import android.app.Application;
import android.app.ComponentCaller;
import android.app.PendingIntent;
import android.app.TimePickerDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Looper;
import android.preference.Preference;
import android.preference.PreferenceActivity;
import android.preference.PreferenceScreen;
import android.widget.ImageView;

import org.junit.Before;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlarmManager.ScheduledAlarm;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowPendingIntent;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.util.ReflectionHelpers.ClassParameter;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Calendar;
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
		if (!new File("stubs/bin/su").getCanonicalPath().equals(first) || System.getenv("SU_LOG") == null)
			throw new IllegalStateException("refusing to run: the first su on PATH is " + first
					+ ", SU_LOG is " + System.getenv("SU_LOG"));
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

	/**
	 * Delivers an activity's result to the tab that asked for it, as the system does: through
	 * MainActivity, addressed to the tab's embedded activity.
	 */
	static void deliverResult(int tabIndex, int requestCode, int resultCode, Intent data) {
		MainActivity.tabHost.setCurrentTab(tabIndex);
		ReflectionHelpers.callInstanceMethod(Activity.class,
				MainActivity.tabHost.getContext(), "dispatchActivityResult",
				ClassParameter.from(String.class, MainActivity.tabHost.getCurrentTabTag()),
				ClassParameter.from(int.class, requestCode), ClassParameter.from(int.class, resultCode),
				ClassParameter.from(Intent.class, data), ClassParameter.from(ComponentCaller.class, null),
				ClassParameter.from(String.class, "result"));
		idle();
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

	static Application app() {
		return RuntimeEnvironment.getApplication();
	}

	static SharedPreferences prefs(String name) {
		return app().getSharedPreferences(name, Context.MODE_PRIVATE);
	}

	static void idle() {
		shadowOf(Looper.getMainLooper()).idle();
	}

	/**
	 * The alarm set through context's AlarmManager with this request code for this receiver, or
	 * null. Robolectric keeps the alarms of each context's AlarmManager apart.
	 */
	static ScheduledAlarm alarm(Context context, int requestCode, Class<?> receiver) {
		AlarmManager am = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
		for (ScheduledAlarm alarm : shadowOf(am).getScheduledAlarms()) {
			ShadowPendingIntent pi = shadowOf(alarm.operation);
			if (pi.getRequestCode() == requestCode
					&& pi.getSavedIntent().getComponent().getClassName().equals(receiver.getName()))
				return alarm;
		}
		return null;
	}

	static int alarmCount(Context context) {
		AlarmManager am = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
		return shadowOf(am).getScheduledAlarms().size();
	}

	/** Asserts the alarm is set in the future, at hour:minute. */
	static void assertAlarmAt(ScheduledAlarm alarm, int hour, int minute) {
		Calendar at = Calendar.getInstance();
		at.setTimeInMillis(alarm.triggerAtTime);
		assertEquals(hour + ":" + minute, at.get(Calendar.HOUR_OF_DAY) + ":" + at.get(Calendar.MINUTE));
		if (alarm.triggerAtTime <= System.currentTimeMillis())
			throw new AssertionError("alarm in the past");
	}

	/** Fires the alarm set through context as AlarmManager would: it is gone once fired. */
	static void fire(Context context, ScheduledAlarm alarm) {
		shadowOf((AlarmManager) context.getSystemService(Context.ALARM_SERVICE)).fireAlarm(alarm);
		idle();
	}

	/** The user picks hour:minute in the time picker shown last, then OK. */
	static void pickTime(int hour, int minute) {
		TimePickerDialog picker = (TimePickerDialog) ShadowDialog.getLatestDialog();
		picker.updateTime(hour, minute);
		picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		idle();
	}

	/** The user taps item index in the list dialog shown last. */
	static void chooseItem(int index) {
		shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(index);
		idle();
	}

	/** The user presses OK in the dialog shown last. */
	static void pressOk() {
		ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		idle();
	}

	static String latestDialogMessage() {
		AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
		return String.valueOf(shadowOf(dialog).getMessage());
	}
}
