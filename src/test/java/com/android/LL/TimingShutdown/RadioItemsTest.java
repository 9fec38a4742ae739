/*
 * Fires the stored schedules of tabs 3 and 4 and checks Wi-Fi, Bluetooth, the root command log and
 * a widget broadcast. fireScreen writes the screen's preferences, arms the alarms through a boot
 * broadcast and fires one alarm. Shutdown receivers act only in modes 1 and 3 on repeat days, and
 * start receivers only in modes 1 and 2. The close and start items are bit masks.
 */
package com.android.LL.TimingShutdown;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.bluetooth.BluetoothAdapter;
import android.content.Context;
import android.content.Intent;
import android.net.wifi.WifiManager;
import android.provider.Settings;

import com.android.LL.TimingShutdown.receiver.ShutdownTimingReceiver3;
import com.android.LL.TimingShutdown.receiver.ShutdownTimingReceiver4;
import com.android.LL.TimingShutdown.receiver.StartTimingReceiver3;
import com.android.LL.TimingShutdown.receiver.StartTimingReceiver4;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Calendar;

/** The alarms of tabs 3 and 4: the close and start items, on repeat days and in their modes. */
@RunWith(RobolectricTestRunner.class)
public class RadioItemsTest extends AppTest {

	static final String AIRPLANE_ON = AlarmReceiversTest.AIRPLANE_ON;
	static final String AIRPLANE_OFF = AlarmReceiversTest.AIRPLANE_OFF;

	static WifiManager wifi() {
		return (WifiManager) app().getSystemService(Context.WIFI_SERVICE);
	}

	static BluetoothAdapter bluetooth() {
		return BluetoothAdapter.getDefaultAdapter();
	}

	/**
	 * Sets all three radios at once; GPS on means the allowed location providers list gps and
	 * network, and off means an empty string.
	 */
	static void radios(boolean wifiOn, boolean bluetoothOn, boolean gpsOn) {
		wifi().setWifiEnabled(wifiOn);
		shadowOf(bluetooth()).setState(bluetoothOn ? BluetoothAdapter.STATE_ON : BluetoothAdapter.STATE_OFF);
		Settings.Secure.putString(app().getContentResolver(), Settings.Secure.LOCATION_PROVIDERS_ALLOWED,
				gpsOn ? "gps,network" : "");
	}

	/** As on a phone: once airplane mode goes on (within 5 s), Wi-Fi and Bluetooth go off. */
	static void radiosFollowAirplaneMode() {
		// Polls the root commands every 10 ms up to 500 times, about 5 s, and switches Wi-Fi and
		// Bluetooth off once the airplane-mode command appears.
		Thread phone = new Thread(() -> {
			try {
				for (int i = 0; i < 500; i++, Thread.sleep(10)) {
					if (rootCommands().contains(AIRPLANE_ON)) {
						shadowOf(wifi()).setWifiState(WifiManager.WIFI_STATE_DISABLED);
						shadowOf(bluetooth()).setState(BluetoothAdapter.STATE_OFF);
						return;
					}
				}
			} catch (Exception e) {
				throw new RuntimeException(e);
			}
		});
		// As a daemon, the thread cannot keep the test JVM alive if the command never comes.
		phone.setDaemon(true);
		phone.start();
	}

	static int today() {
		// Today's bit in the repeat mask, with Monday first: Monday's DAY_OF_WEEK is 2, so (2 + 5)
		// % 7 = 0 gives bit 1; Sunday's is 1, so (1 + 5) % 7 = 6 gives 64.
		return 1 << ((Calendar.getInstance().get(Calendar.DAY_OF_WEEK) + 5) % 7);
	}

	/** Stores screen 3 or 4's settings, arms its alarms and fires the one for receiver. */
	static void fireScreen(int screen, int mode, int days, int closeItems, int startItems,
			int requestCode, Class<?> receiver) {
		prefs("SetAutoAirplaneMode" + screen).edit().putInt("mIsEnabled", mode)
				.putInt("mDaysOfWeek", days).putInt("mSelected", closeItems)
				.putInt("mSelectedStart", startItems).commit();
		// The boot broadcast makes the app arm the alarms from the stored settings, and idle runs
		// the receivers.
		app().sendBroadcast(new Intent(Intent.ACTION_BOOT_COMPLETED));
		idle();
		fire(app(), alarm(app(), requestCode, receiver));
		// After it fires, the receiver must have set the same alarm again.
		assertNotNull("re-armed", alarm(app(), requestCode, receiver));
	}

	static boolean settingsWidgetTriggered() {
		// Scans every broadcast sent so far for the data custom:3.
		for (Intent intent : shadowOf(app()).getBroadcastIntents())
			if ("custom:3".equals(intent.getDataString()))
				return true;
		return false;
	}

	static void assertRadios(boolean wifiOn, boolean bluetoothOn) {
		assertEquals(wifiOn, wifi().isWifiEnabled());
		assertEquals(bluetoothOn, bluetooth().isEnabled());
	}

	@Test
	public void shutdownWithEveryItemTurnsRadiosGpsOffAndAirplaneModeOn() throws Exception {
		radios(true, true, true);
		// Mode 1, every day (127), all four close items (0xf).
		fireScreen(3, 1, 127, 0xf, 1, 1, ShutdownTimingReceiver3.class);
		assertRadios(false, false);
		assertTrue(rootCommands().contains(AIRPLANE_ON));
		assertTrue(settingsWidgetTriggered());
	}

	@Test
	public void airplaneModeAloneKeepsWifiAndBluetoothOn() throws Exception {
		radios(true, true, false);
		radiosFollowAirplaneMode();
		// Close item 1 alone sends the airplane-mode root command; the radios stay on and no
		// widget broadcast is sent.
		fireScreen(4, 3, today(), 1, 1, 1, ShutdownTimingReceiver4.class);
		assertTrue(rootCommands().contains(AIRPLANE_ON));
		assertRadios(true, true);
		assertFalse(settingsWidgetTriggered());
	}

	@Test
	public void withoutAirplaneModeTheRadiosAreTurnedOffAlone() throws Exception {
		radios(true, true, false);
		// Close items 2 and 8 turn Wi-Fi and Bluetooth off without any root command.
		fireScreen(3, 3, today(), 2 | 8, 1, 1, ShutdownTimingReceiver3.class);
		assertRadios(false, false);
		assertEquals(new ArrayList<String>(), rootCommands());
	}

	@Test
	public void shutdownActsOnlyOnRepeatDaysInModes1And3() throws Exception {
		radios(true, true, false);
		// A shutdown in mode 2 does nothing, and so does mode 1 on a mask without today.
		fireScreen(3, 2, 127, 0xf, 1, 1, ShutdownTimingReceiver3.class);
		fireScreen(3, 1, 127 & ~today(), 0xf, 1, 1, ShutdownTimingReceiver3.class);
		assertRadios(true, true);
		assertEquals(new ArrayList<String>(), rootCommands());
	}

	@Test
	public void startTurnsTheChosenItemsOnOnlyInModes1And2() throws Exception {
		radios(false, false, false);
		// A start in mode 3, or on a mask without today, does nothing; mode 2 on today first turns
		// airplane mode off, then both radios on.
		fireScreen(3, 3, 127, 0xf, 0xf, 2, StartTimingReceiver3.class);
		fireScreen(4, 1, 127 & ~today(), 0xf, 0xf, 2, StartTimingReceiver4.class);
		assertEquals(new ArrayList<String>(), rootCommands());

		fireScreen(3, 2, today(), 0xf, 0xf, 2, StartTimingReceiver3.class);
		assertEquals(AIRPLANE_OFF, rootCommands().get(0));
		assertRadios(true, true);
		assertTrue(settingsWidgetTriggered());

		// Deletes the su log so the empty-list check below sees only the next firing.
		suLog().delete();
		radios(false, false, false);
		// Start item 2 alone turns Wi-Fi on, leaves Bluetooth off and issues no root command.
		fireScreen(4, 1, today(), 0xf, 2, 2, StartTimingReceiver4.class);
		assertEquals(new ArrayList<String>(), rootCommands());
		assertRadios(true, false);
	}
}
