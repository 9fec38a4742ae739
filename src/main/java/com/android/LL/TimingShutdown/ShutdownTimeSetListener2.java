/*
 * Stores the picked time as the second schedule's shutdown hour and minute and refreshes the
 * summaries. While enabled, it reapplies the mode at once so the pending action uses the new time,
 * then saves the schedule.
 */
package com.android.LL.TimingShutdown;

import android.app.TimePickerDialog;
import android.widget.TimePicker;

class ShutdownTimeSetListener2 implements
		TimePickerDialog.OnTimeSetListener {

	ShutdownSettingActivity2 tmpInstance;

	public void onTimeSet(TimePicker view, int hourOfDay, int minute) {
		tmpInstance.config.setShutdownHour(hourOfDay);
		tmpInstance.config.setShutdownMinute(minute);
		tmpInstance.refreshSummaries();
		if(tmpInstance.config.isEnabled()){
			ShutdownSettingActivity2.applyMode(tmpInstance.context, tmpInstance.config);
		}
		tmpInstance.persistSchedule();
	}

	ShutdownTimeSetListener2(ShutdownSettingActivity2 instance) {
		tmpInstance = instance;
	}
}
