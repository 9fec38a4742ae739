package com.android.LL.TimingShutdown;

import android.content.Context;
import android.content.DialogInterface;
import android.util.AttributeSet;

/**
 * Picks what the start alarm switches on, as bits stored under "mSelectedStart": 1 airplane mode
 * off, 2 Wi-Fi on, 4 data network on, 8 Bluetooth on.
 */
public class SelecteStartItemPreference extends SelecteCloseItemPreference {

	private static final String[] itemNames = { "关闭飞行模式", "开启WI-FI", "开启数据网络", "开启蓝牙" };

	public SelecteStartItemPreference(Context context, AttributeSet attrs) {
		super(context, attrs, "mSelectedStart", 1, itemNames);
	}

	public static String buildSummary(Context context, boolean useDefault, int items) {
		return describe(context, useDefault, items, itemNames);
	}

	@Override
	DialogInterface.OnMultiChoiceClickListener choiceListener() {
		return new StartItemChoiceListener(this);
	}
}
