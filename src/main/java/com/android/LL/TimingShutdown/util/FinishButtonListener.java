/*
 * Cancel-button listener for Buy: a click finishes the purchase screen without starting any
 * payment.
 */
package com.android.LL.TimingShutdown.util;

import android.view.View;

class FinishButtonListener implements View.OnClickListener {

	final Buy buy;

	FinishButtonListener(Buy buy) {
		this.buy = buy;

	}

	@Override
	public void onClick(View v) {
		buy.finish();
	}
}
