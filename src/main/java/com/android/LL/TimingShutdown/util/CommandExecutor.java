package com.android.LL.TimingShutdown.util;

import android.text.TextUtils;

import java.io.DataOutputStream;
import java.io.IOException;
import java.util.HashMap;

/**
 * Runs one command line in the root shell (su) with the given environment variables set, and
 * waits for the shell to exit.
 */
public class CommandExecutor
{
	public static void execute(HashMap<String, String> env, String... command)
			throws IOException, InterruptedException
	{
		ProcessBuilder builder = new ProcessBuilder("su");
		builder.environment().putAll(env);
		Process process = builder.start();
		DataOutputStream os = new DataOutputStream(process.getOutputStream());
		os.writeBytes(TextUtils.join(" ", command) + "\n");
		os.writeBytes("exit\n");
		os.flush();
		os.close();
		process.waitFor();
	}
}
