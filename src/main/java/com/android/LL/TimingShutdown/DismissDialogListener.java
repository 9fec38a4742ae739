package com.android.LL.TimingShutdown;

import android.content.DialogInterface;

class DismissDialogListener implements
		DialogInterface.OnClickListener {

	RootCheckClickListener tmpInstance;

	@Override
	public void onClick(DialogInterface arg0, int arg1) {
		arg0.dismiss();
	}
	
	DismissDialogListener (RootCheckClickListener instance) {
		tmpInstance = instance;
	}
	
}
