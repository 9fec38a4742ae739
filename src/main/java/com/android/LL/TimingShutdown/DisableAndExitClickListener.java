/*
 * Turns off the higher-version tip setting through DeviceControlUtils, then closes the instruction
 * screen. The setting is written before finish is called.
 */
package com.android.LL.TimingShutdown;

import android.view.View;

import com.android.LL.TimingShutdown.util.DeviceControlUtils;

class DisableAndExitClickListener implements View.OnClickListener {

	InstructionForHigherVersion tmpInstance ;
	
	@Override
	public void onClick(View v) {
		DeviceControlUtils.setTipForHigherVersion(tmpInstance, false);
		tmpInstance.finish();
	}
	
	DisableAndExitClickListener (InstructionForHigherVersion instance) {
		tmpInstance = instance;
	}

}
