package com.android.LL.TimingShutdown;

import android.app.AlertDialog;
import android.content.Context;
import android.preference.DialogPreference;
import android.util.AttributeSet;

/**
 * Picks the days of the week on which a schedule repeats. The dialog edits mask, a copy of the
 * committed days; OK commits it, shows it as the summary and calls the change listener, which
 * reads getWeekMask().
 */
public class RepeatPreference extends DialogPreference {

	private static final String[] dayNames = { "周一", "周二", "周三", "周四", "周五", "周六", "周日" };

	private final WeekRepeatMask weekMask = new WeekRepeatMask(0);

	// The copy that the dialog edits (RepeatDayChoiceListener).
	WeekRepeatMask mask = new WeekRepeatMask(0);

	public RepeatPreference(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	@Override
	protected void onPrepareDialogBuilder(AlertDialog.Builder builder) {
		mask.copyFrom(weekMask);
		builder.setMultiChoiceItems(dayNames, mask.getSelectedDays(),
				new RepeatDayChoiceListener(this));
	}

	@Override
	protected void onDialogClosed(boolean positiveResult) {
		if (positiveResult) {
			weekMask.copyFrom(mask);
			setSummary(weekMask.describe(getContext(), true));
			callChangeListener(weekMask);
		}
	}

	public WeekRepeatMask getWeekMask() {
		return weekMask;
	}

	public void setWeekMask(WeekRepeatMask days) {
		weekMask.copyFrom(days);
		mask.copyFrom(days);
		setSummary(weekMask.describe(getContext(), true));
	}
}
