/*
 * Lets the user choose a daily shutdown time, a daily start time, a mode, repeat days and item
 * selections. It stores them in a private SharedPreferences file and arms one-shot RTC_WAKEUP
 * alarms that broadcast to ShutdownTimingReceiver3 and StartTimingReceiver3. The settings live in
 * static fields so the static scheduling methods can run from any Context. loadSettings (in
 * onCreate) or loadSettingsFrom must fill those fields first; until then every hour and minute is
 * Java's default 0. Time picks go through two listeners, which save the time, refresh the
 * summaries and, when mode is not 0, re-arm both alarms.
 */
package com.android.LL.TimingShutdown;

import android.app.AlarmManager;
import android.app.AlertDialog;
import android.app.PendingIntent;
import android.app.TimePickerDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.preference.ListPreference;
import android.preference.Preference;
import android.preference.PreferenceActivity;
import android.preference.PreferenceScreen;
import android.text.SpannableString;
import android.text.method.LinkMovementMethod;
import android.text.util.Linkify;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.TimePicker;
import android.widget.Toast;

import cn.waps.AdView;
import cn.waps.AppConnect;

import com.android.LL.TimingShutdown.receiver.ShutdownTimingReceiver3;
import com.android.LL.TimingShutdown.receiver.StartTimingReceiver3;
import com.android.LL.TimingShutdown.util.AnalyticsEvents;
import com.android.LL.TimingShutdown.util.DeviceControlUtils;
import com.umeng.analytics.MobclickAgent;

import java.util.Calendar;

public class SetAutoAirplaneMode3 extends PreferenceActivity implements
		TimePickerDialog.OnTimeSetListener,
		Preference.OnPreferenceChangeListener {

	// Name of the preferences file holding these settings.
	public static final String PREFERENCES = "SetAutoAirplaneMode3";

	// Values for "mode" that the user can set.
	public static int mode;
	/**
	 * Shutdown time as an hour of 0–23 plus a minute. shutdownListener writes it; scheduleShutdown
	 * and updateSummaries read it.
	 */
	static int shutdownHour;
	static int shutdownMinute;
	/**
	 * Start time, held the same way as the shutdown pair and handled by startListener and
	 * scheduleStart.
	 */
	static int startHour;
	static int startMinute;
	/**
	 * Bit selections read from "mSelected" (default 0xf, the low four bits set) and
	 * "mSelectedStart" (default 1). Here they only feed the summaries built in
	 * updateSelectionSummaries.
	 */
	public static int closeItem;
	static int startItem;

	/**
	 * Each load replaces this with a new WeekRepeatMask. 127 has the low seven bits set, which is
	 * the same default the load methods use when "mDaysOfWeek" is absent.
	 */
	public static WeekRepeatMask weekRepeat = new WeekRepeatMask(127); // 新建并初始化周重复周期。
	Preference shutdownPref;
	Preference startPref;
	private Preference aboutPref;
	RepeatPreference repeatPref;
	private Preference morePref;
	SelecteCloseItemPreference closeItemPref;
	SelecteStartItemPreference startItemPref;
	ListPreference modePref;

	Context context;
	/**
	 * Set in onCreate from DeviceControlUtils.isAdDisplayed. The ad bar is created only when this
	 * is true and the remote flag allows it.
	 */
	private boolean permitted = true; // 是否允许显示互动广告

	/**
	 * Update the time summaries and the repeat days.
	 */
	final void updateSummaries() {
		// Pads hour and minute to two digits, so 6 and 5 give "06:05" and 23 and 0 give "23:00".
		// Runs from onCreate, onResume and after each time pick, so the summaries follow the
		// static fields.
		String pad;
		pad = "";
		if (shutdownHour < 10)
			pad = "0";
		shutdownPref.setSummary(pad + shutdownHour + ":"
				+ (shutdownMinute < 10 ? "0" + shutdownMinute : shutdownMinute));
		pad = "";
		if (startHour < 10)
			pad = "0";
		startPref.setSummary(pad + startHour + ":"
				+ (startMinute < 10 ? "0" + startMinute : startMinute));
		// Passes the current mask to the repeat preference so its display matches weekRepeat after
		// a reload.
		repeatPref.setWeekMask(weekRepeat);
	}

	/**
	 * The new time is committed to the preferences file before the alarms are re-armed.
	 * scheduleAlarms reads the static fields just set, so both alarms are recomputed even though
	 * only the shutdown time changed.
	 */
	private TimePickerDialog.OnTimeSetListener shutdownListener = new TimePickerDialog.OnTimeSetListener() {
		public void onTimeSet(TimePicker view, int hour, int minute) {
			shutdownHour = hour;
			shutdownMinute = minute;
			saveSettings();
			updateSummaries();
			if (mode != 0) {
				// If we're not enabled, don't schedule the shutdown
				scheduleAlarms(SetAutoAirplaneMode3.this);
			}
		}
	};

	/**
	 * Handles the start time the same way. It also re-arms the shutdown alarm, because
	 * scheduleAlarms always schedules both.
	 */
	private TimePickerDialog.OnTimeSetListener startListener = new TimePickerDialog.OnTimeSetListener() {
		public void onTimeSet(TimePicker view, int hour, int minute) {
			startHour = hour;
			startMinute = minute;
			saveSettings();
			updateSummaries();
			if (mode != 0) {
				// If we're not enabled, don't schedule the start
				scheduleAlarms(SetAutoAirplaneMode3.this);
			}
		}
	};

	private void showTimePicker(TimePickerDialog.OnTimeSetListener listener,
			int hour, int minute) {
		// The final true selects the 24-hour picker, which matches the 0–23 hours stored and
		// shown.
		new TimePickerDialog(this, listener, hour, minute, true).show();
	}

	/**
	 * Arms both alarms whatever mode holds, so callers must check mode themselves; onCreate and
	 * the listeners skip the call when mode is 0.
	 */
	public static void scheduleAlarms(Context context) {
		scheduleShutdown(context);
		scheduleStart(context);
	}

	/**
	 * Called only from onCreate. Both summaries are built with true and the loaded bit selection.
	 */
	private void updateSelectionSummaries() {
		closeItemPref.setSummary(SelecteCloseItemPreference.buildSummary(this, true,
				closeItem));
		startItemPref.setSummary(SelecteStartItemPreference.buildSummary(this, true,
				startItem));
	}

	/**
	 * Kept so cancelShutdown and cancelStart can pass the same PendingIntents to
	 * AlarmManager.cancel. Each stays null until its schedule method has run in this process.
	 */
	private static PendingIntent shutdownIntent;
	private static PendingIntent startIntent;

	/**
	 * Takes today's date at the chosen hour and minute with seconds at 0; if that instant has
	 * passed, it moves forward one day. At 23:30 a 23:00 shutdown is set for 23:00 tomorrow, while
	 * at 22:00 it is set for 23:00 today. AlarmManager.set replaces an earlier alarm that has an
	 * equal PendingIntent, so calling this again moves the alarm instead of adding a second one.
	 */
	public static void scheduleShutdown(Context context) {
		// Intent to shutdown my phone
		shutdownIntent = PendingIntent.getBroadcast(context, 1, new Intent(
				context, ShutdownTimingReceiver3.class), 0);

		// Find the next time to shutdown
		Calendar c = Calendar.getInstance();
		c.setTimeInMillis(System.currentTimeMillis());
		c.set(Calendar.HOUR_OF_DAY, SetAutoAirplaneMode3.shutdownHour);
		c.set(Calendar.MINUTE, SetAutoAirplaneMode3.shutdownMinute);
		c.set(Calendar.SECOND, 0);

		if (c.getTimeInMillis() < System.currentTimeMillis()) {
			c.add(Calendar.DATE, 1);
		}

		// Schedule the shutdown at the point in time
		AlarmManager am = (AlarmManager) context
				.getSystemService(Context.ALARM_SERVICE);

		// RTC_WAKEUP uses wall-clock time and wakes the device to deliver the broadcast. The alarm
		// fires once and is set again only when this method runs again.
		am.set(AlarmManager.RTC_WAKEUP, c.getTimeInMillis(), shutdownIntent);
	}

	// runs on UI thread
	private void loadSettings() {
		// Uses the same keys and defaults as loadSettingsFrom: mode 0, shutdown 23:00, start
		// 06:00, mask 127, selections 0xf and 1.
		SharedPreferences settings = getSharedPreferences(PREFERENCES,
				Context.MODE_PRIVATE);
		mode = settings.getInt("mIsEnabled", 0);
		shutdownHour = settings.getInt("mShutdownHour", 23);
		shutdownMinute = settings.getInt("mShutdownMinute", 0);
		startHour = settings.getInt("mStartHour", 6);
		startMinute = settings.getInt("mStartMinute", 0);
		int daysOfWeek = settings.getInt("mDaysOfWeek", 127);
		weekRepeat = new WeekRepeatMask(daysOfWeek);
		closeItem = settings.getInt("mSelected", 0xf);
		startItem = settings.getInt("mSelectedStart", 1);

	}

	/**
	 * Uses the same next-occurrence rule as scheduleShutdown, so a 06:00 start chosen at 07:15
	 * fires at 06:00 the next day. Request code 2 and the StartTimingReceiver3 target keep this
	 * PendingIntent apart from the shutdown one.
	 */
	public static void scheduleStart(Context context) {
		// Intent to start my phone
		startIntent = PendingIntent.getBroadcast(context, 2, new Intent(
				context, StartTimingReceiver3.class), 0);

		// Find the next time to start
		Calendar c = Calendar.getInstance();
		c.setTimeInMillis(System.currentTimeMillis());
		c.set(Calendar.HOUR_OF_DAY, SetAutoAirplaneMode3.startHour);
		c.set(Calendar.MINUTE, SetAutoAirplaneMode3.startMinute);
		c.set(Calendar.SECOND, 0);

		if (c.getTimeInMillis() < System.currentTimeMillis()) {
			c.add(Calendar.DATE, 1);
		}

		// Schedule the start at the point in time
		AlarmManager am = (AlarmManager) context
				.getSystemService(Context.ALARM_SERVICE);

		am.set(AlarmManager.RTC_WAKEUP, c.getTimeInMillis(), startIntent);

	}

	/**
	 * Writes mode, the four time fields and the mask with commit, which returns only after the
	 * write. The values are therefore stored before the listeners set any alarm from them.
	 */
	final void saveSettings() {
		SharedPreferences settings = getSharedPreferences(PREFERENCES,
				MODE_PRIVATE);
		SharedPreferences.Editor editor = settings.edit();
		editor.putInt("mIsEnabled", mode);
		editor.putInt("mShutdownHour", shutdownHour);
		editor.putInt("mShutdownMinute", shutdownMinute);
		editor.putInt("mStartHour", startHour);
		editor.putInt("mStartMinute", startMinute);
		editor.putInt("mDaysOfWeek", weekRepeat.getMask());
		editor.commit();
	}

	// Restores the state from the preferences file.
	public static void loadSettingsFrom(Context ctx) {
		// Static twin of loadSettings that works from any Context, so the static fields can be
		// refilled, for example before scheduleAlarms, without an instance of this activity.
		SharedPreferences settings = ctx.getSharedPreferences(PREFERENCES,
				Context.MODE_PRIVATE);
		mode = settings.getInt("mIsEnabled", 0);
		shutdownHour = settings.getInt("mShutdownHour", 23);
		shutdownMinute = settings.getInt("mShutdownMinute", 0);
		startHour = settings.getInt("mStartHour", 6);
		startMinute = settings.getInt("mStartMinute", 0);
		int daysOfWeek = settings.getInt("mDaysOfWeek", 127);
		weekRepeat = new WeekRepeatMask(daysOfWeek);
		closeItem = settings.getInt("mSelected", 0xf);
		startItem = settings.getInt("mSelectedStart", 1);
	}

	/**
	 * Sets "enableUsing" to true in the same preferences file. isUsingEnabled reads it with false
	 * as the default, so the flag counts as off until onActivityResult gets an enabled result.
	 */
	public static void markUsingEnabled(Context ctx) {
		SharedPreferences settings = ctx.getSharedPreferences(PREFERENCES,
				MODE_PRIVATE);
		SharedPreferences.Editor editor = settings.edit();
		editor.putBoolean("enableUsing", true);
		editor.commit();
	}

	final boolean isUsingEnabled(Context ctx) {
		SharedPreferences settings = ctx.getSharedPreferences(PREFERENCES,
				MODE_PRIVATE);
		return settings.getBoolean("enableUsing", false);
	}

	/**
	 * Cancels both alarms through the PendingIntents saved by the schedule methods.
	 */
	final void cancelAlarms(Context ctx) {
		cancelShutdown(ctx);
		cancelStart(ctx);
	}

	private void cancelShutdown(Context context) {
		AlarmManager am = (AlarmManager) context
				.getSystemService(Context.ALARM_SERVICE);
		am.cancel(shutdownIntent);
	}

	private void cancelStart(Context context) {
		AlarmManager am = (AlarmManager) context
				.getSystemService(Context.ALARM_SERVICE);
		am.cancel(startIntent);
	}

	/**
	 * Prefers the remote "instruction_2" text when it is non-empty: the text is unescaped, every
	 * kind of link becomes a span, and the message TextView gets LinkMovementMethod so taps on the
	 * links work. That TextView is looked up after show() because the dialog's views exist only
	 * then. Otherwise the bundled about_simple_msg is shown as plain text.
	 */
	private void showInstructions(Context context) {
		String markMsg = getString(R.string.about_simple_msg);// 默认的软件自身介绍
		String result = AppConnect.getInstance(this).getConfig("instruction_2",
				""); // 远程更新的文本文件
		// 如果远程文本不为空，则使用远程文件内容并使其中的链接可点击
		if (result != null && !result.equals("")) {
			String remoteMsg = DeviceControlUtils.unescape(result);

			SpannableString markMsgSpanStr = new SpannableString(remoteMsg);
			Linkify.addLinks(markMsgSpanStr, Linkify.ALL);

			TextView aAlertTxtView = (TextView) new AlertDialog.Builder(context)
					.setTitle(R.string.instructions_title).setMessage(markMsgSpanStr)
					.setPositiveButton("关闭", null).show()
					.findViewById(android.R.id.message);

			aAlertTxtView.setMovementMethod(LinkMovementMethod.getInstance());
		} else {
			new AlertDialog.Builder(context)
					.setTitle(R.string.instructions_title).setMessage(markMsg)
					.setPositiveButton("关闭", null).show();
		}
	}

	/**
	 * Only RESULT_OK is handled, using the extras "enabled", "usingScore" and "remainScore". When
	 * enabled is true, the flag is saved, a long toast lists the points spent and left (usingScore
	 * 20 and remainScore 80 show as "20" and "80" on separate lines), and the event is tracked.
	 * When enabled is false, nothing changes.
	 */
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		switch (resultCode) {
		case RESULT_OK:
			Bundle bundle = data.getExtras();
			boolean enabled = bundle.getBoolean("enabled", false);
			int usingScore = bundle.getInt("usingScore", 0);
			int remainScore = bundle.getInt("remainScore", 0);
			if (enabled) {
				// 保存启用此版本功能的状态
				markUsingEnabled(this);
				Toast.makeText(
						this,
						"恭喜！开启成功！" + "\n" + "本次消费积分:"
								+ String.format("%d", usingScore) + "\n"
								+ "用户剩余积分:"
								+ String.format("%d", remainScore),
						Toast.LENGTH_LONG).show();
				AnalyticsEvents.trackEnableShutdown3(SetAutoAirplaneMode3.this);
			}
			break;
		}
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		context = this;
		// Must run before the preferences are set up, because the mode branch, updateSummaries and
		// scheduleAlarms below all read the static fields it fills.
		loadSettings();
		setContentView(R.layout.adview);
		addPreferencesFromResource(R.xml.timingshutdown3);

		// Get each of our preferences objects
		shutdownPref = findPreference("time_shutdown");
		startPref = findPreference("time_start");
		aboutPref = findPreference("about");
		morePref = findPreference("more");
		closeItemPref = (SelecteCloseItemPreference) findPreference("selecteCloseItem");
		closeItemPref.setOnPreferenceChangeListener(this);
		startItemPref = (SelecteStartItemPreference) findPreference("selecteStartItem");
		startItemPref.setOnPreferenceChangeListener(this);

		repeatPref = (RepeatPreference) findPreference("setRepeat");
		repeatPref
				.setOnPreferenceChangeListener(new AirplaneRepeatChangeListener(
						this));

		// Get the (UI) list of modes. Convert into indices for the ListPreference UI.
		String[] items = { "关闭", "允许开机和关机", "仅允许开机", "仅允许关机" };
		// Entries and entry values are the same label strings, so the list stores a label rather
		// than the numeric mode; the branch below picks the label from mode.
		modePref = (ListPreference) findPreference("enabled");
		modePref.setEntries(items);
		modePref.setEntryValues(items);
		// Mode 1 enables every control. Mode 2 disables the shutdown time and close-item controls,
		// and mode 3 disables the start time and start-item controls. Mode 0, or any other value,
		// shows the off summary with every control enabled.
		if (1 == mode) {
			modePref.setValue("允许开机和关机");
			modePref.setSummary("允许开机和关机");
			shutdownPref.setEnabled(true);
			startPref.setEnabled(true);
			closeItemPref.setEnabled(true);
			startItemPref.setEnabled(true);
		} else if (2 == mode) {
			modePref.setValue("仅允许开机");
			modePref.setSummary("仅允许开机");
			shutdownPref.setEnabled(false);
			startPref.setEnabled(true);
			closeItemPref.setEnabled(false);
			startItemPref.setEnabled(true);
		} else if (3 == mode) {
			modePref.setValue("仅允许关机");
			modePref.setSummary("仅允许关机");
			shutdownPref.setEnabled(true);
			startPref.setEnabled(false);
			closeItemPref.setEnabled(true);
			startItemPref.setEnabled(false);
		} else {
			modePref.setValue("关闭");
			modePref.setSummary("已关闭");
			shutdownPref.setEnabled(true);
			startPref.setEnabled(true);
			closeItemPref.setEnabled(true);
			startItemPref.setEnabled(true);
		}
		modePref.setOnPreferenceChangeListener(new AirplaneModeSelectListener(
				this));

		// Initialize all the summaries with the current settings.
		updateSummaries();

		// Re-arms both alarms on each creation so they follow the loaded times; when mode is 0,
		// nothing is scheduled.
		if (mode != 0) {
			// If we're not enabled, don't schedule the shutdown
			scheduleAlarms(SetAutoAirplaneMode3.this);
		}

		// Display list items
		updateSelectionSummaries();

		// The remote flag defaults to "false", so the ad bar also stays hidden when no remote
		// value is available.
		permitted = DeviceControlUtils.isAdDisplayed(this);
		// The following would get a handle to the LinearLayout element in
		// the layout.xml file
		if (permitted
				&& ((AppConnect.getInstance(this).getConfig("isEnableHuDong",
						"false")).equals("true"))) {
			LinearLayout adsLayout = (LinearLayout) findViewById(R.id.adsLayout); // 获取广告条
			AdView adView = new AdView(this, adsLayout);
			adView.DisplayAd();
		}
		
	}

	/**
	 * Accepts every change from the close-item and start-item preferences without further
	 * handling.
	 */
	public boolean onPreferenceChange(Preference preference, Object newValue) {
		return true;
	}

	/**
	 * A time preference opens the 24-hour picker, seeded with the current static time. The "more"
	 * item reads "app_recommend" (default "all") and maps "" or "all", "app_offers", "user" and
	 * "game_offers" to four offer lists; any other value shows nothing. Every click still goes to
	 * the superclass.
	 */
	public boolean onPreferenceTreeClick(PreferenceScreen preferenceScreen,
			Preference preference) {
		// If the user clicked on the shutdown preference, let them modify the
		// time.
		if (preference == shutdownPref) {
			showTimePicker(shutdownListener, shutdownHour, shutdownMinute);
		} else if (preference == startPref) {
			showTimePicker(startListener, startHour, startMinute);
		} else if (preference == aboutPref) {
			showInstructions(this);
		}  else if (preference == morePref) {
			// 显示远程参数指定类型的推荐列表
			AnalyticsEvents.trackClickRecommend(context);
			String adType = AppConnect.getInstance(this).getConfig("app_recommend",
					"all");
			if (adType.equals("") || adType.equals("all"))
				AppConnect.getInstance(this).showOffers(this);
			else if (adType.equals("app_offers"))
				AppConnect.getInstance(this).showAppOffers(this);
			else if (adType.equals("user"))
				AppConnect.getInstance(this).showMore(this);
			else if (adType.equals("game_offers"))
				AppConnect.getInstance(this).showGameOffers(this);
		}
		return super.onPreferenceTreeClick(preferenceScreen, preference);
	}

	@Override
	protected void onResume() {
		// Sets this shared static to 3 before the summaries are refreshed.
		SelecteCloseItemPreference.activeScreen = 3;
		updateSummaries();
		super.onResume();
		MobclickAgent.onResume(this);
	}
	
	/** umeng data statistics */
	public void onPause() {
		// Paired with the MobclickAgent.onResume call so the analytics see each pause and resume.
		super.onPause();
		MobclickAgent.onPause(this);
	}

	/**
	 * Left empty: the pickers receive shutdownListener or startListener, not the activity itself.
	 */
	public void onTimeSet(TimePicker view, int hourOfDay, int minute) {

	}
}
