package com.android.LL.TimingShutdown;

import android.content.DialogInterface;

/**
 * Closes the dialog whose button was pressed, for any button index. It keeps a reference to the
 * main activity that built it.
 */
class DismissListener implements DialogInterface.OnClickListener {

	MainActivity tmpInstance;

	@Override
	public void onClick(DialogInterface dialog, int which) {
		dialog.dismiss();
	}
	
	DismissListener (MainActivity instance) {
		tmpInstance = instance;
	}
	
	
}
