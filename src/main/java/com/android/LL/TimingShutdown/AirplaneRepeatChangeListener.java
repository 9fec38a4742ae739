/*
 * Copies the activity's repeat-preference week mask into the shared static weekRepeat and saves
 * settings when the two differ, then hands the change on to the activity.
 */
package com.android.LL.TimingShutdown;

import android.preference.Preference;

class AirplaneRepeatChangeListener implements
		Preference.OnPreferenceChangeListener {

	SetAutoAirplaneMode3 tmpInstance;

	@Override
	public boolean onPreferenceChange(Preference pref, Object newVal) {
		if (SetAutoAirplaneMode3.weekRepeat.getMask() != tmpInstance.repeatPref
				.getWeekMask().getMask()) {
			SetAutoAirplaneMode3.weekRepeat.setMask(tmpInstance.repeatPref.getWeekMask()
					.getMask());
			tmpInstance.saveSettings();
		}

		// Its return value decides whether the preference keeps the new value.
		return tmpInstance.onPreferenceChange(pref, newVal);
	}

	AirplaneRepeatChangeListener(SetAutoAirplaneMode3 instance) {
		tmpInstance = instance;
	}

}
