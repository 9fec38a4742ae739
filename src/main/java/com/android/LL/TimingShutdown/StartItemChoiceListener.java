/*
 * Forwards each tick or untick in the start-item multi-choice dialog to the owning preference by
 * row index. The preference then holds the current selection while the dialog stays open.
 */
package com.android.LL.TimingShutdown;

import android.content.DialogInterface;

class StartItemChoiceListener implements DialogInterface.OnMultiChoiceClickListener {

	SelecteStartItemPreference tmpInstance;

	@Override
	public void onClick(DialogInterface dialog, int which,
			boolean isChecked) {
		tmpInstance.setItemChecked(which, isChecked);

	}
	
	StartItemChoiceListener (SelecteStartItemPreference instance) {
		tmpInstance = instance;
	}

}
