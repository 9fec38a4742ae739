/*
 * Applies each day tick in the repeat dialog to the preference's working mask. The row index is
 * used as the bit index, so row 0 sets Monday and row 6 sets Sunday.
 */
package com.android.LL.TimingShutdown;

import android.content.DialogInterface;

class RepeatDayChoiceListener implements DialogInterface.OnMultiChoiceClickListener {

	RepeatPreference tmpInstance;

	@Override
	public void onClick(DialogInterface dialog, int which, boolean isChecked) {
		tmpInstance.mask.setDay(which, isChecked);
	}
	
	RepeatDayChoiceListener(RepeatPreference instance) {
		tmpInstance = instance;
	}
}
