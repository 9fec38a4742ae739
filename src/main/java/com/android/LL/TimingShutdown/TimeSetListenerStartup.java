/*
 * Time-picker callback for ShutdownSettingActivity1's startup time. It writes the hour and minute
 * into schedule, refreshes the summaries, re-arms the alarms if enabled, and then persists the
 * schedule.
 */
package com.android.LL.TimingShutdown;

import android.app.TimePickerDialog;
import android.widget.TimePicker;

class TimeSetListenerStartup
  implements TimePickerDialog.OnTimeSetListener
{
  final ShutdownSettingActivity1 activity;

  TimeSetListenerStartup(ShutdownSettingActivity1 shutdownSettingActivity)
  {
    activity = shutdownSettingActivity;
  }

  @Override
  public void onTimeSet(TimePicker picker, int hour, int minute)
  {
    this.activity.schedule.setStartupHour(hour);
    this.activity.schedule.setStartupMinute(minute);
    this.activity.refreshSummaries();
    // applyMode reads the updated startup time from schedule, so the setters come first;
    // persistSchedule runs even when the schedule is off.
    if (this.activity.schedule.isEnabled())
      ShutdownSettingActivity1.applyMode(this.activity.context, this.activity.schedule);
    this.activity.persistSchedule();
  }
}
