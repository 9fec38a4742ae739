/*
 * Runs when the third schedule's start alarm fires. After a 0.5 s pause it re-arms the next start
 * from config_data_2 through ShutdownSettingActivity2.scheduleStartupMode, then restores the
 * ringer mode kept under originMode in that store.
 */
package com.android.LL.TimingShutdown.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;

import com.android.LL.TimingShutdown.ShutdownSettingActivity2;
import com.android.LL.TimingShutdown.model.ShutdownConfig;
import com.android.LL.TimingShutdown.util.DeviceControlUtils;

import java.util.Calendar;

public class StartModeTimingReceiver2 extends BroadcastReceiver {

	private String getOriginMode(Context context) {
		// When config_data_2 has no originMode entry, "铃声" is returned, so applyRingerMode always
		// receives a mode name.
		SharedPreferences preferences = DeviceControlUtils.getPrefs(context, "config_data_2");
		return preferences.getString("originMode", "铃声");
	}

	@Override
	public void onReceive(Context context, Intent intent) {
		try { // 暂停0.5秒
			Thread.sleep(500);
		} catch (InterruptedException e) {
			e.printStackTrace();
		}
		ShutdownConfig config = new ShutdownConfig();
		config.load(context, "config_data_2");
		// The mode is not checked, and the value of next is not used; a null next only means no
		// re-arming for this schedule.
		if (config.isEnabled()) {
			Calendar next = config.nextShutdownTime(Calendar.getInstance());
			if (next != null) {
				ShutdownSettingActivity2.scheduleStartupMode(context, config);
			}	
		}
		
		
		DeviceControlUtils.applyRingerMode(context, getOriginMode(context));
	}

}
