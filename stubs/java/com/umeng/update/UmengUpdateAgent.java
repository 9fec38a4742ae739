package com.umeng.update;

import android.content.Context;
import android.util.Log;

/**
 * Stand-in for the update service (not the real SDK). There is no update server here, so update
 * finds no newer version and shows no dialog; the listener is kept for getDialogListener.
 */
public class UmengUpdateAgent {
	private static UmengDialogButtonListener dialogListener;

	public static void setDialogListener(UmengDialogButtonListener listener) {
		dialogListener = listener;
	}

	public static UmengDialogButtonListener getDialogListener() {
		return dialogListener;
	}

	public static void update(Context context) {
		Log.i("UmengUpdateAgent", "no newer version");
	}
}
