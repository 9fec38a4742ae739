package com.android.LL.TimingShutdown;

import android.app.TimePickerDialog;
import android.widget.TimePicker;

class AirplaneEndTimeListener implements TimePickerDialog.OnTimeSetListener {

	SetAutoAirplaneMode3 tmpInstance;

	@Override
	public void onTimeSet(TimePicker arg0, int arg1, int arg2) {
		SetAutoAirplaneMode3.startHour = arg1;
		SetAutoAirplaneMode3.startMinute = arg2;
		tmpInstance.updateSummaries();
		if (SetAutoAirplaneMode3.mode != 0)
			SetAutoAirplaneMode3.scheduleAlarms(tmpInstance);
		tmpInstance.saveSettings();
	}
	
	AirplaneEndTimeListener(SetAutoAirplaneMode3 instance) {
		tmpInstance = instance;
	}

}
