/*
 * Runs at a power-off alarm. After a half-second pause, it schedules the following alarm for each
 * of the three stored configs that is enabled, uses mode 关闭电源 and has a next shutdown time, going
 * through that config's activity. It then issues the root command reboot -p.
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

public class ShutdownTimingReceiver extends BroadcastReceiver {	
	@Override
	public void onReceive(Context context, Intent intent) {
		try {
			Thread.sleep(500);
		} catch (InterruptedException e) {
			e.printStackTrace();
		}
		
		// Each config is read fresh from its store, so the checks use the saved values rather than
		// any state held in memory.
		ShutdownConfig config = new ShutdownConfig();
		config.load(context, "config_data");
		if (config.isEnabled() && config.getMode().equals("关闭电源") && 
				config.nextShutdownTime(Calendar.getInstance()) != null)
			ShutdownSettingActivity.scheduleShutdown(context, config);
		
		ShutdownConfig config2 = new ShutdownConfig();
		config2.load(context, "config_data_1");
		if (config2.isEnabled() && config2.getMode().equals("关闭电源") && 
				config2.nextShutdownTime(Calendar.getInstance()) != null)
			ShutdownSettingActivity1.scheduleShutdown(context, config2);
		
		ShutdownConfig config3 = new ShutdownConfig();
		config3.load(context, "config_data_2");
		if (config3.isEnabled() && config3.getMode().equals("关闭电源") && 
				config3.nextShutdownTime(Calendar.getInstance()) != null)
			ShutdownSettingActivity2.scheduleShutdown(context, config3);
		
		// Sent after all three reschedules, whether or not any config matched.
		DeviceControlUtils.runRootCommand("reboot -p"); // 关机的命令
	}
}
