/*
 * Records a download analytics event, then downloads an installer APK through DeviceControlUtils,
 * which reports back through the screen's handler. The address is read from the remote config
 * parameter new_xposed_url.
 */
package com.android.LL.TimingShutdown;

import android.util.Log;
import android.view.View;

import com.android.LL.TimingShutdown.util.AnalyticsEvents;
import com.android.LL.TimingShutdown.util.DeviceControlUtils;
import com.umeng.analytics.MobclickAgent;

class XposedDownloadClickListener implements View.OnClickListener{

	InstructionForHigherVersion tmpInstance ;
	
	@Override
	public void onClick(View v) {
		AnalyticsEvents.trackDownloadXposed(tmpInstance);
		String new_xposed_url = MobclickAgent.getConfigParams(tmpInstance, "new_xposed_url");
		Log.d("InstructionForHigherVersion", "new_xposed_url = " + new_xposed_url);
		// An empty parameter falls back to the built-in address; otherwise the remote value is
		// used.
		if (new_xposed_url.equals(""))
			DeviceControlUtils.downloadApk(tmpInstance, tmpInstance.handler, "http://files.example/apk/Xposed.apk");
		else
			DeviceControlUtils.downloadApk(tmpInstance, tmpInstance.handler, new_xposed_url);
	}
	
	XposedDownloadClickListener (InstructionForHigherVersion instance) {
		tmpInstance = instance;
	}
	
}
