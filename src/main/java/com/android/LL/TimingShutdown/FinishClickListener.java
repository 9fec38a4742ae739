package com.android.LL.TimingShutdown;

import android.view.View;

/**
 * Closes the higher-version instruction screen when its view is clicked, with no other effect.
 */
class FinishClickListener implements View.OnClickListener {

	InstructionForHigherVersion tmpInstance;

	@Override
	public void onClick(View v) {
		tmpInstance.finish();
	}
	
	FinishClickListener (InstructionForHigherVersion instance) {
		tmpInstance = instance;
	}
	
}
