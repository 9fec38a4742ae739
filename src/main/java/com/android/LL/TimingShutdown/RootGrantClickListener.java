/*
 * Runs after the user agrees to grant root. It checks whether root is now available and records an
 * analytics event for success or failure. On success it also turns off the higher-version tip.
 */
package com.android.LL.TimingShutdown;

import android.app.AlertDialog;
import android.content.DialogInterface;

import com.android.LL.TimingShutdown.util.AnalyticsEvents;
import com.android.LL.TimingShutdown.util.DeviceControlUtils;

class RootGrantClickListener implements DialogInterface.OnClickListener {

	MainActivity tmpInstance;

	@Override
	public void onClick(DialogInterface dialog, int which) {
		String msg;
		if (DeviceControlUtils.isRooted()) {
			AnalyticsEvents.trackRootGranted(tmpInstance);
			DeviceControlUtils.setTipForHigherVersion(tmpInstance, false);
			msg = "授予root权限成功！";
		} else {
			AnalyticsEvents.trackRootDenied(tmpInstance);
			msg = "授予root权限失败！\n您的手机未root或未授予本软件root权限，"
					+ "暂无法使用本软件自动开启飞行模式、关闭电源。";
		}
		// The result dialog is built and shown before the original dialog is dismissed; its own
		// button only closes it.
		new AlertDialog.Builder(tmpInstance).setMessage(msg).setPositiveButton(
				"我知道了", new RootResultDismissListener(this)).show();
		dialog.dismiss();
	}
	
	RootGrantClickListener (MainActivity instance) {
		tmpInstance = instance;
	}
	
}
