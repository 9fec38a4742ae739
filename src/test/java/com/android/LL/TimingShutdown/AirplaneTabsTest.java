package com.android.LL.TimingShutdown;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.preference.PreferenceActivity;

import com.android.LL.TimingShutdown.receiver.ShutdownTimingReceiver3;
import com.android.LL.TimingShutdown.receiver.ShutdownTimingReceiver4;
import com.android.LL.TimingShutdown.receiver.StartTimingReceiver3;
import com.android.LL.TimingShutdown.receiver.StartTimingReceiver4;

import cn.waps.AppConnect;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

/** Tabs 3 and 4, SetAutoAirplaneMode3 and 4. */
@RunWith(RobolectricTestRunner.class)
public class AirplaneTabsTest extends AppTest {

	static final Intent UNLOCKED = new Intent().putExtra("enabled", true).putExtra("usingScore", 30)
			.putExtra("remainScore", 0);

	@Test
	public void tab3ModeTimesItemsAndDaysDriveItsAlarms() {
		MainActivity main = startMain();
		PreferenceActivity tab = (PreferenceActivity) openTab(main, 3);

		click(tab, "enabled");
		chooseItem(1);
		assertEquals("已关闭", tab.findPreference("enabled").getSummary());
		assertEquals(0, alarmCount(tab));
		LockedTabsTest.unlockRequest(main, 103);
		deliverResult(3, 103, Activity.RESULT_OK, UNLOCKED);
		assertTrue(ShadowToast.getTextOfLatestToast().startsWith("恭喜！开启成功！"));

		click(tab, "enabled");
		chooseItem(1);
		assertEquals(1, prefs("SetAutoAirplaneMode3").getInt("mIsEnabled", 0));
		assertEquals("允许开机和关机", tab.findPreference("enabled").getSummary());
		assertIconShown(3, true);
		click(tab, "time_start");
		pickTime(7, 15);
		assertEquals("07:15", tab.findPreference("time_start").getSummary());
		assertAlarmAt(alarm(tab, 1, ShutdownTimingReceiver3.class), 23, 0);
		assertAlarmAt(alarm(tab, 2, StartTimingReceiver3.class), 7, 15);

		click(tab, "selecteCloseItem");
		chooseItem(2);
		pressOk();
		assertEquals(0xb, prefs("SetAutoAirplaneMode3").getInt("mSelected", 0));
		assertEquals("开启飞行模式,关闭WI-FI,关闭蓝牙", tab.findPreference("selecteCloseItem").getSummary());
		click(tab, "selecteStartItem");
		chooseItem(1);
		pressOk();
		assertEquals(3, prefs("SetAutoAirplaneMode3").getInt("mSelectedStart", 0));
		click(tab, "setRepeat");
		chooseItem(6);
		pressOk();
		assertEquals(63, prefs("SetAutoAirplaneMode3").getInt("mDaysOfWeek", 0));

		click(tab, "enabled");
		chooseItem(2);
		assertFalse(tab.findPreference("time_shutdown").isEnabled());
		assertFalse(tab.findPreference("selecteCloseItem").isEnabled());

		click(tab, "enabled");
		chooseItem(0);
		assertEquals(0, prefs("SetAutoAirplaneMode3").getInt("mIsEnabled", 1));
		assertEquals(0, alarmCount(tab));
		assertIconShown(3, false);
	}

	@Test
	public void tab4UnlocksThroughItsOwnRequestAndArmsItsOwnReceivers() {
		MainActivity main = startMain();
		PreferenceActivity tab = (PreferenceActivity) openTab(main, 4);
		click(tab, "enabled");
		chooseItem(3);
		LockedTabsTest.unlockRequest(main, 104);
		deliverResult(4, 104, Activity.RESULT_OK, UNLOCKED);
		assertTrue(prefs("SetAutoAirplaneMode4").getBoolean("enableUsing", false));

		click(tab, "enabled");
		chooseItem(3);
		assertEquals(3, prefs("SetAutoAirplaneMode4").getInt("mIsEnabled", 0));
		assertFalse(tab.findPreference("time_start").isEnabled());
		assertIconShown(4, true);
		assertAlarmAt(alarm(tab, 1, ShutdownTimingReceiver4.class), 23, 0);
		assertAlarmAt(alarm(tab, 2, StartTimingReceiver4.class), 6, 0);
		assertNull(alarm(tab, 1, ShutdownTimingReceiver3.class));

		click(tab, "about");
		assertEquals(tab.getString(R.string.about_simple_msg), latestDialogMessage());
		AppConnect.getInstance(tab).putConfig("instruction_2", "关于\\t本软件");
		click(tab, "about");
		assertEquals("关于\t本软件", latestDialogMessage());
		AppConnect.getInstance(tab).putConfig("app_recommend", "app_offers");
		click(tab, "more");
		assertEquals("app_offers", ShadowLog.getLogsForTag("AppConnect").get(0).msg);
	}
}
