package com.android.LL.TimingShutdown;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;

/**
 * Android 4.2 and later let only system apps switch airplane mode: this screen helps to set up
 * root, the Xposed installer and the helper app.
 */
public class InstructionForHigherVersion extends Activity {

	Handler handler = new UpdateMessageHandler(this);

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.instruction_for_higher_version_activity);
		findViewById(R.id.download_xposed).setOnClickListener(new XposedDownloadClickListener(this));
		findViewById(R.id.download_helper).setOnClickListener(new JellyBeanDownloadClickListener(this));
		findViewById(R.id.launch_xposed).setOnClickListener(new XposedLaunchClickListener(this));
		findViewById(R.id.launch_helper).setOnClickListener(new AirplaneLaunchClickListener(this));
		findViewById(R.id.check_root).setOnClickListener(new RootCheckClickListener(this));
		findViewById(R.id.disable_and_exit).setOnClickListener(new DisableAndExitClickListener(this));
		findViewById(R.id.finish).setOnClickListener(new FinishClickListener(this));
	}
}
