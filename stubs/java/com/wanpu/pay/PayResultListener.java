package com.wanpu.pay;

import android.content.Context;

/**
 * Stand-in for the billing service's callback (not the real SDK). resultCode 0 means paid.
 */
public interface PayResultListener {
	void onPayFinish(Context context, String orderId, int resultCode, String resultString,
			int payType, float amount, String goodsName);
}
