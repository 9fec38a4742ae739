/*
 * Keeps the first shutdown screen's saved repeat days in step with the repeat preference. It
 * rejects an empty selection, and saves and reapplies the schedule when the days change.
 */
package com.android.LL.TimingShutdown;

import android.preference.Preference;

import com.android.LL.TimingShutdown.util.DeviceControlUtils;

class WeekRepeatListener1 implements
		Preference.OnPreferenceChangeListener {
	ShutdownSettingActivity1 tmpInstance;

	public boolean onPreferenceChange(Preference pref, Object newVal) {
		WeekRepeatMask mask = tmpInstance.repeatPreference.getWeekMask();
		// Nothing happens when the mask is unchanged. Example: saved 31 (Monday to Friday) with
		// every day unticked gives 0, so the toast appears and the preference is reset to 31.
		if (tmpInstance.repeatSettings.getMask() != mask.getMask()) {
			if (mask.getMask() == 0) {
				DeviceControlUtils.showToast(tmpInstance.context, "请至少选择一天");
				tmpInstance.repeatPreference
						.setWeekMask(tmpInstance.repeatSettings);
			} else {
				tmpInstance.repeatSettings.setMask(mask.getMask());
				tmpInstance.schedule.setWeek(tmpInstance.repeatSettings
						.getMask());
				tmpInstance.persistSchedule();
				if(tmpInstance.schedule.isEnabled()){
					ShutdownSettingActivity1.applyMode(tmpInstance.context, tmpInstance.schedule);
				}
				DeviceControlUtils.logDebug("ShutdownSettingActivity1",
						"week = " + tmpInstance.repeatSettings.toString());
			}
		}
		// True is returned even after a reset, because the preference has already been restored
		// from the saved mask.
		return true;
	}

	WeekRepeatListener1(ShutdownSettingActivity1 instance) {
		tmpInstance = instance;
	}
}
