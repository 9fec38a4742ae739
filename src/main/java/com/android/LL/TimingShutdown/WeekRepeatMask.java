/*
 * Holds seven day flags in one int and turns them into the boolean array a multi-choice dialog
 * needs, or into a readable label.
 */
package com.android.LL.TimingShutdown;

import android.content.Context;

/**
 * Represents the set of days on which a repeating event should occur, as a
 * bitmask: bit 0 is Monday, bit 6 is Sunday.
 */
public final class WeekRepeatMask {

	public WeekRepeatMask(int bitmask) {
		mask = bitmask;
	}

	/**
	 * Valid offsets are 0 to 6, so the tested bit is always positive when set.
	 */
	private boolean isDayBitSet(int dayOfWeekOffset) {
		return (mask & (1 << dayOfWeekOffset)) > 0;
	}

	private static String[] dayNames = { "周一", "周二", "周三", "周四", "周五", "周六", "周日" };

	/**
	 * @return the selected days as a comma-separated list, or a resource text
	 *         when no day or every day is selected.
	 */
	public String describe(Context ctx, boolean useDefaultString) {
		String str = "";
		// Only bits 0 to 6 are read, and the every-day text needs the value to be exactly 127.
		if (mask == 0) {

			return useDefaultString ? ctx.getString(R.string.not_set) : "";
		} else if (mask == 127) {
			// all seven day bits set
			return ctx.getString(R.string.every_day);
		} else {
			for (int i = 0; i < 7; i++) {
				if ((mask & (1 << i)) != 0) {
					str += dayNames[i];
					str += ',';
				}
			}
			// Example: mask 5 has bits 0 and 2, which builds "周一,周三," and then drops the trailing
			// comma.
			return str.substring(0, str.length() - 1);
		}
	}

	public void setMask(int newMask) {
		mask = newMask;
	}

	/**
	 * Example: setDay(6, true) on 5 gives 69, and setDay(0, false) then gives 68.
	 */
	public void setDay(int i, boolean flag) {
		if (flag) {
			mask |= (1 << i);
		} else {
			mask &= ~(1 << i);
		}
	}

	/*
	 * Let the local mask copy a temporary WeekRepeatMask.
	 */
	public void copyFrom(WeekRepeatMask maskFrom) {
		mask = maskFrom.mask;
	}

	public boolean[] getSelectedDays() {
		// The array length follows the day-name table, so there are seven entries in Monday-first
		// order.
		boolean days[] = new boolean[dayNames.length];
		for (int i = 0; i < dayNames.length; i++) {
			days[i] = isDayBitSet(i);
		}
		return days;
	}

	public int getMask() {
		return mask;
	}

	/**
	 * The bit for day i is 1 << i, starting from Monday.
	 */
	private int mask;
}
