package com.android.LL.TimingShutdown;

import android.content.DialogInterface;

class DismissListener implements DialogInterface.OnClickListener {

	MainActivity tmpInstance;

	@Override
	public void onClick(DialogInterface arg0, int arg1) {
		arg0.dismiss();
	}
	
	DismissListener (MainActivity instance) {
		tmpInstance = instance;
	}
	
	
}
