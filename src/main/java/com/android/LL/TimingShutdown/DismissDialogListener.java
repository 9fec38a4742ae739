/*
 * Closes the dialog whose button was pressed, whatever the button index. It keeps a reference to
 * the root-check listener that created it.
 */
package com.android.LL.TimingShutdown;

import android.content.DialogInterface;

class DismissDialogListener implements
		DialogInterface.OnClickListener {

	RootCheckClickListener tmpInstance;

	@Override
	public void onClick(DialogInterface dialog, int which) {
		dialog.dismiss();
	}
	
	DismissDialogListener (RootCheckClickListener instance) {
		tmpInstance = instance;
	}
	
}
