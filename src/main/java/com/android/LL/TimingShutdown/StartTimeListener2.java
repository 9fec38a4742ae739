/*
 * Copies the picked time into SetAutoAirplaneMode4's static shutdownHour and shutdownMinute,
 * refreshes the summaries, reschedules alarms only when mode is not 0, and saves the settings.
 */
package com.android.LL.TimingShutdown;

import android.app.TimePickerDialog;
import android.widget.TimePicker;

class StartTimeListener2 implements TimePickerDialog.OnTimeSetListener {
	
	final SetAutoAirplaneMode4 activity;
	
	StartTimeListener2(SetAutoAirplaneMode4 act) {
		activity = act;
	}

	@Override
	public void onTimeSet(TimePicker view, int hour, int minute) {
		// Save time settings...
		SetAutoAirplaneMode4.shutdownHour = hour;
		SetAutoAirplaneMode4.shutdownMinute = minute;
		
		// This runs after both fields are set, so the summaries and the alarms use the new time.
		activity.updateSummaries();
		
		// Ensure that the alarm is set...
		if (SetAutoAirplaneMode4.mode != 0)
			SetAutoAirplaneMode4.scheduleAlarms(activity);
		
		activity.saveSettings();
	}
}
