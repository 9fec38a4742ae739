/*
 * Runnable posted by EnableAdvancedFunction after each points callback. It copies the stored
 * message into the status label and enables the exchange button when the balance covers the cost,
 * e.g. 45 against 30; it never disables the button.
 */
package com.android.LL.TimingShutdown.util;

class PointsUpdater implements Runnable {

	final EnableAdvancedFunction function;

	PointsUpdater(EnableAdvancedFunction function) {
		this.function = function;
	}

	@Override
	public void run() {
		// UI更新显示
		if (function.statusView != null) {
			function.statusView.setText(function.errorMessage);
		}
		if (function.remainPoints >= function.costPoints) {
			function.enableButton.setEnabled(true);
		}
	}

}
