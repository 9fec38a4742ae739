/*
 * Stores a picked startup time in the activity's config, refreshes the summaries, reapplies the
 * mode if it is enabled, then persists the schedule.
 */
package com.android.LL.TimingShutdown;

import android.app.TimePickerDialog;
import android.widget.TimePicker;

class StartupTimeSetListener2 implements
		TimePickerDialog.OnTimeSetListener {

	ShutdownSettingActivity2 tmpInstance;

	public void onTimeSet(TimePicker view, int hourOfDay, int minute) {
		tmpInstance.config.setStartupHour(hourOfDay);
		tmpInstance.config.setStartupMinute(minute);
		tmpInstance.refreshSummaries();
		// A disabled schedule is only saved here, not applied.
		if(tmpInstance.config.isEnabled()){	
			ShutdownSettingActivity2.applyMode(tmpInstance.context, tmpInstance.config);
		}	
		tmpInstance.persistSchedule();
	}

	StartupTimeSetListener2(ShutdownSettingActivity2 instance) {
		tmpInstance = instance;
	}
}
