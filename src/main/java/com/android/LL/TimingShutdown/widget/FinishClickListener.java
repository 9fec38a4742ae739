/*
 * Dialog button handler that finishes the given ShutdownActivity whenever pressed, ignoring which
 * dialog or button triggered it.
 */
package com.android.LL.TimingShutdown.widget;

import android.content.DialogInterface;

class FinishClickListener implements DialogInterface.OnClickListener {

	private final ShutdownActivity activity;
    FinishClickListener(ShutdownActivity activity) {
      this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
      activity.finish();
    }
    
}
