/*
 * Launches a fixed installer package from the higher-version instruction screen, and returns
 * without action when no launch intent exists for it.
 */
package com.android.LL.TimingShutdown;

import android.content.Intent;
import android.view.View;

class XposedLaunchClickListener implements View.OnClickListener {

	InstructionForHigherVersion tmpInstance;

	@Override
	public void onClick(View v) {
		 Intent intent = tmpInstance.getBaseContext().
				 getPackageManager().
				 getLaunchIntentForPackage("de.robv.android.xposed.installer");
		 if (intent == null) // not installed
			 return;
		 // CLEAR_TOP brings an already running instance of that app to the front instead of adding
		 // another.
		 intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
		 tmpInstance.startActivity(intent); 
	}
	
	XposedLaunchClickListener(InstructionForHigherVersion instance) {
		tmpInstance = instance;
	}

}
