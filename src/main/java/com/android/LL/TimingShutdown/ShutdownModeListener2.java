/*
 * Handles a new mode choice on the second shutdown settings screen. A running mode is stopped
 * before anything else. Power off without root switches the screen to airplane mode, warns and
 * rejects the change. Any other choice is stored, the summaries are refreshed, the schedule is
 * saved and reapplied while enabled, and an analytics event is sent when the label matches one of
 * the four strings exactly.
 */
package com.android.LL.TimingShutdown;

import android.preference.Preference;

import com.android.LL.TimingShutdown.util.AnalyticsEvents;
import com.android.LL.TimingShutdown.util.DeviceControlUtils;

class ShutdownModeListener2 implements
		Preference.OnPreferenceChangeListener {

	ShutdownSettingActivity2 tmpInstance ;


	public boolean onPreferenceChange(Preference preference, Object newValue) {
		if(tmpInstance.config.isEnabled())
			tmpInstance.stopMode(tmpInstance.context);
		if (newValue.equals("关闭电源") && !DeviceControlUtils.isRooted()) {
			tmpInstance.switchToAirplaneMode();
			tmpInstance.showRootWarning();
			// False tells the preference not to store the rejected value.
			return false;
		} else {
			tmpInstance.config.setMode((String) newValue);
			tmpInstance.refreshSummaries();
			tmpInstance.persistSchedule();
			if(tmpInstance.config.isEnabled())
				ShutdownSettingActivity2.applyMode(tmpInstance.context, tmpInstance.config);
			DeviceControlUtils.logDebug("ShutdownSettingActivity2",
					"Shutdown Mode= " + newValue);
			if(newValue.equals("飞行模式")) {
				AnalyticsEvents.trackModeAirplane(tmpInstance.context);
			}else if(newValue.equals("关闭电源")) {
				AnalyticsEvents.trackModeShutdown(tmpInstance.context);
			}else if(newValue.equals("静音模式")) {
				AnalyticsEvents.trackModeSilent(tmpInstance.context);
			}else if(newValue.equals("振动模式")) {
				AnalyticsEvents.trackModeVibrate(tmpInstance.context);
			}
			return true;
		}
	}
	
	ShutdownModeListener2 (ShutdownSettingActivity2 instance) {
		tmpInstance = instance;
	}
	
}
