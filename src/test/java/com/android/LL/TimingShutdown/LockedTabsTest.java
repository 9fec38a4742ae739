/*
 * Tabs 1 and 2 refuse their switch until their isEnableUsing flag is set. A click while locked
 * starts EnableAdvancedFunction for a result, and the result, handed back to the tab, sets the
 * flag. unlockRequest checks that request. Once unlocked, the switch arms alarms the way tab 0
 * does, but under the tab's own request codes.
 */
package com.android.LL.TimingShutdown;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.preference.CheckBoxPreference;
import android.preference.PreferenceActivity;

import com.android.LL.TimingShutdown.receiver.ShutdownAirplaneModeTimingReceiver;
import com.android.LL.TimingShutdown.receiver.ShutdownModeTimingReceiver2;
import com.android.LL.TimingShutdown.receiver.StartAirplaneModeTimingReceiver;
import com.android.LL.TimingShutdown.receiver.StartModeTimingReceiver2;
import com.android.LL.TimingShutdown.util.EnableAdvancedFunction;

import cn.waps.AppConnect;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity.IntentForResult;
import org.robolectric.shadows.ShadowToast;

/** Tabs 1 and 2, whose switch needs the points unlock. */
@RunWith(RobolectricTestRunner.class)
public class LockedTabsTest extends AppTest {

	/** The unlock screen that a locked switch opened, asked for with requestCode. */
	static IntentForResult unlockRequest(MainActivity main, int requestCode) {
		// Takes the request off the queue, so each locked click is checked once; tab 1 asks with
		// code 101, tab 2 with 102, and both at a cost of 30.
		IntentForResult request = shadowOf((Activity) main).getNextStartedActivityForResult();
		assertEquals(EnableAdvancedFunction.class.getName(), request.intent.getComponent().getClassName());
		assertEquals(requestCode, request.requestCode);
		assertEquals(30, request.intent.getIntExtra("costs", 0));
		return request;
	}

	@Test
	public void tab1UnlocksWithPointsThenItsSwitchArmsTheAlarms() {
		MainActivity main = startMain();
		PreferenceActivity tab = (PreferenceActivity) openTab(main, 1);
		CheckBoxPreference enable = (CheckBoxPreference) tab.findPreference("enable_shutdown");

		// While the tab is locked, the checkbox stays off and no alarm is set.
		click(tab, "enable_shutdown");
		assertFalse(enable.isChecked());
		assertEquals(0, alarmCount(tab));
		IntentForResult request = unlockRequest(main, 101);

		// 40 points against a cost of 30, so the toast later reports 30 spent and 40 - 30 = 10
		// left.
		AppConnect.getInstance(tab).addPoints(40);
		EnableAdvancedFunction unlock = Robolectric.buildActivity(EnableAdvancedFunction.class,
				request.intent).setup().get();
		unlock.findViewById(R.id.buttonEnable).performClick();
		// Runs what the click posted before the finish and the result are read.
		idle();
		assertTrue(unlock.isFinishing());
		// Hands the unlock screen's result code and intent to tab 1 under its request code, after
		// which config_data_1 must hold the flag.
		deliverResult(1, request.requestCode, shadowOf(unlock).getResultCode(),
				shadowOf(unlock).getResultIntent());
		assertEquals("本次消费积分:30\n用户剩余积分:10", ShadowToast.getTextOfLatestToast());
		assertTrue(prefs("config_data_1").getBoolean("isEnableUsing", false));

		// Once unlocked, the same click turns the switch on and arms request codes 12 and 13 at
		// the default 23:00 and 06:00.
		click(tab, "enable_shutdown");
		assertTrue(enable.isChecked());
		assertEquals("已开启", enable.getSummary());
		assertIconShown(1, true);
		assertAlarmAt(alarm(tab, 12, StartAirplaneModeTimingReceiver.class), 23, 0);
		assertAlarmAt(alarm(tab, 13, ShutdownAirplaneModeTimingReceiver.class), 6, 0);
	}

	@Test
	public void tab2StaysLockedUntilItsFlagThenWorksLikeTab0() {
		MainActivity main = startMain();
		PreferenceActivity tab = (PreferenceActivity) openTab(main, 2);
		click(tab, "enable_shutdown");
		assertFalse(((CheckBoxPreference) tab.findPreference("enable_shutdown")).isChecked());
		unlockRequest(main, 102);

		// A hand-built result carrying enabled, usingScore and remainScore is enough to unlock tab
		// 2 without opening the unlock screen.
		Intent unlocked = new Intent().putExtra("enabled", true).putExtra("usingScore", 30)
				.putExtra("remainScore", 5);
		deliverResult(2, 102, Activity.RESULT_OK, unlocked);
		assertTrue(prefs("config_data_2").getBoolean("isEnableUsing", false));

		click(tab, "enable_shutdown");
		assertIconShown(2, true);
		click(tab, "time_startup");
		// The new startup time of 08:30 moves request code 23.
		pickTime(8, 30);
		assertEquals("08:30", tab.findPreference("time_startup").getSummary());
		assertAlarmAt(alarm(tab, 23, ShutdownAirplaneModeTimingReceiver.class), 8, 30);

		click(tab, "shutdown_mode");
		// Item 3 replaces the airplane alarms with the mode alarms 24 and 25, which keep 23:00 and
		// 08:30.
		chooseItem(3);
		assertEquals("振动模式", prefs("config_data_2").getString("mode", ""));
		assertNull(alarm(tab, 22, StartAirplaneModeTimingReceiver.class));
		assertAlarmAt(alarm(tab, 24, ShutdownModeTimingReceiver2.class), 23, 0);
		assertAlarmAt(alarm(tab, 25, StartModeTimingReceiver2.class), 8, 30);

		// Clicking all seven items of the full week, 127, clears every day; the empty choice is
		// refused and 127 stays stored.
		click(tab, "set_repeat");
		for (int day = 0; day < 7; day++)
			chooseItem(day);
		pressOk();
		assertEquals("请至少选择一天", ShadowToast.getTextOfLatestToast());
		assertEquals(127, prefs("config_data_2").getInt("week", 0));
	}
}
