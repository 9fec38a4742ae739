/*
 * Checks ShutdownConfig's next shutdown and startup times against calendars built from now, and
 * the text WeekRepeatMask gives. weekBit maps a day to the same bit, Monday first, that the masks
 * use, and daysFromToday builds the exact expected instant.
 */
package com.android.LL.TimingShutdown;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.android.LL.TimingShutdown.model.ShutdownConfig;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Calendar;

/** The rules the schedules rest on: the next times and the repeat days. */
@RunWith(RobolectricTestRunner.class)
public class ScheduleRulesTest extends AppTest {

	static int weekBit(Calendar day) {
		// Monday gives (2 + 5) % 7 = 0, bit 1; Sunday gives (1 + 5) % 7 = 6, bit 64.
		return 1 << ((day.get(Calendar.DAY_OF_WEEK) + 5) % 7);
	}

	static ShutdownConfig config(int week, int shutdownHour, int startupHour) {
		ShutdownConfig config = new ShutdownConfig();
		config.setWeek(week);
		config.setShutdownHour(shutdownHour);
		config.setShutdownMinute(0);
		config.setStartupHour(startupHour);
		config.setStartupMinute(0);
		return config;
	}

	/**
	 * Seconds and milliseconds are zeroed so the expected time equals the computed one to the
	 * millisecond.
	 */
	static Calendar daysFromToday(int days, int hour) {
		Calendar day = Calendar.getInstance();
		day.add(Calendar.DAY_OF_MONTH, days);
		day.set(Calendar.HOUR_OF_DAY, hour);
		day.set(Calendar.MINUTE, 0);
		day.set(Calendar.SECOND, 0);
		day.set(Calendar.MILLISECOND, 0);
		return day;
	}

	@Test
	public void nextShutdownFollowsTheWeekdayMaskAndSkipsATimePassedToday() {
		Calendar now = Calendar.getInstance();
		Calendar tomorrow = daysFromToday(1, 12);
		// Only tomorrow's bit is set, so 12:00 tomorrow comes next whatever the current time.
		assertEquals(tomorrow.getTimeInMillis(),
				config(weekBit(tomorrow), 12, 6).nextShutdownTime(now).getTimeInMillis());
		// 00:00 has always passed today: every day gives tomorrow, today alone a week on
		assertEquals(daysFromToday(1, 0).getTimeInMillis(),
				config(0x7f, 0, 6).nextShutdownTime(now).getTimeInMillis());
		// With today's bit alone, and 00:00 today already passed, the next match is the same
		// weekday a week on.
		assertEquals(daysFromToday(7, 0).getTimeInMillis(),
				config(weekBit(now), 0, 6).nextShutdownTime(now).getTimeInMillis());
		// An empty mask has no next time, so both calls give null.
		assertNull(config(0, 12, 6).nextShutdownTime(now));
		assertNull(config(0, 12, 6).nextStartupTime(now));
	}

	@Test
	public void startupFollowsTheShutdownThatDayOrTheNextMorning() {
		Calendar now = Calendar.getInstance();
		int tomorrow = weekBit(daysFromToday(1, 0));
		// Startup at 06:00 is before shutdown at 23:00, so it falls the morning after: shutdown
		// tomorrow, startup on day 2 at 06:00.
		assertEquals(daysFromToday(2, 6).getTimeInMillis(),
				config(tomorrow, 23, 6).nextStartupTime(now).getTimeInMillis());
		// Startup at 18:00 is after shutdown at 08:00, so it stays on tomorrow.
		assertEquals(daysFromToday(1, 18).getTimeInMillis(),
				config(tomorrow, 8, 18).nextStartupTime(now).getTimeInMillis());
	}

	@Test
	public void weekMaskDescribesNoneEveryDayOrTheDays() {
		// With the flag false, an empty mask gives an empty string instead of the not-set text; 1
		// | 4 | 64 is Monday, Wednesday and Sunday.
		assertEquals("未设置", new WeekRepeatMask(0).describe(app(), true));
		assertEquals("", new WeekRepeatMask(0).describe(app(), false));
		assertEquals("每天", new WeekRepeatMask(127).describe(app(), true));
		assertEquals("周一,周三,周日", new WeekRepeatMask(1 | 4 | 64).describe(app(), true));
	}
}
