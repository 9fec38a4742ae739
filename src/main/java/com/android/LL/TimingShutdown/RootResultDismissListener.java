package com.android.LL.TimingShutdown;

import android.content.DialogInterface;

/**
 * Closes the root result dialog when its button is pressed. It keeps a reference to the listener
 * that showed that dialog.
 */
class RootResultDismissListener implements
		DialogInterface.OnClickListener {

	RootGrantClickListener tmpInstance;

	@Override
	public void onClick(DialogInterface dialog, int which) {
		dialog.dismiss();
	}

	RootResultDismissListener (RootGrantClickListener instance) {
		tmpInstance = instance;
	}
	
}
