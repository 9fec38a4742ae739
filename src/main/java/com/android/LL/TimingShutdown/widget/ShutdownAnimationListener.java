/*
 * Bridges the end of the shrink animation to the device-control call, running it on a new thread
 * so the UI thread is not blocked.
 */
package com.android.LL.TimingShutdown.widget;

import android.view.animation.Animation;

class ShutdownAnimationListener implements Animation.AnimationListener {

	private final ShutdownActivity activity;
	ShutdownAnimationListener(ShutdownActivity activity) {
	      this.activity = activity;
	    }

	  @Override
	  public void onAnimationEnd(Animation animation) {
	    // Shut down the device on a separate thread
	    new Thread(new ShutdownRunnable(this)).start();
	  }

	  /**
	   * Repeat and start events need no action.
	   */
	  @Override
	  public void onAnimationRepeat(Animation animation) {
	  }

	  @Override
	  public void onAnimationStart(Animation animation) {
	  }		

}
