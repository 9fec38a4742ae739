/*
 * Records a helper-download analytics event, then downloads an APK through DeviceControlUtils,
 * which reports back through the screen's handler. The address is read from the remote config
 * parameter new_jelly_bean_url.
 */
package com.android.LL.TimingShutdown;

import android.util.Log;
import android.view.View;

import com.android.LL.TimingShutdown.util.AnalyticsEvents;
import com.android.LL.TimingShutdown.util.DeviceControlUtils;
import com.umeng.analytics.MobclickAgent;

class JellyBeanDownloadClickListener implements View.OnClickListener{

	InstructionForHigherVersion tmpInstance ;
	
	@Override
	public void onClick(View v) {
		AnalyticsEvents.trackDownloadHelper(tmpInstance);
		String new_jelly_bean_url = MobclickAgent.getConfigParams(tmpInstance, "new_jelly_bean_url");
		Log.d("InstructionForHigherVersion", "new_jelly_bean_url = " + new_jelly_bean_url);
		// When that parameter comes back empty, a built-in fallback address is used instead;
		// otherwise the remote value wins.
		if (new_jelly_bean_url.equals(""))
			DeviceControlUtils.downloadApk(tmpInstance, tmpInstance.handler, "http://files.example/apk/JellyBean.apk");
		else
			DeviceControlUtils.downloadApk(tmpInstance, tmpInstance.handler, new_jelly_bean_url);
	}
	
	JellyBeanDownloadClickListener(InstructionForHigherVersion instance) {
		tmpInstance = instance;
	}
	
}
