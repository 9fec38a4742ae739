/*
 * Reacts to the mode list on the airplane schedule screen by mapping the chosen label to the
 * shared static mode: 0 off, 1 start and shutdown, 2 start only, 3 shutdown only. For each mode it
 * enables only the time and item preferences that mode uses. It then reschedules alarms, saves the
 * settings and lights the current tab's icon. Turning the feature off is always allowed; every
 * other choice needs the advanced feature unlocked.
 */
package com.android.LL.TimingShutdown;

import android.content.Intent;
import android.preference.Preference;
import android.util.Log;
import android.widget.ImageView;
import android.widget.Toast;

import com.android.LL.TimingShutdown.util.AnalyticsEvents;
import com.android.LL.TimingShutdown.util.EnableAdvancedFunction;

class AirplaneModeSelectListener implements
		Preference.OnPreferenceChangeListener {

	SetAutoAirplaneMode3 tmpInstance;

	@Override
	public boolean onPreferenceChange(Preference pref, Object newVal) {
		// This is tested before the unlock check so the user can always switch off. It cancels the
		// alarms, re-enables all four preferences and hides the current tab icon with alpha 0.
		if ("关闭".equals(newVal)) {
			SetAutoAirplaneMode3.mode = 0;
			tmpInstance.modePref.setSummary("已关闭");
			Toast.makeText(tmpInstance, "已关闭", Toast.LENGTH_LONG).show();
			tmpInstance.cancelAlarms(tmpInstance);
			tmpInstance.shutdownPref.setEnabled(true);
			tmpInstance.startPref.setEnabled(true);
			tmpInstance.closeItemPref.setEnabled(true);
			tmpInstance.startItemPref.setEnabled(true);
			tmpInstance.saveSettings();
			ImageView iv = (ImageView)MainActivity.tabHost.getTabWidget().getChildAt(MainActivity.tabHost.getCurrentTab()).findViewById(android.R.id.icon);
			iv.setAlpha(0);
			return true;
		}
		// Returning false keeps the list on its old value; request code 103 identifies this unlock
		// attempt.
		if (!tmpInstance.isUsingEnabled(tmpInstance)) {
    		Intent intent = new Intent();
        	intent.putExtra("costs", 30);
        	intent.setClass(tmpInstance.context, EnableAdvancedFunction.class);
        	tmpInstance.startActivityForResult(intent, 103);
			return false;
		}
		if ("允许开机和关机".equals(newVal)) {
			SetAutoAirplaneMode3.mode = 1;
			tmpInstance.modePref.setSummary("允许开机和关机");
			tmpInstance.shutdownPref.setEnabled(true);
			tmpInstance.startPref.setEnabled(true);
			tmpInstance.closeItemPref.setEnabled(true);
			tmpInstance.startItemPref.setEnabled(true);
			Toast.makeText(tmpInstance, "已开启  允许开机和关机", Toast.LENGTH_LONG).show();
			AnalyticsEvents.trackTurnOnShutdown3All(tmpInstance);
		} else if ("仅允许开机".equals(newVal)) {
			SetAutoAirplaneMode3.mode = 2;
			tmpInstance.modePref.setSummary("仅允许开机");
			tmpInstance.shutdownPref.setEnabled(false);
			tmpInstance.startPref.setEnabled(true);
			tmpInstance.closeItemPref.setEnabled(false);
			tmpInstance.startItemPref.setEnabled(true);
			Toast.makeText(tmpInstance, "已开启  仅允许开机", Toast.LENGTH_LONG).show();
			AnalyticsEvents.trackTurnOnShutdown3Startup(tmpInstance);
		} else if ("仅允许关机".equals(newVal)) {
			SetAutoAirplaneMode3.mode = 3;
			tmpInstance.modePref.setSummary("仅允许关机");
			tmpInstance.shutdownPref.setEnabled(true);
			tmpInstance.startPref.setEnabled(false);
			tmpInstance.closeItemPref.setEnabled(true);
			tmpInstance.startItemPref.setEnabled(false);
			Toast.makeText(tmpInstance, "已开启  仅允许关机", Toast.LENGTH_LONG).show();
			AnalyticsEvents.trackTurnOnShutdown3Shutdown(tmpInstance);
		} else {
			Log.e("SetAutoAirplaneMode3", "Err: select mode err...");
			Toast.makeText(tmpInstance, "Err: select mode err...",
					Toast.LENGTH_LONG).show();
		}
		// Alarms are scheduled from the static mode and times before saving, so the stored
		// settings match what was just scheduled.
		SetAutoAirplaneMode3.scheduleAlarms(tmpInstance);
		tmpInstance.saveSettings();
		
		ImageView iv = (ImageView)MainActivity.tabHost.getTabWidget().getChildAt(MainActivity.tabHost.getCurrentTab()).findViewById(android.R.id.icon);
		iv.setImageDrawable(tmpInstance.getResources().getDrawable(
				R.drawable.toast));
		iv.setAlpha(255);
		return true;
	}
	
	AirplaneModeSelectListener(SetAutoAirplaneMode3 instance) {
		tmpInstance = instance;
	}

}
