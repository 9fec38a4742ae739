package com.android.LL.TimingShutdown;

import android.app.TimePickerDialog;
import android.widget.TimePicker;

class AirplaneStartTimeListener implements TimePickerDialog.OnTimeSetListener {

	SetAutoAirplaneMode3 tmpInstance;

	@Override
	public void onTimeSet(TimePicker arg0, int arg1, int arg2) {
		SetAutoAirplaneMode3.shutdownHour = arg1;
		SetAutoAirplaneMode3.shutdownMinute = arg2;
		tmpInstance.updateSummaries();
		if (SetAutoAirplaneMode3.mode != 0)
			SetAutoAirplaneMode3.scheduleAlarms(tmpInstance);
		tmpInstance.saveSettings();
	}
	
	AirplaneStartTimeListener(SetAutoAirplaneMode3 instance) {
		tmpInstance = instance;
	}

}
