package com.wanpu.pay;

import android.content.Context;
import android.provider.Settings;
import android.util.Log;

import java.util.Map;
import java.util.WeakHashMap;

/**
 * Stand-in for the billing service (not the real SDK). One instance per application. pay answers
 * unpaid (a non-zero result code and a failure text) unless a test's own call set it to pay.
 */
public class PayConnect {
	private static final Map<Context, PayConnect> instances = new WeakHashMap<Context, PayConnect>();

	private boolean paying = false;

	public static synchronized PayConnect getInstance(Context context) {
		Context app = context.getApplicationContext();
		PayConnect instance = instances.get(app);
		if (instance == null) {
			instance = new PayConnect();
			instances.put(app, instance);
		}
		return instance;
	}

	/** A test's own call: the next payments succeed. */
	public void setPaying(boolean paying) {
		this.paying = paying;
	}

	public String getDeviceId(Context context) {
		return Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
	}

	public void pay(Context context, String orderId, String deviceId, float money, String title,
			String description, String extraInfo, PayResultListener listener) {
		if (paying)
			listener.onPayFinish(context, orderId, 0, "支付成功", 1, money, title);
		else
			listener.onPayFinish(context, orderId, -1, "支付失败：未付款", 0, money, title);
	}

	public void closePayView(Context context) {
		Log.i("PayConnect", "close pay view");
	}

	public void confirm(String orderId, int payType) {
		Log.i("PayConnect", "confirm " + orderId + " " + payType);
	}
}
