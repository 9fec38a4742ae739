/*
 * Stores the picked time in the shared static start hour and minute of the airplane schedule
 * screen and refreshes the summaries. It reschedules alarms only while a mode is active (mode not
 * 0), then saves the settings.
 */
package com.android.LL.TimingShutdown;

import android.app.TimePickerDialog;
import android.widget.TimePicker;

class AirplaneEndTimeListener implements TimePickerDialog.OnTimeSetListener {

	SetAutoAirplaneMode3 tmpInstance;

	@Override
	public void onTimeSet(TimePicker view, int hour, int minute) {
		SetAutoAirplaneMode3.startHour = hour;
		SetAutoAirplaneMode3.startMinute = minute;
		tmpInstance.updateSummaries();
		if (SetAutoAirplaneMode3.mode != 0)
			SetAutoAirplaneMode3.scheduleAlarms(tmpInstance);
		tmpInstance.saveSettings();
	}
	
	AirplaneEndTimeListener(SetAutoAirplaneMode3 instance) {
		tmpInstance = instance;
	}

}
