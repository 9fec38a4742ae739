package com.android.LL.TimingShutdown;

import android.content.DialogInterface;

class RootResultDismissListener implements
		DialogInterface.OnClickListener {

	RootGrantClickListener tmpInstance;

	@Override
	public void onClick(DialogInterface arg0, int arg1) {
		arg0.dismiss();
	}

	RootResultDismissListener (RootGrantClickListener instance) {
		tmpInstance = instance;
	}
	
}
