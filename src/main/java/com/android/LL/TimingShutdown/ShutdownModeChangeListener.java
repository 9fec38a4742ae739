/*
 * Reacts to a new choice in ShutdownSettingActivity's mode list. If the schedule is on, it first
 * cancels the current alarms. It then either refuses the power-off mode on an unrooted device,
 * falling back to airplane mode with a warning, or stores the new mode. Storing is followed by
 * refreshing the summaries, saving, re-arming the alarms and recording one analytics event per
 * mode.
 */
package com.android.LL.TimingShutdown;

import android.preference.Preference;

import com.android.LL.TimingShutdown.util.AnalyticsEvents;
import com.android.LL.TimingShutdown.util.DeviceControlUtils;

class ShutdownModeChangeListener
  implements Preference.OnPreferenceChangeListener
{
  final ShutdownSettingActivity activity;

  ShutdownModeChangeListener(ShutdownSettingActivity shutdownSettingActivity)
  {
    activity = shutdownSettingActivity;
  }

  @Override
  public boolean onPreferenceChange(Preference preference, Object newValue)
  {
    boolean result = true;
    // This runs before setMode below, so settings still holds the mode whose alarms are currently
    // armed.
    if (this.activity.settings.isEnabled())
      this.activity.cancelMode(this.activity.appContext);
    if (newValue.equals("关闭电源") && !DeviceControlUtils.isRooted())
    {
      this.activity.switchToAirplaneMode();
      this.activity.showRootDeniedWarning();
      // Returning false stops the list from storing the refused power-off value.
      result = false;
    }
    else
    {
      this.activity.settings.setMode((String)newValue);
      this.activity.updateSummaries();
      this.activity.saveSettings();
      // New alarms are armed only when the schedule is on; the cancel at the top already cleared
      // those of the old mode.
      if (this.activity.settings.isEnabled())
        ShutdownSettingActivity.applyMode(this.activity.appContext, this.activity.settings);
      DeviceControlUtils.logDebug("ShutdownSettingActivity", "Shutdown Mode= " + newValue);
      if (newValue.equals("飞行模式"))
        AnalyticsEvents.trackModeAirplane(this.activity.appContext);
      else if (newValue.equals("关闭电源"))
        AnalyticsEvents.trackModeShutdown(this.activity.appContext);
      else if (newValue.equals("静音模式"))
        AnalyticsEvents.trackModeSilent(this.activity.appContext);
      else if (newValue.equals("振动模式"))
        AnalyticsEvents.trackModeVibrate(this.activity.appContext);
    }
    return result;
  }
}
