/*
 * Keeps SetAutoAirplaneMode4's static weekRepeat mask in step with the repeat-days preference,
 * then passes the change to the activity's own onPreferenceChange, whose result decides whether
 * the change is accepted.
 */
package com.android.LL.TimingShutdown;

import android.preference.Preference;

class RepeatDaysChangeListener implements Preference.OnPreferenceChangeListener {

	final SetAutoAirplaneMode4 activity;

	RepeatDaysChangeListener(SetAutoAirplaneMode4 act) {
		activity = act;
	}

	@Override
	public boolean onPreferenceChange(Preference preference, Object newValue) {
		// Save the mask if changed...
		if (SetAutoAirplaneMode4.weekRepeat.getMask() != activity.repeatPref.getWeekMask().getMask()) {
			// Settings are written only when the two masks differ, and this happens before the
			// delegation.
			SetAutoAirplaneMode4.weekRepeat.setMask(activity.repeatPref.getWeekMask().getMask());
			activity.saveSettings();
		}
		return activity.onPreferenceChange(preference, newValue);
	}
}
