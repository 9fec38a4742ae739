/*
 * Forwards each tick or untick in the close-item multi-choice dialog to the owning preference by
 * row index. The preference then holds the current selection while the dialog stays open.
 */
package com.android.LL.TimingShutdown;

import android.content.DialogInterface;

class CloseItemChoiceListener implements
		DialogInterface.OnMultiChoiceClickListener {

	SelecteCloseItemPreference tmpInstance;

	@Override
	public void onClick(DialogInterface dialog, int which,
			boolean isChecked) {
		tmpInstance.setItemChecked(which, isChecked);

	}
	
	CloseItemChoiceListener (SelecteCloseItemPreference instance) {
		tmpInstance = instance;
	}

}
