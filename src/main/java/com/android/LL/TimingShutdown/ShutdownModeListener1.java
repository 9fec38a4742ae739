/*
 * Handles a new mode choice on the first shutdown settings screen. Any running mode is stopped
 * first, so the old action never stays scheduled beside the new one. Choosing power off without
 * root resets the screen to airplane mode, shows a warning and rejects the change. Otherwise the
 * mode is stored, the summaries are refreshed, the schedule is saved and reapplied if enabled, and
 * an analytics event matching the exact label is sent.
 */
package com.android.LL.TimingShutdown;

import android.preference.Preference;

import com.android.LL.TimingShutdown.util.AnalyticsEvents;
import com.android.LL.TimingShutdown.util.DeviceControlUtils;

class ShutdownModeListener1 implements
		Preference.OnPreferenceChangeListener {

	ShutdownSettingActivity1 tmpInstance ;

	@Override
	public boolean onPreferenceChange(Preference preference, Object newValue) {
		if(tmpInstance.schedule.isEnabled()){
			tmpInstance.stopMode(tmpInstance.context);
		}
		if (newValue.equals("关闭电源") && !DeviceControlUtils.isRooted()) {
			tmpInstance.resetToAirplaneMode();
			tmpInstance.showRootWarning();
			// Returning false keeps the list on its previous entry, in line with the reset just
			// made.
			return false;
		} else {
			tmpInstance.schedule.setMode((String) newValue);
			tmpInstance.refreshSummaries();
			tmpInstance.persistSchedule();
			if(tmpInstance.schedule.isEnabled()){
				ShutdownSettingActivity1.applyMode(tmpInstance.context, tmpInstance.schedule);
			}
			DeviceControlUtils.logDebug("ShutdownSettingActivity1",
					"Shutdown Mode= " + newValue);
			if(newValue.equals("飞行模式")) {
				AnalyticsEvents.trackModeAirplane(tmpInstance.context);
			}else if(newValue.equals("关闭电源")) {
				AnalyticsEvents.trackModeShutdown(tmpInstance.context);
			}else if(newValue.equals("静音模式")) {
				AnalyticsEvents.trackModeSilent(tmpInstance.context);
			}else if(newValue.equals("震动模式")) {
				AnalyticsEvents.trackModeVibrate(tmpInstance.context);
			}
			return true;
		}
	}
	
	ShutdownModeListener1 (ShutdownSettingActivity1 instance) {
		tmpInstance = instance;
	}
	
}
