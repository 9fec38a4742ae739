/*
 * Commits the repeat days chosen in ShutdownSettingActivity's repeat preference. A changed,
 * non-empty mask is copied into repeatConfig and settings, saved, and re-armed if the schedule is
 * enabled. An empty mask is refused with a toast, and the preference is reset to the last accepted
 * days.
 */
package com.android.LL.TimingShutdown;

import android.preference.Preference;

import com.android.LL.TimingShutdown.util.DeviceControlUtils;

class RepeatChangeListener
  implements Preference.OnPreferenceChangeListener
{
  final ShutdownSettingActivity activity;

  RepeatChangeListener(ShutdownSettingActivity shutdownSettingActivity)
  {
    activity = shutdownSettingActivity;
  }

  @Override
  public boolean onPreferenceChange(Preference preference, Object newValue)
  {
    int days = this.activity.repeatPreference.getWeekMask().getMask();
    if (this.activity.repeatConfig.getMask() != days)
    {
      // Mask 0 means no day is selected; the preference is restored from repeatConfig, yet the
      // method still returns true.
      if (days == 0)
      {
        DeviceControlUtils.showToast(this.activity.appContext, "请至少选择一天");
        this.activity.repeatPreference.setWeekMask(this.activity.repeatConfig);
      }
      else
      {
        this.activity.repeatConfig.setMask(days);
        this.activity.settings.setWeek(days);
        this.activity.saveSettings();
        // Alarms are re-armed only while the schedule is on, and only after the new week has been
        // saved.
        if (this.activity.settings.isEnabled())
          ShutdownSettingActivity.applyMode(this.activity.appContext, this.activity.settings);
        DeviceControlUtils.logDebug("ShutdownSettingActivity", "week = " + this.activity.repeatConfig.toString());
      }
    }
    return true;
  }
}
