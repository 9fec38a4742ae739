/*
 * Runs when the SetAutoAirplaneMode4 start alarm fires. It loads that schedule's static weekRepeat
 * and mode, applies the chosen start actions from the mSelectedStart bit flags when today is a
 * repeat day and mode is 1 or 2, and then always re-arms the next start after a 1.5 s pause.
 */
package com.android.LL.TimingShutdown.receiver;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;

import com.android.LL.TimingShutdown.SetAutoAirplaneMode4;
import com.android.LL.TimingShutdown.util.DeviceControlUtils;

import java.util.Calendar;

public class StartTimingReceiver4 extends BroadcastReceiver {

	private int getSelectedStart(Context context) {
		SharedPreferences preferences = context.getSharedPreferences(
				"SetAutoAirplaneMode4", Activity.MODE_PRIVATE);
		// Four bits select the actions: 1 airplane off, 2 Wi-Fi on, 4 data on, 8 Bluetooth on. A
		// value of 6, for example, enables Wi-Fi and data but leaves airplane mode alone.
		return preferences.getInt("mSelectedStart", 1);
	}

	@Override
	public void onReceive(Context context, Intent intent) {
		SetAutoAirplaneMode4.loadSettingsFrom(context);
		// For Saturday (7), (7+5)%7 = 5, so the test below checks bit 5 of the repeat mask. Monday
		// maps to bit 0.
		int weekDay = ((Calendar.getInstance().get(Calendar.DAY_OF_WEEK) + 5) % 7);
		if (((SetAutoAirplaneMode4.weekRepeat.getMask() & (1 << weekDay)) > 0)) {
			if ((1 == SetAutoAirplaneMode4.mode)
					|| (2 == SetAutoAirplaneMode4.mode)) {
				int checkedStart = getSelectedStart(context);
				if ((checkedStart & 1) > 0) { // 关闭飞行模式
					DeviceControlUtils.setAirplaneMode(context, false);
				}
				if ((checkedStart & 2) > 0) { // 开启WI-FI
					DeviceControlUtils.setWifiEnabled(context, true);
				}
				if ((checkedStart & 4) > 0) { // 开启数据网络
					DeviceControlUtils.triggerSettingsWidget(context, true);
				}
				if ((checkedStart & 8) > 0) { // 开启蓝牙
					DeviceControlUtils.enableBluetooth();
				}	
			}		
		}
		try { // 暂停1.5秒，再设置定时
			Thread.sleep(1500);
		} catch (InterruptedException e) {
			e.printStackTrace();
		}
		// This is reached on every path, including non-repeat days and other modes, so the
		// schedule is never dropped by a skipped day.
		SetAutoAirplaneMode4.scheduleStart(context);  // 设置下一周期的定时
	}

}
