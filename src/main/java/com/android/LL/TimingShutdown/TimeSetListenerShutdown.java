/*
 * Time-picker callback for ShutdownSettingActivity1's shutdown time. It writes the hour and minute
 * into schedule, refreshes the summaries, re-arms the alarms through applyMode if enabled, and
 * then persists the schedule.
 */
package com.android.LL.TimingShutdown;

import android.app.TimePickerDialog;
import android.widget.TimePicker;

class TimeSetListenerShutdown
  implements TimePickerDialog.OnTimeSetListener
{
  final ShutdownSettingActivity1 activity;

  TimeSetListenerShutdown(ShutdownSettingActivity1 shutdownSettingActivity)
  {
    activity = shutdownSettingActivity;
  }

  @Override
  public void onTimeSet(TimePicker picker, int hour, int minute)
  {
    this.activity.schedule.setShutdownHour(hour);
    this.activity.schedule.setShutdownMinute(minute);
    this.activity.refreshSummaries();
    // applyMode reads the updated schedule, so the setters must come first; persistSchedule runs
    // even when the schedule is off.
    if (this.activity.schedule.isEnabled())
      ShutdownSettingActivity1.applyMode(this.activity.context, this.activity.schedule);
    this.activity.persistSchedule();
  }
}
