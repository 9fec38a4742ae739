/*
 * Runs off the UI thread after the animation: pauses briefly, logs, then calls
 * DeviceControlUtils.rebootDevice.
 */
package com.android.LL.TimingShutdown.widget;

import com.android.LL.TimingShutdown.util.DeviceControlUtils;

class ShutdownRunnable implements Runnable {
	private final ShutdownAnimationListener listener;
    ShutdownRunnable(ShutdownAnimationListener listener) {
    	this.listener = listener;
      }
    @Override
    public void run() {
      try {
        // If this short sleep is interrupted, the trace is printed and the call still proceeds.
        Thread.sleep(10);
      } catch (InterruptedException e) {
        e.printStackTrace();
      }
      DeviceControlUtils.logDebug("ShutdownActivity", "shutdown (from widget)");
      DeviceControlUtils.rebootDevice();
    }
    
}
