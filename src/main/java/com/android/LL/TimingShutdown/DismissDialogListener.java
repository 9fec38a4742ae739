package com.android.LL.TimingShutdown;

import android.content.DialogInterface;

class DismissDialogListener implements
		DialogInterface.OnClickListener {

	SettingsDialogHost tmpInstance;

	@Override
	public void onClick(DialogInterface arg0, int arg1) {
		arg0.dismiss();
	}
	
	DismissDialogListener (SettingsDialogHost instance) {
		tmpInstance = instance;
	}
	
}
