package com.android.LL.TimingShutdown;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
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

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest extends AppTest {

	@Test
	public void startShowsFiveTabsWithTheirScreensAndOffersRoot() throws Exception {
		MainActivity main = startMain();

		assertEquals(5, MainActivity.tabHost.getTabWidget().getTabCount());
		Class<?>[] screens = { ShutdownSettingActivity.class, ShutdownSettingActivity1.class,
				ShutdownSettingActivity2.class, SetAutoAirplaneMode3.class, SetAutoAirplaneMode4.class };
		for (int i = 0; i < 5; i++) {
			assertEquals(screens[i], openTab(main, i).getClass());
			assertIconShown(i, false);
		}
		assertNotNull(((PreferenceActivity) openTab(main, 0)).findPreference("enable_shutdown"));
		assertNotNull(com.umeng.update.UmengUpdateAgent.getDialogListener());
		assertEquals(InstructionForHigherVersion.class.getName(),
				shadowOf((Activity) main).getNextStartedActivity().getComponent().getClassName());

		AlertDialog offer = ShadowAlertDialog.getLatestAlertDialog();
		offer.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		shadowOf(Looper.getMainLooper()).idle();
		assertTrue(shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString()
				.contains("授予root权限成功"));
	}
}
