package com.umeng.analytics;

import android.content.Context;
import android.util.Log;

/**
 * Stand-in for the analytics service (not the real SDK). Events are logged under the tag
 * "MobclickAgent". The online parameters are kept in the app's preferences file
 * "online_params": getConfigParams gives the value put for a key, else "".
 */
public class MobclickAgent {
	private static final String PARAMS = "online_params";

	public static void onEvent(Context context, String event) {
		Log.i("MobclickAgent", event);
	}

	public static void onEvent(Context context, String event, String label) {
		Log.i("MobclickAgent", event + ":" + label);
	}

	public static void onResume(Context context) {
		Log.i("MobclickAgent", "resume " + context.getClass().getSimpleName());
	}

	public static void onPause(Context context) {
		Log.i("MobclickAgent", "pause " + context.getClass().getSimpleName());
	}

	public static String getConfigParams(Context context, String key) {
		return context.getSharedPreferences(PARAMS, Context.MODE_PRIVATE).getString(key, "");
	}

	/** A run's or a test's own call: the online parameter for key. */
	public static void setConfigParams(Context context, String key, String value) {
		context.getSharedPreferences(PARAMS, Context.MODE_PRIVATE).edit().putString(key, value).commit();
	}
}
