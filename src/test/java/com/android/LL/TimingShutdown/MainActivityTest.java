/*
 * Checks MainActivity's first start and a later one. The first start builds five tabs, registers
 * the update dialog listener, opens the instruction screen and offers root. The later start, with
 * the tip off, shows only the icons of schedules already switched on.
 */
package com.android.LL.TimingShutdown;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Looper;
import android.preference.PreferenceActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLog;

import com.android.LL.TimingShutdown.util.DeviceControlUtils;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest extends AppTest {

	@Test
	public void startShowsFiveTabsWithTheirScreensAndOffersRoot() throws Exception {
		MainActivity main = startMain();

		// tabHost is static, so it is read from the class after the start.
		assertEquals(5, MainActivity.tabHost.getTabWidget().getTabCount());
		Class<?>[] screens = { ShutdownSettingActivity.class, ShutdownSettingActivity1.class,
				ShutdownSettingActivity2.class, SetAutoAirplaneMode3.class, SetAutoAirplaneMode4.class };
		// Each tab hosts its own settings activity, and none shows its icon before anything is
		// switched on.
		for (int i = 0; i < 5; i++) {
			assertEquals(screens[i], openTab(main, i).getClass());
			assertIconShown(i, false);
		}
		assertNotNull(((PreferenceActivity) openTab(main, 0)).findPreference("enable_shutdown"));
		assertNotNull(com.umeng.update.UmengUpdateAgent.getDialogListener());
		assertEquals(InstructionForHigherVersion.class.getName(),
				shadowOf((Activity) main).getNextStartedActivity().getComponent().getClassName());

		// The latest dialog is the root offer; accepting it and idling brings up the dialog with
		// the result.
		AlertDialog offer = ShadowAlertDialog.getLatestAlertDialog();
		offer.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		shadowOf(Looper.getMainLooper()).idle();
		assertTrue(shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString()
				.contains("授予root权限成功"));
	}

	@Test
	public void updateAnswersRootRefusalAndALaterStartShowsTheIconsOfSchedulesOn() throws Exception {
		shadowOf((Activity) startMain()).clearNextStartedActivities();
		// Feeds answer codes 5, 6 and 7 to the listener. Each logs one event under MobclickAgent;
		// resume and pause entries are filtered out, so only the three answers remain, in order.
		for (int answer = 5; answer <= 7; answer++)
			com.umeng.update.UmengUpdateAgent.getDialogListener().onClick(answer);
		String events = "";
		for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("MobclickAgent"))
			if (!item.msg.startsWith("resume") && !item.msg.startsWith("pause"))
				events += item.msg + " ";
		assertEquals("update cancel ignore ", events);

		denyRoot();
		ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		shadowOf(Looper.getMainLooper()).idle();
		assertTrue(latestDialogMessage().startsWith("授予root权限失败"));
		// A refused root leaves the instruction tip on.
		assertTrue(DeviceControlUtils.isTipForHigherVersion(app()));

		DeviceControlUtils.setTipForHigherVersion(app(), false);
		// Switches on tab 1 through isEnable and tab 4 through mIsEnabled = 2, so the value 2
		// counts as on.
		prefs("config_data_1").edit().putBoolean("isEnable", true).commit();
		prefs("SetAutoAirplaneMode4").edit().putInt("mIsEnabled", 2).commit();
		// Reset so the null check below sees only dialogs from the second start.
		ShadowAlertDialog.reset();
		MainActivity again = startMain();
		assertNull(ShadowAlertDialog.getLatestAlertDialog());
		// With the tip off, the second start opens no instruction screen and shows no dialog.
		assertNull(shadowOf((Activity) again).getNextStartedActivity());
		for (int i = 0; i < 5; i++)
			assertIconShown(i, i == 1 || i == 4);
	}
}
