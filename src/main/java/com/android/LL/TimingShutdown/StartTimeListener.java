/*
 * Time-picker callback for ShutdownSettingActivity's startup time. It stores the chosen hour and
 * minute in settings, refreshes the summaries, re-arms the alarms when the schedule is enabled,
 * and then saves.
 */
package com.android.LL.TimingShutdown;

import android.app.TimePickerDialog;
import android.widget.TimePicker;

class StartTimeListener
  implements TimePickerDialog.OnTimeSetListener
{
  final ShutdownSettingActivity activity;

  StartTimeListener(ShutdownSettingActivity shutdownSettingActivity)
  {
    activity = shutdownSettingActivity;
  }

  @Override
  public void onTimeSet(TimePicker picker, int hour, int minute)
  {
    this.activity.settings.setStartupHour(hour);
    this.activity.settings.setStartupMinute(minute);
    this.activity.updateSummaries();
    // The setters run before applyMode so the new startup time is used; saving happens whether or
    // not alarms are re-armed.
    if (this.activity.settings.isEnabled())
      ShutdownSettingActivity.applyMode(this.activity.appContext, this.activity.settings);
    this.activity.saveSettings();
  }
}
