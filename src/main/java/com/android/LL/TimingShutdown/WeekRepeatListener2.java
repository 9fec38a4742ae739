/*
 * Keeps the second shutdown screen's saved repeat days in step with the repeat preference. It
 * rejects an empty selection, and saves and reapplies the schedule when the days change.
 */
package com.android.LL.TimingShutdown;

import android.preference.Preference;

import com.android.LL.TimingShutdown.util.DeviceControlUtils;

class WeekRepeatListener2 implements
		Preference.OnPreferenceChangeListener {
	ShutdownSettingActivity2 tmpInstance;

	public boolean onPreferenceChange(Preference pref, Object newVal) {
		WeekRepeatMask mask = tmpInstance.repeatPref.getWeekMask();
		// Only a real change is handled. For example, saved 96 (Saturday and Sunday) with Monday
		// added gives 97, which is stored, saved and reapplied if enabled.
		if (tmpInstance.repeatSettings.getMask() != mask.getMask()) {
			if (mask.getMask() == 0) {
				DeviceControlUtils.showToast(tmpInstance.context, "请至少选择一天");
				tmpInstance.repeatPref
						.setWeekMask(tmpInstance.repeatSettings);
			} else {
				tmpInstance.repeatSettings.setMask(mask.getMask());
				tmpInstance.config.setWeek(tmpInstance.repeatSettings
						.getMask());
				tmpInstance.persistSchedule();
				if(tmpInstance.config.isEnabled()){
					ShutdownSettingActivity2.applyMode(tmpInstance.context, tmpInstance.config);
				}
				DeviceControlUtils.logDebug("ShutdownSettingActivity2",
						"week = " + tmpInstance.repeatSettings.toString());
			}
		}
		// Always true; an empty choice has already been undone by resetting the preference.
		return true;
	}

	WeekRepeatListener2(ShutdownSettingActivity2 instance) {
		tmpInstance = instance;
	}
}
