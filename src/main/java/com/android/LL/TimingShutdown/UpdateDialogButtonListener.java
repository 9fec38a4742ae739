package com.android.LL.TimingShutdown;

import com.android.LL.TimingShutdown.util.AnalyticsEvents;
import com.umeng.update.UmengDialogButtonListener;

/**
 * Maps the button code reported by the Umeng update dialog to an analytics event: 5 records
 * update, 6 records cancel and 7 records ignore. Any other code records nothing.
 */
class UpdateDialogButtonListener implements UmengDialogButtonListener {

	MainActivity tmpInstance;

	public void onClick(int whichButton) {
		switch (whichButton) {
		case 5:
			AnalyticsEvents.trackUpdate(tmpInstance.context);
			break;
		case 6:
			AnalyticsEvents.trackCancel(tmpInstance.context);
			break;
		case 7:
			AnalyticsEvents.trackIgnore(tmpInstance.context);
			break;
		}
	}

	UpdateDialogButtonListener(MainActivity instance) {
		tmpInstance = instance;
	}

}
