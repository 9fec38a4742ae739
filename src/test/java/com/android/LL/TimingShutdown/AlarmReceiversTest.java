package com.android.LL.TimingShutdown;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.Intent;
import android.media.AudioManager;
import android.preference.PreferenceActivity;

import com.android.LL.TimingShutdown.model.ShutdownConfig;
import com.android.LL.TimingShutdown.receiver.ShutdownAirplaneModeTimingReceiver;
import com.android.LL.TimingShutdown.receiver.ShutdownModeTimingReceiver;
import com.android.LL.TimingShutdown.receiver.ShutdownModeTimingReceiver1;
import com.android.LL.TimingShutdown.receiver.ShutdownModeTimingReceiver2;
import com.android.LL.TimingShutdown.receiver.ShutdownTimingReceiver;
import com.android.LL.TimingShutdown.receiver.ShutdownTimingReceiver3;
import com.android.LL.TimingShutdown.receiver.StartAirplaneModeTimingReceiver;
import com.android.LL.TimingShutdown.receiver.StartModeTimingReceiver;
import com.android.LL.TimingShutdown.receiver.StartModeTimingReceiver1;
import com.android.LL.TimingShutdown.receiver.StartModeTimingReceiver2;
import com.android.LL.TimingShutdown.receiver.StartTimingReceiver3;
import com.android.LL.TimingShutdown.receiver.StartTimingReceiver4;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;

/** The alarms' receivers and the boot receiver, started as the phone starts them. */
@RunWith(RobolectricTestRunner.class)
public class AlarmReceiversTest extends AppTest {

	static final String AIRPLANE_ON = "settings put global airplane_mode_on 1";
	static final String AIRPLANE_OFF = "settings put global airplane_mode_on 0";

	static void store(String file, boolean enabled, String mode) {
		ShutdownConfig config = new ShutdownConfig();
		config.setEnabled(enabled);
		config.setMode(mode);
		config.save(app(), file);
	}

	static AudioManager audio() {
		return (AudioManager) app().getSystemService(Context.AUDIO_SERVICE);
	}

	@Test
	public void powerOffAlarmReArmsThenSendsRebootToTheRootShell() throws Exception {
		PreferenceActivity tab = (PreferenceActivity) openTab(startMain(), 0);
		click(tab, "shutdown_mode");
		chooseItem(0);
		click(tab, "enable_shutdown");

		fire(tab, alarm(tab, 1, ShutdownTimingReceiver.class));
		assertEquals(Arrays.asList("exit", "reboot -p", "exit"), rootCommands());
		assertAlarmAt(alarm(tab, 1, ShutdownTimingReceiver.class), 23, 0);
	}

	@Test
	public void airplaneAlarmsSwitchAirplaneModeThroughRootAndReArm() throws Exception {
		PreferenceActivity tab = (PreferenceActivity) openTab(startMain(), 0);
		click(tab, "enable_shutdown");

		fire(tab, alarm(tab, 2, StartAirplaneModeTimingReceiver.class));
		assertEquals(Arrays.asList(AIRPLANE_ON, "exit",
				"am broadcast -a android.intent.action.AIRPLANE_MODE --ez state true", "exit"),
				rootCommands());
		assertAlarmAt(alarm(tab, 2, StartAirplaneModeTimingReceiver.class), 23, 0);

		fire(tab, alarm(tab, 3, ShutdownAirplaneModeTimingReceiver.class));
		assertTrue(rootCommands().contains(AIRPLANE_OFF));
		assertAlarmAt(alarm(tab, 3, ShutdownAirplaneModeTimingReceiver.class), 6, 0);
	}

	@Test
	public void ringerAlarmsSaveTheModeSetSilentOrVibrateThenRestoreIt() throws Exception {
		String[][] configs = { { "config_data", "静音模式" }, { "config_data_1", "震动模式" },
				{ "config_data_2", "振动模式" } };
		Class<?>[][] receivers = { { ShutdownModeTimingReceiver.class, StartModeTimingReceiver.class },
				{ ShutdownModeTimingReceiver1.class, StartModeTimingReceiver1.class },
				{ ShutdownModeTimingReceiver2.class, StartModeTimingReceiver2.class } };
		int[] codes = { 4, 14, 24 };
		int[] expected = { AudioManager.RINGER_MODE_SILENT, AudioManager.RINGER_MODE_VIBRATE,
				AudioManager.RINGER_MODE_VIBRATE };
		for (int i = 0; i < 3; i++) {
			store(configs[i][0], true, configs[i][1]);
			audio().setRingerMode(AudioManager.RINGER_MODE_NORMAL);
			app().sendBroadcast(new Intent(Intent.ACTION_BOOT_COMPLETED));
			idle();

			fire(app(), alarm(app(), codes[i], receivers[i][0]));
			assertEquals(configs[i][1], expected[i], audio().getRingerMode());
			assertEquals("铃声", prefs(configs[i][0]).getString("originMode", ""));
			fire(app(), alarm(app(), codes[i] + 1, receivers[i][1]));
			assertEquals(AudioManager.RINGER_MODE_NORMAL, audio().getRingerMode());
			store(configs[i][0], false, configs[i][1]);
		}
	}

	@Test
	public void bootReArmsOnlyTheSchedulesThatAreOn() {
		store("config_data", true, "飞行模式");
		store("config_data_1", false, "飞行模式");
		store("config_data_2", true, "关闭电源");
		prefs("SetAutoAirplaneMode3").edit().putInt("mIsEnabled", 2).commit();

		app().sendBroadcast(new Intent(Intent.ACTION_BOOT_COMPLETED));
		idle();
		assertNotNull(alarm(app(), 2, StartAirplaneModeTimingReceiver.class));
		assertNotNull(alarm(app(), 3, ShutdownAirplaneModeTimingReceiver.class));
		assertNull(alarm(app(), 12, StartAirplaneModeTimingReceiver.class));
		assertAlarmAt(alarm(app(), 21, ShutdownTimingReceiver.class), 23, 0);
		assertNotNull(alarm(app(), 1, ShutdownTimingReceiver3.class));
		assertAlarmAt(alarm(app(), 2, StartTimingReceiver3.class), 6, 0);
		assertNull(alarm(app(), 2, StartTimingReceiver4.class));
		assertEquals(5, alarmCount(app()));
	}
}
