/*
 * Time-picker callback for ShutdownSettingActivity's shutdown time. It stores the chosen hour and
 * minute in settings, refreshes the summaries, re-arms the alarms through applyMode when the
 * schedule is enabled, and then saves.
 */
package com.android.LL.TimingShutdown;

import android.app.TimePickerDialog;
import android.widget.TimePicker;

class ShutdownTimeListener
  implements TimePickerDialog.OnTimeSetListener
{
  final ShutdownSettingActivity activity;

  ShutdownTimeListener(ShutdownSettingActivity shutdownSettingActivity)
  {
    activity = shutdownSettingActivity;
  }

  @Override
  public void onTimeSet(TimePicker picker, int hour, int minute)
  {
    this.activity.settings.setShutdownHour(hour);
    this.activity.settings.setShutdownMinute(minute);
    this.activity.updateSummaries();
    // applyMode reads the new time from settings, so the setters must run first; saving comes last
    // and also happens when no alarm is re-armed.
    if (this.activity.settings.isEnabled())
      ShutdownSettingActivity.applyMode(this.activity.appContext, this.activity.settings);
    this.activity.saveSettings();
  }
}
