/*
 * Handles a payment's outcome for Buy. Result code 0 counts as success: it is logged, the amount
 * is shown, the pay view closes, settings reload, the order is confirmed and Buy closes. Any other
 * code logs a failure and shows the message, while Buy stays open for another try.
 */
package com.android.LL.TimingShutdown.util;

import android.content.Context;
import android.widget.Toast;

import com.wanpu.pay.PayConnect;
import com.wanpu.pay.PayResultListener;

class PayResultHandler implements PayResultListener {

	final Buy buy;

	PayResultHandler(Buy buy) {
		this.buy = buy;
	}

	@Override
	public void onPayFinish(Context context, String orderId, int resultCode,
			String resultString, int payType, float amount, String goodsName) {

		if (resultCode == 0) { // 购买成功
			AnalyticsEvents.trackBuySuccess(buy);
			Toast.makeText(buy.getApplicationContext(),
					"购买成功！\n" + resultString + "：" + amount + "元", Toast.LENGTH_LONG)
					.show();

			PayConnect.getInstance(buy).closePayView(context);
			DeviceControlUtils.reloadSettings(buy);
			// The order is confirmed with the id and payment type passed to this callback, not
			// with Buy's orderId field.
			PayConnect.getInstance(buy).confirm(orderId, payType);

			buy.finish();
		} else {// 购买失败
			AnalyticsEvents.trackBuyFailed(buy);
			Toast.makeText(buy.getApplicationContext(), resultString,
					Toast.LENGTH_LONG).show();
		}

	}

}
