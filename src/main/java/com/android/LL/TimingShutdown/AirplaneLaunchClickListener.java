/*
 * Launches a fixed helper package from the higher-version instruction screen, and does nothing
 * when the package manager returns no launch intent for it.
 */
package com.android.LL.TimingShutdown;

import android.content.Intent;
import android.view.View;

class AirplaneLaunchClickListener implements View.OnClickListener{

	InstructionForHigherVersion tmpInstance;
	
	@Override
	public void onClick(View v) {
		 Intent intent = tmpInstance.getBaseContext().
				 getPackageManager().
				 getLaunchIntentForPackage("lv.id.dm.airplanemhx");
		 if (intent == null) // not installed
			 return;
		 // CLEAR_TOP makes an existing instance of that app come forward instead of stacking a new
		 // copy.
		 intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
		 tmpInstance.startActivity(intent); 
	}

	AirplaneLaunchClickListener(InstructionForHigherVersion instance) {
		tmpInstance = instance;
	}
}
