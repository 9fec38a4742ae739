/*
 * Shows NoAd's error message in its status view and enables its button once remainPoints reaches
 * 30.
 */
package com.android.LL.TimingShutdown.util;

class NoAdCountdownTask implements Runnable {

	final NoAd noAd;

	NoAdCountdownTask(NoAd noAd) {
		this.noAd = noAd;
	}

	@Override
	public void run() {
		if (noAd.statusView != null) {
			noAd.statusView.setText(noAd.errorMessage);
		}

		if (noAd.remainPoints >= 30) {
			noAd.button.setEnabled(true);
		}
	}
}
