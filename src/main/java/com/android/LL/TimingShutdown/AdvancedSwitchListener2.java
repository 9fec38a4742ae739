/*
 * Handles taps on the enable switch of the second shutdown settings screen. When the advanced
 * feature is unlocked, it flips the schedule's enabled flag, saves the schedule, then starts or
 * stops the mode and updates the summary, the third tab's icon and a toast. When the feature is
 * locked, it opens the unlock screen and rejects the change. All state it reads and writes belongs
 * to the activity passed to the constructor.
 */
package com.android.LL.TimingShutdown;

import android.content.Intent;
import android.preference.Preference;
import android.widget.ImageView;

import com.android.LL.TimingShutdown.util.AnalyticsEvents;
import com.android.LL.TimingShutdown.util.DeviceControlUtils;
import com.android.LL.TimingShutdown.util.EnableAdvancedFunction;

class AdvancedSwitchListener2 implements Preference.OnPreferenceChangeListener{
	ShutdownSettingActivity2 tmpInstance;

	@Override
	public boolean onPreferenceChange(Preference preference, Object newValue) {
		if (tmpInstance.isUsingEnabled(tmpInstance.context)) {
			DeviceControlUtils.logDebug("ShutdownSettingActivity2", "isEnable = " + !tmpInstance.enableShutdownPref.isChecked());
			// The preference still holds its old checked state while this listener runs, so the
			// negation is the value being switched to.
			tmpInstance.config.setEnabled(!tmpInstance.enableShutdownPref.isChecked());
			// The schedule is saved before the mode is applied or stopped, so what is stored
			// matches the chosen state.
			tmpInstance.persistSchedule();
			if (tmpInstance.config.isEnabled()) {
				AnalyticsEvents.trackTurnOnShutdown2(tmpInstance.context);
				ShutdownSettingActivity2.applyMode(tmpInstance.context,tmpInstance.config);
				tmpInstance.enableShutdownPref.setSummary("已开启");
				// The icon of tab index 2 is drawn at full opacity (alpha 255) while enabled and
				// made invisible (alpha 0) when disabled.
				ImageView iv = (ImageView)MainActivity.tabHost.getTabWidget().getChildAt(2).findViewById(android.R.id.icon);
				iv.setImageDrawable(tmpInstance.getResources().getDrawable(
						R.drawable.toast));
				iv.setAlpha(255);
				DeviceControlUtils.showToast(tmpInstance.context,"已开启");
			} else {
				tmpInstance.stopMode(tmpInstance.context);
				tmpInstance.enableShutdownPref.setSummary("已关闭");
				((ImageView)MainActivity.tabHost.getTabWidget().getChildAt(2).findViewById(android.R.id.icon)).setAlpha(0);
				DeviceControlUtils.showToast(tmpInstance.context,"已关闭");
			}
			return true;
		} else {
    		Intent intent = new Intent();
        	intent.putExtra("costs", 30);
        	intent.setClass(tmpInstance.context, EnableAdvancedFunction.class);
        	// Returning false keeps the switch as it was; request code 102 lets the activity
        	// recognise this unlock attempt when the result comes back.
        	tmpInstance.startActivityForResult(intent, 102);
        	return false;
		}
	}

	AdvancedSwitchListener2(ShutdownSettingActivity2 instance) {
		tmpInstance = instance;
	}
}
