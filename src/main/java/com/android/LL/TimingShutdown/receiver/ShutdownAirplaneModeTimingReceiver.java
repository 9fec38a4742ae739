/*
 * On each broadcast, turns airplane mode off and waits. It then reschedules the next alarm,
 * through that config's own activity class, for each of the three stored configs that is enabled,
 * uses mode 飞行模式 and still has a next shutdown time.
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

public class ShutdownAirplaneModeTimingReceiver extends BroadcastReceiver {	
	@Override
	public void onReceive(Context context, Intent intent) {
		DeviceControlUtils.setAirplaneMode(context, false); // 关闭飞行模式
		try {
			// Blocks onReceive for 1.5 seconds; an interrupt only prints the stack trace, and the
			// rescheduling still goes ahead.
			Thread.sleep(1500);
		} catch (InterruptedException e) {
			e.printStackTrace();
		}
		ShutdownConfig config = new ShutdownConfig(); // 要弄清楚那种模式的定时
		config.load(context, "config_data");
		// A config that is disabled, uses another mode, or has no allowed weekday gets no new
		// alarm from this receiver.
		if (config.isEnabled() && config.getMode().equals("飞行模式") && 
				config.nextShutdownTime(Calendar.getInstance()) != null)
		ShutdownSettingActivity.scheduleShutdownAirplaneMode(context, config);
		ShutdownConfig config2 = new ShutdownConfig(); // 要弄清楚那种模式的定时
		config2.load(context, "config_data_1");
		if (config2.isEnabled() && config2.getMode().equals("飞行模式") && 
				config2.nextShutdownTime(Calendar.getInstance()) != null)
		ShutdownSettingActivity1.scheduleShutdownAirplane(context, config2);
		ShutdownConfig config3 = new ShutdownConfig(); // 要弄清楚那种模式的定时
		config3.load(context, "config_data_2");
		if (config3.isEnabled() && config3.getMode().equals("飞行模式") && 
				config3.nextShutdownTime(Calendar.getInstance()) != null)
		ShutdownSettingActivity2.scheduleShutdownAirplaneMode(context, config3);
	}
}
