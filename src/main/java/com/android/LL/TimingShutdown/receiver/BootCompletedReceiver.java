/*
 * Re-arms the schedules when the broadcast arrives. Each of the three ShutdownConfig stores
 * (config_data, config_data_1 and config_data_2) goes to its own activity's applyMode if it is
 * enabled and has a next shutdown time. After that, SetAutoAirplaneMode3 and SetAutoAirplaneMode4
 * run loadSettingsFrom and schedule alarms when their mode is not 0.
 */
package com.android.LL.TimingShutdown.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.android.LL.TimingShutdown.SetAutoAirplaneMode3;
import com.android.LL.TimingShutdown.SetAutoAirplaneMode4;
import com.android.LL.TimingShutdown.ShutdownSettingActivity;
import com.android.LL.TimingShutdown.ShutdownSettingActivity1;
import com.android.LL.TimingShutdown.ShutdownSettingActivity2;
import com.android.LL.TimingShutdown.model.ShutdownConfig;

import java.util.Calendar;

/**
 * 重启动后的响应
 */

public class BootCompletedReceiver extends BroadcastReceiver {
	
	@Override
	public void onReceive(Context context, Intent intent) {
		ShutdownConfig config = new ShutdownConfig();
		config.load(context, "config_data");
		if (config.isEnabled() && 
				config.nextShutdownTime(Calendar.getInstance()) != null)
			ShutdownSettingActivity.applyMode(context, config);
		ShutdownConfig config2 = new ShutdownConfig();
		config2.load(context, "config_data_1");
		if (config2.isEnabled() && 
				config2.nextShutdownTime(Calendar.getInstance()) != null)
			ShutdownSettingActivity1.applyMode(context, config2);
		ShutdownConfig config3 = new ShutdownConfig();
		config3.load(context, "config_data_2");
		if (config3.isEnabled() && 
				config3.nextShutdownTime(Calendar.getInstance()) != null)
			ShutdownSettingActivity2.applyMode(context, config3);
		//AutoAirplaneMode
		SetAutoAirplaneMode3.loadSettingsFrom(context);
		// The static mode is tested only after loadSettingsFrom has run; mode 0 is the off value,
		// so nothing is scheduled for it.
		if (SetAutoAirplaneMode3.mode != 0)
			SetAutoAirplaneMode3.scheduleAlarms(context);
		SetAutoAirplaneMode4.loadSettingsFrom(context);
		if (SetAutoAirplaneMode4.mode != 0)
			SetAutoAirplaneMode4.scheduleAlarms(context);
	}
}
