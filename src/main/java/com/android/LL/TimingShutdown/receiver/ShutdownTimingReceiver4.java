/*
 * At SetAutoAirplaneMode4's alarm, reloads that class's static settings. When today's bit is set
 * in weekRepeat and mode is 1 or 3, it applies the closeItem rules to airplane mode, Wi-Fi,
 * Bluetooth and GPS. After a pause, it always calls scheduleShutdown.
 */
package com.android.LL.TimingShutdown.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.android.LL.TimingShutdown.SetAutoAirplaneMode4;
import com.android.LL.TimingShutdown.util.DeviceControlUtils;

import java.util.Calendar;

/**
 * 定时关机
 */

public class ShutdownTimingReceiver4 extends BroadcastReceiver {
	
	/**
	 * Bits acted on in this call, using closeItem's values (1 airplane mode, 2 Wi-Fi, 8 Bluetooth,
	 * 4 GPS); reset to 0 on each applyRules.
	 */
	private int appliedFlags;
	
	private void applyRules(Context context) {
		
		// 更新属性状态
		this.appliedFlags = 0;
		// These flags record the states from before airplane mode is switched on, and they decide
		// what gets re-enabled after it.
		boolean wifi = DeviceControlUtils.isWifiEnabled(context);
		boolean bluetooth = DeviceControlUtils.isBluetoothEnabled();
		int closeItem = SetAutoAirplaneMode4.closeItem;
		
		// Airplane mode is turned on only when it is currently off. Bits 2 and 8 together shut
		// Wi-Fi and Bluetooth first. With neither bit set, whatever was on is re-enabled
		// afterwards. With bit 2 alone, Bluetooth is re-enabled; with bit 8 alone, Wi-Fi.
		if ((closeItem & 1) > 0) {
			if (((closeItem & 2) > 0) &&
					((closeItem & 8) > 0)) {
				if (!DeviceControlUtils.isAirplaneModeOn(context)) {
					appliedFlags |= 1;
					if (bluetooth)
						DeviceControlUtils.disableBluetooth();
					if (wifi)
						DeviceControlUtils.setWifiEnabled(context, false);
					DeviceControlUtils.setAirplaneMode(context, true);
				}
			} else if (((closeItem & 2) == 0) &&
					((closeItem & 8) == 0)) { // 开启飞行
				if (!DeviceControlUtils.isAirplaneModeOn(context)) {
					appliedFlags |= 1;
					DeviceControlUtils.setAirplaneMode(context, true);
					if (wifi)
						DeviceControlUtils.setWifiEnabled(context, true);
					if (bluetooth)
						DeviceControlUtils.enableBluetooth();
				}
			} else if ((closeItem & 2) > 0) {
				if (!DeviceControlUtils.isAirplaneModeOn(context)) {
					appliedFlags |= 1;
					DeviceControlUtils.setAirplaneMode(context, true);
					if (bluetooth)
						DeviceControlUtils.enableBluetooth();
				}
			} else { // (closeItem & 8) > 0
				if (!DeviceControlUtils.isAirplaneModeOn(context)) {
					appliedFlags |= 1;
					DeviceControlUtils.setAirplaneMode(context, true);
					if (wifi)
						DeviceControlUtils.setWifiEnabled(context, true);
				}
			}
		} else {
			if ((closeItem & 2) > 0 && 
					DeviceControlUtils.isWifiEnabled(context)) {
				appliedFlags |= 2;
				DeviceControlUtils.setWifiEnabled(context, false);
			}
			if ((closeItem & 8) > 0 && 
					DeviceControlUtils.isBluetoothEnabled()) {
				appliedFlags |= 8;
				DeviceControlUtils.disableBluetooth();
			}
		}
		if ((closeItem & 4) > 0 && 
				DeviceControlUtils.isGpsEnabled(context)) {
			appliedFlags |= 4;
			DeviceControlUtils.triggerSettingsWidget(context, false);
		}
	}
	
	@Override
	public void onReceive(Context context, Intent intent) {
		SetAutoAirplaneMode4.loadSettingsFrom(context);
		// The shift is by (DAY_OF_WEEK + 5) % 7, because % binds tighter than <<. For example,
		// Sunday (1) gives bit 6, value 64.
		if ((SetAutoAirplaneMode4.weekRepeat.getMask() & 
				(1 << (Calendar.getInstance().get(Calendar.DAY_OF_WEEK) + 5) % 7)
				) > 0) {
			if (1 == SetAutoAirplaneMode4.mode || 
					3 == SetAutoAirplaneMode4.mode)
				applyRules(context);
		}
		try {
			Thread.sleep(1500);
		} catch (InterruptedException e) {
			e.printStackTrace();
		}
		SetAutoAirplaneMode4.scheduleShutdown(context);
	}
}
