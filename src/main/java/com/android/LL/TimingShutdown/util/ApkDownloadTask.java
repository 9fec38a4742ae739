/*
 * Runs on a worker thread to download one file into the Download folder of external storage, then
 * opens the installer for it. Each stage is reported to the Handler as a String in msg.obj, so the
 * Handler must cast obj to read it.
 */
package com.android.LL.TimingShutdown.util;

import android.content.Context;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;

import java.io.File;

class ApkDownloadTask implements Runnable {
	private final Context context;
	private final Handler handler;
	private final String downloadUrl;

	ApkDownloadTask(Handler handler, Context context, String downloadUrl) {
		this.handler = handler;
		this.context = context;
		this.downloadUrl = downloadUrl;
	}

	@Override
	public void run() {

		Message msg = handler.obtainMessage();
		msg.obj = "下载中...请稍候";
		handler.sendMessage(msg);

		// An empty file name makes downloadFile take the name from the URL. A null result covers
		// HTTP errors, a malformed URL and I/O failures alike.
		File apk = DeviceControlUtils.downloadFile(context, downloadUrl,
				Environment.getExternalStorageDirectory()
						+ DeviceControlUtils.downloadDir, "");

		if (apk != null) {
			msg = handler.obtainMessage();
			msg.obj = "下载完成";
			handler.sendMessage(msg);

			DeviceControlUtils.installApk(context, apk);
		} else {
			msg = handler.obtainMessage();
			msg.obj = "下载出错...";
			handler.sendMessage(msg);
		}
	}
}
