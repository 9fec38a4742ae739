/*
 * Handles the ringer alarm for the config_data_1 schedule. After a half-second pause, it
 * reschedules the next alarm when the config is enabled and has a next shutdown time. It then
 * records the current ringer mode and switches the ringer according to the config's mode string.
 */
package com.android.LL.TimingShutdown.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;

import com.android.LL.TimingShutdown.ShutdownSettingActivity1;
import com.android.LL.TimingShutdown.model.ShutdownConfig;
import com.android.LL.TimingShutdown.util.DeviceControlUtils;

import java.util.Calendar;

public class ShutdownModeTimingReceiver1 extends BroadcastReceiver {
	
	/**
	 * 保存当前的铃声模式
	 * @param context 上下文
	 */
	private void saveOriginMode(Context context) {
		SharedPreferences.Editor se =
			DeviceControlUtils.getPrefs(
					context, "config_data_1").edit();
		se.putString("originMode", 
				DeviceControlUtils.getRingerModeName(context));
		se.commit();
	}

	@Override
	public void onReceive(Context context, Intent intent) {
		try {
			Thread.sleep(500);
		} catch (InterruptedException e) {
			e.printStackTrace();
		}
		
		ShutdownConfig config = new ShutdownConfig();
		config.load(context, "config_data_1");
		if (config.isEnabled() && 
				config.nextShutdownTime(Calendar.getInstance()) != null)
			ShutdownSettingActivity1.scheduleShutdownMode(context, config);

		// originMode is written before the change, even for a disabled config. The vibrate branch
		// matches the mode string 震动模式, and any unmatched mode leaves the ringer as it is.
		saveOriginMode(context);
		if (config.getMode().equals("静音模式"))
			DeviceControlUtils.applyRingerMode(context, "静音");
		else
		if (config.getMode().equals("震动模式"))
			DeviceControlUtils.applyRingerMode(context, "振动");
	}
}
