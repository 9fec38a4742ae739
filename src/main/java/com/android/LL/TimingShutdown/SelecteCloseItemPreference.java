package com.android.LL.TimingShutdown;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.preference.DialogPreference;
import android.util.AttributeSet;

/**
 * Picks what the shutdown alarm of the SetAutoAirplaneMode screen resumed last switches off, as
 * bits stored under "mSelected": 1 airplane mode, 2 Wi-Fi, 4 GPS, 8 Bluetooth.
 */
public class SelecteCloseItemPreference extends DialogPreference {

	// 3 or 4: the SetAutoAirplaneMode screen resumed last, whose preferences file is edited.
	static int activeScreen = 3;

	private static final String[] itemNames = { "开启飞行模式", "关闭WI-FI", "关闭GPS", "关闭蓝牙" };

	private final String itemsKey;
	private final int defaultItems;
	private final String[] names;
	private int checkedItems;

	public SelecteCloseItemPreference(Context context, AttributeSet attrs) {
		this(context, attrs, "mSelected", 0xf, itemNames);
	}

	SelecteCloseItemPreference(Context context, AttributeSet attrs, String itemsKey,
			int defaultItems, String[] names) {
		super(context, attrs);
		this.itemsKey = itemsKey;
		this.defaultItems = defaultItems;
		this.names = names;
	}

	public static String buildSummary(Context context, boolean useDefault, int items) {
		return describe(context, useDefault, items, itemNames);
	}

	static String describe(Context context, boolean useDefault, int items, String[] names) {
		String summary = "";
		for (int i = 0; i < names.length; i++) {
			if ((items & (1 << i)) != 0)
				summary += (summary.length() > 0 ? "," : "") + names[i];
		}
		if (summary.length() == 0 && useDefault)
			return context.getString(R.string.not_set);
		return summary;
	}

	void setItemChecked(int which, boolean isChecked) {
		if (isChecked)
			checkedItems |= (1 << which);
		else
			checkedItems &= ~(1 << which);
	}

	DialogInterface.OnMultiChoiceClickListener choiceListener() {
		return new CloseItemChoiceListener(this);
	}

	private SharedPreferences screenPreferences() {
		return getContext().getSharedPreferences("SetAutoAirplaneMode" + activeScreen,
				Context.MODE_PRIVATE);
	}

	@Override
	protected void onPrepareDialogBuilder(AlertDialog.Builder builder) {
		checkedItems = screenPreferences().getInt(itemsKey, defaultItems);
		boolean[] checked = new boolean[names.length];
		for (int i = 0; i < names.length; i++)
			checked[i] = (checkedItems & (1 << i)) != 0;
		builder.setMultiChoiceItems(names, checked, choiceListener());
	}

	@Override
	protected void onDialogClosed(boolean positiveResult) {
		if (positiveResult) {
			screenPreferences().edit().putInt(itemsKey, checkedItems).commit();
			setSummary(describe(getContext(), true, checkedItems, names));
			callChangeListener(checkedItems);
		}
	}
}
