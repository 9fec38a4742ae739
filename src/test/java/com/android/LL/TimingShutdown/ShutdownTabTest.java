/*
 * Works tab 0's preferences through MainActivity as a user would and checks the stored config_data
 * values, the summaries, the tab icon and the armed alarms. Each mode has its own request codes: 1
 * for power off, 2 and 3 for airplane mode, 4 and 5 for the other modes. So a change of mode must
 * cancel the old pair and arm the new one.
 */
package com.android.LL.TimingShutdown;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.preference.PreferenceActivity;

import com.android.LL.TimingShutdown.receiver.ShutdownAirplaneModeTimingReceiver;
import com.android.LL.TimingShutdown.receiver.ShutdownModeTimingReceiver;
import com.android.LL.TimingShutdown.receiver.ShutdownTimingReceiver;
import com.android.LL.TimingShutdown.receiver.StartAirplaneModeTimingReceiver;
import com.android.LL.TimingShutdown.receiver.StartModeTimingReceiver;

import cn.waps.AppConnect;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

/** Tab 0, ShutdownSettingActivity, as a user works it. */
@RunWith(RobolectricTestRunner.class)
public class ShutdownTabTest extends AppTest {

	@Test
	public void switchTimesAndModeArmTheMatchingAlarms() {
		PreferenceActivity tab = (PreferenceActivity) openTab(startMain(), 0);

		// Switching on arms the airplane-mode pair at the defaults, 23:00 and 06:00.
		click(tab, "enable_shutdown");
		assertEquals("已开启", tab.findPreference("enable_shutdown").getSummary());
		assertEquals("已开启", ShadowToast.getTextOfLatestToast());
		assertTrue(prefs("config_data").getBoolean("isEnable", false));
		assertIconShown(0, true);
		assertAlarmAt(alarm(tab, 2, StartAirplaneModeTimingReceiver.class), 23, 0);
		assertAlarmAt(alarm(tab, 3, ShutdownAirplaneModeTimingReceiver.class), 6, 0);

		click(tab, "time_shutdown");
		// A new shutdown time of 07:05 is stored and moves only request code 2.
		pickTime(7, 5);
		assertEquals("07:05", tab.findPreference("time_shutdown").getSummary());
		assertEquals(7, prefs("config_data").getInt("shutdownHour", 0));
		assertAlarmAt(alarm(tab, 2, StartAirplaneModeTimingReceiver.class), 7, 5);

		click(tab, "shutdown_mode");
		// Item 2 cancels codes 2 and 3 and arms 4 and 5 at the current times.
		chooseItem(2);
		assertEquals("静音模式", prefs("config_data").getString("mode", ""));
		assertNull(alarm(tab, 2, StartAirplaneModeTimingReceiver.class));
		assertNull(alarm(tab, 3, ShutdownAirplaneModeTimingReceiver.class));
		assertAlarmAt(alarm(tab, 4, ShutdownModeTimingReceiver.class), 7, 5);
		assertAlarmAt(alarm(tab, 5, StartModeTimingReceiver.class), 6, 0);

		// Switching off cancels every alarm the tab owns.
		click(tab, "enable_shutdown");
		assertEquals(0, alarmCount(tab));
		assertIconShown(0, false);
		assertFalse(prefs("config_data").getBoolean("isEnable", true));
	}

	@Test
	public void powerOffNeedsRootElseFallsBackToAirplaneMode() throws Exception {
		PreferenceActivity tab = (PreferenceActivity) openTab(startMain(), 0);
		click(tab, "enable_shutdown");

		// With root denied, choosing power off (item 0) shows the failure dialog, and the mode
		// falls back to airplane mode with its alarm kept.
		denyRoot();
		click(tab, "shutdown_mode");
		chooseItem(0);
		assertTrue(latestDialogMessage().contains("获取root权限失败"));
		assertEquals("飞行模式", prefs("config_data").getString("mode", ""));
		assertNotNull(alarm(tab, 2, StartAirplaneModeTimingReceiver.class));
		assertNull(alarm(tab, 1, ShutdownTimingReceiver.class));

		// Deleting the file suDeny returns lets the next root request succeed.
		suDeny().delete();
		click(tab, "shutdown_mode");
		chooseItem(0);
		// Power off keeps only code 1, at 23:00, and disables the startup time, whose summary then
		// reads none.
		assertEquals("关闭电源", prefs("config_data").getString("mode", ""));
		assertAlarmAt(alarm(tab, 1, ShutdownTimingReceiver.class), 23, 0);
		assertNull(alarm(tab, 2, StartAirplaneModeTimingReceiver.class));
		assertEquals("无", tab.findPreference("time_startup").getSummary());
		assertFalse(tab.findPreference("time_startup").isEnabled());
	}

	@Test
	public void anEmptyRepeatChoiceIsRefusedAndTheOldDaysComeBack() {
		PreferenceActivity tab = (PreferenceActivity) openTab(startMain(), 0);

		click(tab, "set_repeat");
		// Clicking all seven items of the full week clears it; the empty choice is refused and the
		// old 127 comes back.
		for (int day = 0; day < 7; day++)
			chooseItem(day);
		pressOk();
		assertEquals("请至少选择一天", ShadowToast.getTextOfLatestToast());
		assertEquals("每天", tab.findPreference("set_repeat").getSummary());
		assertEquals(127, ((RepeatPreference) tab.findPreference("set_repeat")).getWeekMask().getMask());

		click(tab, "set_repeat");
		// Unchecking items 5 and 6, Saturday and Sunday, leaves 127 - 32 - 64 = 31, Monday to
		// Friday.
		chooseItem(5);
		chooseItem(6);
		pressOk();
		assertEquals("周一,周二,周三,周四,周五", tab.findPreference("set_repeat").getSummary());
		assertEquals(31, prefs("config_data").getInt("week", 0));
	}

	@Test
	public void instructionAndRecommendFollowTheRemoteConfig() {
		PreferenceActivity tab = (PreferenceActivity) openTab(startMain(), 0);

		click(tab, "instruction");
		assertEquals(tab.getString(R.string.app_instruction), latestDialogMessage());
		// The remote text holds a backslash followed by n, which the dialog shows as a line break.
		AppConnect.getInstance(tab).putConfig("instruction", "第一行\\n见 http://example.com");
		click(tab, "instruction");
		assertEquals("第一行\n见 http://example.com", latestDialogMessage());

		// The first click, with no value set, logs offers; user then logs more, and game_offers
		// logs itself.
		click(tab, "app_recommend");
		AppConnect.getInstance(tab).putConfig("app_recommend", "user");
		click(tab, "app_recommend");
		AppConnect.getInstance(tab).putConfig("app_recommend", "game_offers");
		click(tab, "app_recommend");
		assertEquals("offers", ShadowLog.getLogsForTag("AppConnect").get(0).msg);
		assertEquals("more", ShadowLog.getLogsForTag("AppConnect").get(1).msg);
		assertEquals("game_offers", ShadowLog.getLogsForTag("AppConnect").get(2).msg);
	}
}
