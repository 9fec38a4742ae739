/*
 * Provides a settings screen for a daily shutdown time, a daily start time, a mode, repeat days
 * and item selections, kept in the private preferences file "SetAutoAirplaneMode4". It schedules
 * one-shot wake-up alarms that broadcast to ShutdownTimingReceiver4 and StartTimingReceiver4. All
 * settings sit in static fields of this class, so the static schedule methods work from any
 * Context once loadSettings or loadSettingsFrom has filled them; before that, times read as 00:00.
 * Picking a time saves it, redraws the summaries and, unless mode is 0, re-arms both alarms. The
 * screen also offers a remotely updated help text, offer lists and an optional ad bar.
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

import com.android.LL.TimingShutdown.receiver.ShutdownTimingReceiver4;
import com.android.LL.TimingShutdown.receiver.StartTimingReceiver4;
import com.android.LL.TimingShutdown.util.AnalyticsEvents;
import com.android.LL.TimingShutdown.util.DeviceControlUtils;
import com.umeng.analytics.MobclickAgent;

import java.util.Calendar;

public class SetAutoAirplaneMode4 extends PreferenceActivity implements
		TimePickerDialog.OnTimeSetListener,
		Preference.OnPreferenceChangeListener {

	// Name of the preferences file holding these settings.
	public static final String PREFERENCES = "SetAutoAirplaneMode4";

	// Values for "mode" that the user can set.
	public static int mode;
	/**
	 * Shutdown hour (0–23) and minute, set by shutdownListener and read by scheduleShutdown and
	 * updateSummaries.
	 */
	static int shutdownHour;
	static int shutdownMinute;
	/**
	 * Start hour and minute, set by startListener and read by scheduleStart and updateSummaries.
	 */
	static int startHour;
	static int startMinute;
	/**
	 * Selections loaded from "mSelected" (default 0xf) and "mSelectedStart" (default 1). In this
	 * class they only feed the list summaries.
	 */
	public static int closeItem;
	static int startItem;

	/**
	 * Replaced with a new WeekRepeatMask on each load. The default 127, with its low seven bits
	 * set, matches the fallback used for "mDaysOfWeek".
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
	 * Filled in onCreate from DeviceControlUtils.isAdDisplayed. The ad bar also needs the remote
	 * "isEnableHuDong" flag to equal "true".
	 */
	private boolean permitted = true; // 是否允许显示互动广告

	/**
	 * Update the time summaries and the repeat days.
	 */
	final void updateSummaries() {
		// Builds "HH:MM" by padding values below 10, so hour 7 and minute 30 become "07:30" and
		// hour 0 and minute 9 become "00:09". Called on create, on resume and after each time
		// pick.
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
		// Keeps the repeat preference in step with the static mask after a reload.
		repeatPref.setWeekMask(weekRepeat);
	}

	/**
	 * Saves before re-arming so the stored and scheduled times agree. Because scheduleAlarms
	 * reschedules both alarms from the static fields, the start alarm is recomputed as well.
	 */
	private TimePickerDialog.OnTimeSetListener shutdownListener = new TimePickerDialog.OnTimeSetListener() {
		public void onTimeSet(TimePicker view, int hour, int minute) {
			shutdownHour = hour;
			shutdownMinute = minute;
			saveSettings();
			updateSummaries();
			if (mode != 0) {
				// If we're not enabled, don't schedule the shutdown
				scheduleAlarms(SetAutoAirplaneMode4.this);
			}
		}
	};

	/**
	 * Start-time counterpart; changing the start time also recomputes the shutdown alarm.
	 */
	private TimePickerDialog.OnTimeSetListener startListener = new TimePickerDialog.OnTimeSetListener() {
		public void onTimeSet(TimePicker view, int hour, int minute) {
			startHour = hour;
			startMinute = minute;
			saveSettings();
			updateSummaries();
			if (mode != 0) {
				// If we're not enabled, don't schedule the start
				scheduleAlarms(SetAutoAirplaneMode4.this);
			}
		}
	};

	private void showTimePicker(TimePickerDialog.OnTimeSetListener listener,
			int hour, int minute) {
		// The trailing true asks for 24-hour input, matching the 0–23 hour fields.
		new TimePickerDialog(this, listener, hour, minute, true).show();
	}

	/**
	 * Schedules both alarms without checking mode; the in-class callers skip it when mode is 0.
	 */
	public static void scheduleAlarms(Context context) {
		scheduleShutdown(context);
		scheduleStart(context);
	}

	/**
	 * Runs once from onCreate and formats both selection summaries from the loaded values.
	 */
	private void updateSelectionSummaries() {
		closeItemPref.setSummary(SelecteCloseItemPreference.buildSummary(this, true,
				closeItem));
		startItemPref.setSummary(SelecteStartItemPreference.buildSummary(this, true,
				startItem));
	}

	/**
	 * Saved so the cancel methods can hand AlarmManager the same PendingIntents. Each stays null
	 * until its schedule method runs in this process.
	 */
	private static PendingIntent shutdownIntent;
	private static PendingIntent startIntent;

	/**
	 * Targets today at the stored hour and minute with seconds at 0, then adds a day if that
	 * instant has passed: at 08:00 a 23:00 shutdown fires tonight, while at 23:10 it fires
	 * tomorrow at 23:00. An alarm already set with an equal PendingIntent is replaced, not
	 * duplicated.
	 */
	public static void scheduleShutdown(Context context) {
		// Intent to shutdown my phone
		shutdownIntent = PendingIntent.getBroadcast(context, 1, new Intent(
				context, ShutdownTimingReceiver4.class), 0);

		// Find the next time to shutdown
		Calendar c = Calendar.getInstance();
		c.setTimeInMillis(System.currentTimeMillis());
		c.set(Calendar.HOUR_OF_DAY, SetAutoAirplaneMode4.shutdownHour);
		c.set(Calendar.MINUTE, SetAutoAirplaneMode4.shutdownMinute);
		c.set(Calendar.SECOND, 0);

		if (c.getTimeInMillis() < System.currentTimeMillis()) {
			c.add(Calendar.DATE, 1);
		}

		// Schedule the shutdown at the point in time
		AlarmManager am = (AlarmManager) context
				.getSystemService(Context.ALARM_SERVICE);

		// RTC_WAKEUP follows wall-clock time and wakes the device; this is a single alarm that is
		// renewed only when this method runs again.
		am.set(AlarmManager.RTC_WAKEUP, c.getTimeInMillis(), shutdownIntent);
	}

	// runs on UI thread
	private void loadSettings() {
		// Defaults when a key is missing: mode 0, shutdown 23:00, start 06:00, mask 127,
		// selections 0xf and 1.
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
	 * Same next-occurrence rule as the shutdown alarm, so a 06:00 start set at 05:00 fires within
	 * the hour and one set at 06:30 fires next morning. Request code 2 and StartTimingReceiver4
	 * keep it separate from the shutdown PendingIntent.
	 */
	public static void scheduleStart(Context context) {
		// Intent to start my phone
		startIntent = PendingIntent.getBroadcast(context, 2, new Intent(
				context, StartTimingReceiver4.class), 0);

		// Find the next time to start
		Calendar c = Calendar.getInstance();
		c.setTimeInMillis(System.currentTimeMillis());
		c.set(Calendar.HOUR_OF_DAY, SetAutoAirplaneMode4.startHour);
		c.set(Calendar.MINUTE, SetAutoAirplaneMode4.startMinute);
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
	 * Persists mode, both times and the mask; commit blocks until the write finishes, before the
	 * listeners schedule anything.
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
		// Can be called statically with any Context to reload the same values as loadSettings, for
		// example before scheduleAlarms.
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
	 * Stores "enableUsing" as true. isUsingEnabled reports false until this has run.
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
	 * Cancels both alarms using the saved PendingIntents.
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
	 * When the remote "instruction_2" value is non-empty, it is unescaped and linkified. The
	 * message view is fetched after show(), since it only exists then, and given
	 * LinkMovementMethod so links can be tapped. An empty or null value falls back to the bundled
	 * about_simple_msg.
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
	 * Acts only on RESULT_OK. If the "enabled" extra is true, the flag is saved, a long toast
	 * shows usingScore and remainScore (for example 5 spent and 95 left), and trackEnableShutdown4
	 * records the event.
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
				AnalyticsEvents.trackEnableShutdown4(SetAutoAirplaneMode4.this);
			}
			break;
		}
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		context = this;
		// Runs first because the mode branch, the summaries and scheduling below depend on the
		// static fields it sets.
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
				.setOnPreferenceChangeListener(new RepeatDaysChangeListener(
						this));

		// Get the (UI) list of modes. Convert into indices for the ListPreference UI.
		String[] items = { "关闭", "允许开机和关机", "仅允许开机", "仅允许关机" };
		// The list's entries and values are the same labels, so the stored value is label text and
		// the code below chooses it from mode.
		modePref = (ListPreference) findPreference("enabled");
		modePref.setEntries(items);
		modePref.setEntryValues(items);
		// Mode 2 turns off the shutdown time and close-item controls, and mode 3 turns off the
		// start time and start-item controls. Modes 1, 0 and any unknown value leave every control
		// enabled, with 0 and unknown values showing the off summary.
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
		modePref.setOnPreferenceChangeListener(new ModeSelectListener(this));

		// Initialize all the summaries with the current settings.
		updateSummaries();

		// Refreshes both alarms from the loaded times whenever the screen is created, unless mode
		// is 0.
		if (mode != 0) {
			// If we're not enabled, don't schedule the shutdown
			scheduleAlarms(SetAutoAirplaneMode4.this);
		}

		// Display list items
		updateSelectionSummaries();

		// The remote flag defaults to "false", so no ad is shown without an explicit "true".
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
	 * Returning true accepts every change reported by the close-item and start-item preferences.
	 */
	public boolean onPreferenceChange(Preference preference, Object newValue) {
		return true;
	}

	/**
	 * Time preferences open a picker seeded with the current static values. "more" chooses an
	 * offer list from "app_recommend", where "" and "all" share one list and unlisted values show
	 * nothing. The superclass always receives the click afterwards.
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
		// Marks screen 4 in this shared static before the summaries are redrawn.
		SelecteCloseItemPreference.activeScreen = 4;
		updateSummaries();
		super.onResume();
		MobclickAgent.onResume(this);
	}
	
	/** umeng data statistics */
	public void onPause() {
		// Balances the MobclickAgent.onResume call made in onResume.
		super.onPause();
		MobclickAgent.onPause(this);
	}

	/**
	 * Intentionally empty; the dialogs are given the two inner listeners instead.
	 */
	public void onTimeSet(TimePicker view, int hourOfDay, int minute) {

	}
}
