/*
 * Handles a toggle of the enable checkbox on ShutdownSettingActivity1. If usage has been unlocked,
 * it flips the schedule's enabled flag and saves it. It then either arms alarms through the static
 * applyMode or cancels them through stopMode, and updates the summary, the second tab's icon and a
 * toast. If usage is locked, it opens EnableAdvancedFunction with a cost extra of 30 and rejects
 * the change.
 */
package com.android.LL.TimingShutdown;

import android.content.Intent;
import android.preference.Preference;
import android.widget.ImageView;

import com.android.LL.TimingShutdown.util.AnalyticsEvents;
import com.android.LL.TimingShutdown.util.DeviceControlUtils;
import com.android.LL.TimingShutdown.util.EnableAdvancedFunction;

class EnableChangeListener
  implements Preference.OnPreferenceChangeListener
{
  final ShutdownSettingActivity1 activity;

  EnableChangeListener(ShutdownSettingActivity1 shutdownSettingActivity)
  {
    activity = shutdownSettingActivity;
  }

  @Override
  public boolean onPreferenceChange(Preference preference, Object newValue)
  {
    boolean result = true;
    if (this.activity.isUsingEnabled(this.activity.context))
    {
      DeviceControlUtils.logDebug("ShutdownSettingActivity1", "isEnable = " + (!this.activity.enableShutdownPreference.isChecked()));
      // The change listener runs before the checkbox stores newValue, so isChecked() still returns
      // the old state and its negation is the state being switched to.
      this.activity.schedule.setEnabled(!this.activity.enableShutdownPreference.isChecked());
      this.activity.persistSchedule();
      if (this.activity.schedule.isEnabled())
      {
        AnalyticsEvents.trackTurnOnShutdown1(this.activity.context);
        ShutdownSettingActivity1.applyMode(this.activity.context, this.activity.schedule);
        this.activity.enableShutdownPreference.setSummary("已开启");
        // Child 1 of MainActivity's static tab widget shows the schedule state: alpha 255 when on,
        // alpha 0 when off, so tabHost must already be built.
        ImageView tabIcon = (ImageView)MainActivity.tabHost.getTabWidget().getChildAt(1).findViewById(android.R.id.icon);
        tabIcon.setImageDrawable(this.activity.getResources().getDrawable(R.drawable.ic_launcher_m));
        tabIcon.setAlpha(255);
        DeviceControlUtils.showToast(this.activity.context, "已开启");
      }
      else
      {
        this.activity.stopMode(this.activity.context);
        this.activity.enableShutdownPreference.setSummary("已关闭");
        ((ImageView)MainActivity.tabHost.getTabWidget().getChildAt(1).findViewById(android.R.id.icon)).setAlpha(0);
        DeviceControlUtils.showToast(this.activity.context, "已关闭");
      }
    }
    else
    {
      Intent intent = new Intent();
      intent.putExtra("costs", 30);
      intent.setClass(this.activity.context, EnableAdvancedFunction.class);
      this.activity.startActivityForResult(intent, 101);
      // Returning false keeps the checkbox in its old state; request code 101 tags the result sent
      // back to the activity.
      result = false;
    }
    return result;
  }
}
