/*
 * Pay-button listener for Buy. Each click builds a new order and starts a PayConnect payment from
 * Buy's fields, with PayResultHandler receiving the outcome.
 */
package com.android.LL.TimingShutdown.util;

import android.view.View;

import com.wanpu.pay.PayConnect;

class PayButtonListener implements View.OnClickListener {

	final Buy buy;

	PayButtonListener(Buy buy) {
		this.buy = buy;

	}

	@Override
	public void onClick(View v) {
		try {
			// A millisecond timestamp serves as the order id, so two clicks get different ids
			// unless they fall in the same millisecond.
			buy.orderId = String.valueOf(System.currentTimeMillis()); // 此次订单的订单号
			PayConnect.getInstance(buy).pay(buy, buy.orderId, buy.deviceId, buy.money, buy.title,
					buy.description, buy.extraInfo, new PayResultHandler(buy));
		} catch (NumberFormatException e) {
			e.printStackTrace();
		}
	}
}
