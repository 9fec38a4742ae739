/*
 * Reacts to a new value of the mode list preference. The off value 关闭 sets mode 0 and cancels
 * alarms. The three on values set modes 1 to 3, enable or disable the related preferences and
 * schedule alarms. Before an on value is taken, isUsingEnabled must pass; if it does not,
 * EnableAdvancedFunction is started and the choice is rejected. Every path that returns true saves
 * the settings and changes the icon of the current tab.
 */
package com.android.LL.TimingShutdown;

import android.content.Intent;
import android.preference.Preference;
import android.util.Log;
import android.widget.ImageView;
import android.widget.Toast;

import com.android.LL.TimingShutdown.util.EnableAdvancedFunction;
import com.android.LL.TimingShutdown.util.AnalyticsEvents;

class ModeSelectListener implements Preference.OnPreferenceChangeListener {

	final SetAutoAirplaneMode4 activity;

	ModeSelectListener(SetAutoAirplaneMode4 act) {
		activity = act;
	}

	@Override
	public boolean onPreferenceChange(Preference preference, Object newValue) {
		//if using cancel...
		if ("关闭".equals(newValue)) {
			// Turning the mode off skips the isUsingEnabled check and re-enables all four time
			// preferences.
			SetAutoAirplaneMode4.mode = 0;
			activity.modePref.setSummary("已关闭");
			Toast.makeText(activity, "已关闭",
					Toast.LENGTH_LONG).show();
			activity.cancelAlarms(activity);
			
	    	activity.shutdownPref.setEnabled(true);
	    	activity.startPref.setEnabled(true);
			activity.closeItemPref.setEnabled(true);
			activity.startItemPref.setEnabled(true);
	    	
		activity.saveSettings();
		
		//When is disable, hide the timing shutdown button ...
		ImageView iconTabView = (ImageView) MainActivity.tabHost.getTabWidget().getChildAt(MainActivity.tabHost.getCurrentTab()).findViewById(android.R.id.icon);
		// Alpha 0 hides the icon of whichever tab is current, and the on paths below restore it
		// with alpha 255.
		iconTabView.setAlpha(0);
			
		return true;
		}
		
		if (!activity.isUsingEnabled(activity)) {
			Intent it = new Intent();
			it.putExtra("costs", 30);
			it.setClass(activity.context, EnableAdvancedFunction.class);
			activity.startActivityForResult(it, 104);
			// Returning false makes the preference keep its old value, and the activity receives
			// the outcome under request code 104.
			return false;
		}
		
		if ("允许开机和关机".equals(newValue)) {
			SetAutoAirplaneMode4.mode = 1;
			activity.modePref.setSummary("允许开机和关机");
			
			activity.shutdownPref.setEnabled(true);
	    	activity.startPref.setEnabled(true);
			activity.closeItemPref.setEnabled(true);
			activity.startItemPref.setEnabled(true);
	    	
			Toast.makeText(activity, "已开启 "+" 允许开机和关机", Toast.LENGTH_LONG).show();
			AnalyticsEvents.trackTurnOnShutdown4All(activity);
		} else if ("仅允许开机".equals(newValue)) {
			// Mode 2 disables shutdownPref and closeItemPref so that only the start preferences
			// stay editable; mode 3 below does the reverse.
			SetAutoAirplaneMode4.mode = 2;
			activity.modePref.setSummary("仅允许开机");
			
			activity.shutdownPref.setEnabled(false);
	    	activity.startPref.setEnabled(true);
			activity.closeItemPref.setEnabled(false);
			activity.startItemPref.setEnabled(true);
	    	
			Toast.makeText(activity, "已开启 "+" 仅允许开机", Toast.LENGTH_LONG).show();
			AnalyticsEvents.trackTurnOnShutdown4Startup(activity);
		} else if ("仅允许关机".equals(newValue)) {
			SetAutoAirplaneMode4.mode = 3;
			activity.modePref.setSummary("仅允许关机");
			
			activity.shutdownPref.setEnabled(true);
	    	activity.startPref.setEnabled(false);
			activity.closeItemPref.setEnabled(true);
			activity.startItemPref.setEnabled(false);
	    	
			Toast.makeText(activity, "已开启 "+" 仅允许关机", Toast.LENGTH_LONG).show();
			AnalyticsEvents.trackTurnOnShutdown4Shutdown(activity);
		} else {
			// An unrecognised value leaves mode as it was, but the code still goes on to
			// scheduling, saving and showing the icon, and returns true.
			Log.e("SetAutoAirplaneMode4", "Err: select mode err..." );
			Toast.makeText(activity, "Err: select mode err...",
					Toast.LENGTH_LONG).show();
		}
		
		SetAutoAirplaneMode4.scheduleAlarms(activity);
		activity.saveSettings();
		
		//When is enabled, show the timing shutdown icon ...
		ImageView iconTabView = (ImageView) MainActivity.tabHost.getTabWidget().getChildAt(MainActivity.tabHost.getCurrentTab()).findViewById(android.R.id.icon);
		iconTabView.setImageDrawable(activity.getResources().getDrawable(R.drawable.time));
		iconTabView.setAlpha(255);
		
		return true;
	}
}
