package com.android.LL.TimingShutdown;

import android.os.Handler;
import android.os.Message;
import android.widget.Toast;

import com.android.LL.TimingShutdown.util.AnalyticsEvents;

/**
 * Shows each message's text object as a long toast on the instruction screen. When that text
 * equals the download-complete string, it also records a download success event. The message
 * object is cast to String, so senders must post text.
 */
class UpdateMessageHandler extends Handler {

	InstructionForHigherVersion tmpInstance ;
	
	@Override
	public void handleMessage(Message msg) {
		if(msg.obj.equals("下载完成"))
			AnalyticsEvents.trackDownloadSuccess(tmpInstance);
		Toast.makeText(tmpInstance, (String)msg.obj, Toast.LENGTH_LONG).show();
		super.handleMessage(msg);
	}
	
	UpdateMessageHandler(InstructionForHigherVersion instance) {
		tmpInstance = instance;
	}
	
}
