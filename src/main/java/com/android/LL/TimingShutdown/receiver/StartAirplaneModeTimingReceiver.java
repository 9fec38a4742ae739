/*
 * Runs when a scheduled airplane-mode alarm fires. It switches airplane mode on, then re-arms the
 * next airplane-mode alarm for each of the three stored schedules. Each schedule is read from its
 * own preferences store (config_data, config_data_1, config_data_2) into a fresh ShutdownConfig. A
 * schedule is re-armed only when it is enabled, its mode is "飞行模式" and nextShutdownTime finds an
 * upcoming time.
 */
package com.android.LL.TimingShutdown.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.android.LL.TimingShutdown.ShutdownSettingActivity;
import com.android.LL.TimingShutdown.ShutdownSettingActivity1;
import com.android.LL.TimingShutdown.ShutdownSettingActivity2;
import com.android.LL.TimingShutdown.model.ShutdownConfig;
import com.android.LL.TimingShutdown.util.DeviceControlUtils;

import java.util.Calendar;

public class StartAirplaneModeTimingReceiver extends BroadcastReceiver {

	@Override
	public void onReceive(Context context, Intent intent) {
		DeviceControlUtils.setAirplaneMode(context, true);
		// The pause comes after airplane mode is switched, so rescheduling starts 1.5 s later. An
		// interruption only prints the trace, and scheduling still goes on.
		try { // 暂停1.5秒，再设置定时
			Thread.sleep(1500);
		} catch (InterruptedException e) {
			e.printStackTrace();
		}
		ShutdownConfig config = new ShutdownConfig();
		config.load(context, "config_data");
		if (config.isEnabled() && config.getMode().equals("飞行模式")) {
			// next serves only as a gate: a null result means there is no upcoming time, so
			// nothing is scheduled for this store.
			Calendar next = config.nextShutdownTime(Calendar.getInstance());
			if (next != null) {
				ShutdownSettingActivity.scheduleStartAirplaneMode(context, config);
			}
		}
		config = new ShutdownConfig();
		config.load(context, "config_data_1");
		if (config.isEnabled() && config.getMode().equals("飞行模式")) {
			Calendar next = config.nextShutdownTime(Calendar.getInstance());
			if (next != null) {
				ShutdownSettingActivity1.scheduleStartAirplane(context, config);
			}
		}
		config = new ShutdownConfig();
		config.load(context, "config_data_2");
		if (config.isEnabled() && config.getMode().equals("飞行模式")) {
			Calendar next = config.nextShutdownTime(Calendar.getInstance());
			if (next != null) {
				ShutdownSettingActivity2.scheduleStartAirplaneMode(context, config);
			}
		}
	}
}
