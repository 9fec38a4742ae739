/*
 * Preference screen that edits a timed schedule held in a ShutdownConfig, stored under
 * config_data_2, and turns it into AlarmManager broadcasts. onCreate loads the config and binds
 * the enable checkbox, repeat days, mode list and time entries to listener classes that edit
 * config. The static applyMode picks alarms by mode: one alarm for power-off, a start/end pair for
 * airplane mode, and a shutdown/startup pair for silent or vibrate. stopMode cancels them by
 * rebuilding identical PendingIntents, so request codes 21 to 25 and receiver classes must match
 * between the schedule and stop methods.
 */
package com.android.LL.TimingShutdown;

import android.app.AlarmManager;
import android.app.AlertDialog;
import android.app.Dialog;
import android.app.PendingIntent;
import android.app.TimePickerDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.preference.CheckBoxPreference;
import android.preference.ListPreference;
import android.preference.Preference;
import android.preference.PreferenceActivity;
import android.preference.PreferenceScreen;
import android.text.SpannableString;
import android.text.method.LinkMovementMethod;
import android.text.util.Linkify;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import cn.waps.AdView;
import cn.waps.AppConnect;

import com.android.LL.TimingShutdown.model.ShutdownConfig;
import com.android.LL.TimingShutdown.receiver.ShutdownAirplaneModeTimingReceiver;
import com.android.LL.TimingShutdown.receiver.ShutdownModeTimingReceiver2;
import com.android.LL.TimingShutdown.receiver.ShutdownTimingReceiver;
import com.android.LL.TimingShutdown.receiver.StartAirplaneModeTimingReceiver;
import com.android.LL.TimingShutdown.receiver.StartModeTimingReceiver2;
import com.android.LL.TimingShutdown.util.AnalyticsEvents;
import com.android.LL.TimingShutdown.util.DeviceControlUtils;
import com.umeng.analytics.MobclickAgent;

import java.util.Calendar;

public class ShutdownSettingActivity2 extends PreferenceActivity {
	CheckBoxPreference enableShutdownPref;
	RepeatPreference repeatPref;
	/**
	 * The in-memory schedule that the methods here read and change; persistSchedule writes it
	 * back.
	 */
	ShutdownConfig config = new ShutdownConfig();
	/**
	 * 0x7F sets the low seven bits; onCreate replaces it with the stored week before handing it to
	 * repeatPref.
	 */
	WeekRepeatMask repeatSettings = new WeekRepeatMask(0x7F);
	private Preference shutdownTimePref;
	private Preference startupTimePref;
	private ListPreference modePref;
	private boolean adEnabled = true;
	private Preference instructionPref;
	private Preference recommendPref;

	private TimePickerDialog.OnTimeSetListener shutdownTimeListener = new ShutdownTimeSetListener2(
			this);
	private TimePickerDialog.OnTimeSetListener startupTimeListener = new StartupTimeSetListener2(
			this);
	/**
	 * Set to this in onCreate; the static helpers receive it as their Context.
	 */
	Context context;

	private void showTimePicker(TimePickerDialog.OnTimeSetListener l,
			int hour, int min) {
		// The last argument true selects a 24-hour picker, seeded with the stored hour and minute.
		TimePickerDialog dialog = new TimePickerDialog(this, l, hour, min, true);
		dialog.show();
	}

	/**
	 * Writes the flag read by isUsingEnabled; commit writes synchronously, so a check right after
	 * sees true.
	 */
	public static void setUsingEnabled(Context context) {
		SharedPreferences.Editor editor = DeviceControlUtils.getPrefs(context,
				"config_data_2").edit();
		editor.putBoolean("isEnableUsing", true);
		editor.commit();
	}

	/**
	 * Compares the stored mode string, which is the list label itself. An unknown string only logs
	 * an error and arms nothing. For example, mode 静音模式 arms request codes 24 and 25.
	 */
	public static void applyMode(Context context, ShutdownConfig c) {
		if (c.getMode().equals("关闭电源"))
			scheduleShutdown(context, c);
		else if (c.getMode().equals("飞行模式"))
			scheduleAirplaneModes(context, c);
		else if (c.getMode().equals("静音模式") || c.getMode().equals("振动模式"))
			scheduleShutdownAndStartup(context, c);
		else
			DeviceControlUtils.logError("ShutdownSettingActivity2",
					"Shutdown mode err!!!");
	}

	/**
	 * Forces airplane mode in both config and the list, then saves and re-arms if enabled;
	 * onCreate calls it when power-off mode is set without root.
	 */
	final void switchToAirplaneMode() {
		config.setMode("飞行模式");
		modePref.setValue(config.getMode());
		refreshSummaries();
		persistSchedule();
		if (config.isEnabled())
			applyMode(context, config);
	}

	public static void scheduleShutdownMode(Context context, ShutdownConfig c) {
		// Request code 24 together with the receiver class identifies this alarm, and
		// stopModeTiming must build the same pair to cancel it. set() replaces an earlier alarm
		// with a matching PendingIntent, so rescheduling never stacks alarms.
		PendingIntent pendingIntent = PendingIntent.getBroadcast(context, 24,
				new Intent(context, ShutdownModeTimingReceiver2.class), 0);
		// nextShutdownTime is given the current time; RTC_WAKEUP takes wall-clock milliseconds and
		// wakes the device when the alarm fires.
		Calendar calendar = c.nextShutdownTime(Calendar.getInstance());
		((AlarmManager) context.getSystemService(Context.ALARM_SERVICE)).set(AlarmManager.RTC_WAKEUP,
				calendar.getTimeInMillis(), pendingIntent);
		// Calendar months are zero-based, hence the +1; fields are not padded, so 17:05:00 prints
		// as 17:5:0.
		String str = "shutdown mode timing = "
				+ calendar.get(Calendar.YEAR)
				+ "/"
				+ (calendar.get(Calendar.MONTH) + 1)
				+ "/"
				+ calendar.get(Calendar.DAY_OF_MONTH)
				+ "  "
				+ calendar.get(Calendar.HOUR_OF_DAY)
				+ ":"
				+ calendar.get(Calendar.MINUTE)
				+ ":"
				+ calendar.get(Calendar.SECOND);
		DeviceControlUtils.logDebug("ShutdownSettingActivity2", str);
		DeviceControlUtils.showDebugToast(context, str);
	}

	/**
	 * False until setUsingEnabled has stored the flag, including the first run when the key is
	 * absent.
	 */
	final boolean isUsingEnabled(Context context) {
		return DeviceControlUtils.getPrefs(context, "config_data_2")
				.getBoolean("isEnableUsing", false);
	}

	final void showRootWarning() {
		new AlertDialog.Builder(this).setTitle("警告")
				.setMessage("获取root权限失败，无法使用“关闭电源”模式！")
				.setPositiveButton("关闭", null).show();
	}

	/**
	 * Prefers the instruction text from the AppConnect online config and falls back to the bundled
	 * R.string.instruction when that value is null or empty.
	 */
	private void showInstructions(Context context) {
		String strInstruction = getString(R.string.instruction);
		String strInstruction_network = AppConnect.getInstance(this).getConfig("instruction", "");
		if(strInstruction_network != null && !strInstruction_network.equals("")) {
			String strUnescaped = DeviceControlUtils.unescape(strInstruction_network);
			SpannableString StrSp = new SpannableString(strUnescaped);  
            Linkify.addLinks(StrSp, Linkify.ALL);  
            // The dialog must be shown before its message TextView can be found;
            // LinkMovementMethod then makes the linkified spans clickable.
            Dialog dialog = new AlertDialog.Builder(context )
			.setTitle(R.string.instruction_title)
			.setMessage(StrSp)
			.setPositiveButton("关闭", null).show();  
            TextView tv = (TextView) dialog.findViewById(android.R.id.message);  
            tv.setMovementMethod(LinkMovementMethod.getInstance());
		}
		else
			new AlertDialog.Builder(context)
			.setTitle(R.string.instruction_title)
			.setMessage(strInstruction)
			.setPositiveButton("关闭", null).show();
	}

	public static void scheduleStartupMode(Context context, ShutdownConfig c) {
		// Same pattern as scheduleShutdownMode, with request code 25, StartModeTimingReceiver2 and
		// nextStartupTime; stopModeTiming cancels both alarms.
		PendingIntent pendingIntent = PendingIntent.getBroadcast(context, 25,
				new Intent(context, StartModeTimingReceiver2.class), 0);
		Calendar calendar = c.nextStartupTime(Calendar.getInstance());
		((AlarmManager) context.getSystemService(Context.ALARM_SERVICE)).set(AlarmManager.RTC_WAKEUP,
				calendar.getTimeInMillis(), pendingIntent);
		String str = "start mode timing = "
				+ calendar.get(Calendar.YEAR)
				+ "/"
				+ (calendar.get(Calendar.MONTH) + 1)
				+ "/"
				+ calendar.get(Calendar.DAY_OF_MONTH)
				+ "  "
				+ calendar.get(Calendar.HOUR_OF_DAY)
				+ ":"
				+ calendar.get(Calendar.MINUTE)
				+ ":"
				+ calendar.get(Calendar.SECOND);
		DeviceControlUtils.logDebug("ShutdownSettingActivity2", str);
		DeviceControlUtils.showDebugToast(context, str);
	}

	private void loadConfig() {
		// Reads the same file that persistSchedule writes.
		config.load(this, "config_data_2");
	}

	/**
	 * Chooses which alarms to cancel from config's current mode, so it must run before config
	 * takes a different mode; otherwise the wrong alarms are cancelled.
	 */
	final void stopMode(Context context) {
		if (config.getMode().equals("关闭电源"))
			stopShutdownTiming(context);
		else if (config.getMode().equals("飞行模式"))
			stopAirplaneTiming(context);
		else if (config.getMode().equals("静音模式")
				|| config.getMode().equals("振动模式"))
			stopModeTiming(context);
		else
			DeviceControlUtils.logError("ShutdownSettingActivity2",
					"Stop shutdown mode err!!!");
	}

	public static void scheduleStartAirplaneMode(Context context,
			ShutdownConfig c) {
		// Request code 22 fires at the time from nextShutdownTime, and stopAirplaneTiming cancels
		// it together with code 23.
		PendingIntent pendingIntent = PendingIntent.getBroadcast(context, 22,
				new Intent(context, StartAirplaneModeTimingReceiver.class), 0);
		Calendar calendar = c.nextShutdownTime(Calendar.getInstance());
		((AlarmManager) context.getSystemService(Context.ALARM_SERVICE)).set(AlarmManager.RTC_WAKEUP,
				calendar.getTimeInMillis(), pendingIntent);
		String str = "Start airplane mode time = "
				+ calendar.get(Calendar.YEAR)
				+ "/"
				+ (calendar.get(Calendar.MONTH) + 1)
				+ "/"
				+ calendar.get(Calendar.DAY_OF_MONTH)
				+ "  "
				+ calendar.get(Calendar.HOUR_OF_DAY)
				+ ":"
				+ calendar.get(Calendar.MINUTE)
				+ ":"
				+ calendar.get(Calendar.SECOND);
		DeviceControlUtils.logDebug("ShutdownSettingActivity2", str);
		DeviceControlUtils.showDebugToast(context, str);
	}

	final void refreshSummaries() {
		// Brings the checkbox and summaries in line with config. %02d pads, so hour 7 and minute 5
		// show as 07:05.
		enableShutdownPref.setChecked(config.isEnabled());
		if (config.isEnabled())
			enableShutdownPref.setSummary("已开启");
		else
			enableShutdownPref.setSummary("已关闭");
		shutdownTimePref.setSummary(String.format("%02d:%02d",
				config.getShutdownHour(), config.getShutdownMinute()));
		// Power-off mode arms only a shutdown alarm, so the startup entry is disabled and shows 无.
		if (config.getMode().equals("关闭电源")) {
			startupTimePref.setEnabled(false);
			startupTimePref.setSummary("无");
		} else {
			startupTimePref.setEnabled(true);
			startupTimePref.setSummary(String.format("%02d:%02d",
					config.getStartupHour(), config.getStartupMinute()));
		}
		modePref.setSummary(config.getMode());
	}

	private void stopModeTiming(Context context) {
		AlarmManager alarmMngr = (AlarmManager) context
				.getSystemService(Context.ALARM_SERVICE);
		// cancel matches on request code and intent target, not extras, so a PendingIntent built
		// the same way finds the armed alarm.
		alarmMngr.cancel(PendingIntent.getBroadcast(context, 24, new Intent(
				context, ShutdownModeTimingReceiver2.class), 0));
		alarmMngr.cancel(PendingIntent.getBroadcast(context, 25, new Intent(
				context, StartModeTimingReceiver2.class), 0));
		DeviceControlUtils
				.logDebug("ShutdownSettingActivity2", "Stop ChangeMode timing");
		DeviceControlUtils.showDebugToast(context, "Stop ChangeMode timing");
	}

	public static void scheduleShutdownAirplaneMode(Context context,
			ShutdownConfig c) {
		// Request code 23 fires at the time from nextStartupTime.
		PendingIntent pendingIntent = PendingIntent.getBroadcast(context, 23,
				new Intent(context, ShutdownAirplaneModeTimingReceiver.class),
				0);
		Calendar calendar = c.nextStartupTime(Calendar.getInstance());
		((AlarmManager) context.getSystemService(Context.ALARM_SERVICE)).set(AlarmManager.RTC_WAKEUP,
				calendar.getTimeInMillis(), pendingIntent);
		String str = "Shutdown airplane mode time = "
				+ calendar.get(Calendar.YEAR)
				+ "/"
				+ (calendar.get(Calendar.MONTH) + 1)
				+ "/"
				+ calendar.get(Calendar.DAY_OF_MONTH)
				+ "  "
				+ calendar.get(Calendar.HOUR_OF_DAY)
				+ ":"
				+ calendar.get(Calendar.MINUTE)
				+ ":"
				+ calendar.get(Calendar.SECOND);
		DeviceControlUtils.logDebug("ShutdownSettingActivity2", str);
		DeviceControlUtils.showDebugToast(context, str);
	}

	private void stopAirplaneTiming(Context context) {
		AlarmManager alarmManager = (AlarmManager) context
				.getSystemService(Context.ALARM_SERVICE);
		// Cancels both airplane alarms, codes 22 and 23, matching scheduleAirplaneModes.
		alarmManager.cancel(PendingIntent.getBroadcast(context, 22, new Intent(
				context, StartAirplaneModeTimingReceiver.class), 0));
		alarmManager.cancel(PendingIntent.getBroadcast(context, 23, new Intent(
				context, ShutdownAirplaneModeTimingReceiver.class), 0));
		DeviceControlUtils.logDebug("ShutdownSettingActivity2",
				"Stop shutdown AirplaneMode timing");
		DeviceControlUtils.showDebugToast(context,
				"Stop shutdown AirplaneMode timing");
	}

	public static void scheduleShutdown(Context context, ShutdownConfig c) {
		// Power-off mode uses a single alarm, code 21, at the shutdown time; there is no startup
		// alarm.
		PendingIntent pendingIntent = PendingIntent.getBroadcast(context, 21,
				new Intent(context, ShutdownTimingReceiver.class), 0);
		Calendar calendar = c.nextShutdownTime(Calendar.getInstance());
		((AlarmManager) context.getSystemService(Context.ALARM_SERVICE)).set(AlarmManager.RTC_WAKEUP,
				calendar.getTimeInMillis(), pendingIntent);
		String str = "Shutdown time = "
				+ calendar.get(Calendar.YEAR)
				+ "/"
				+ (calendar.get(Calendar.MONTH) + 1)
				+ "/"
				+ calendar.get(Calendar.DAY_OF_MONTH)
				+ "  "
				+ calendar.get(Calendar.HOUR_OF_DAY)
				+ ":"
				+ calendar.get(Calendar.MINUTE)
				+ ":"
				+ calendar.get(Calendar.SECOND);
		DeviceControlUtils.logDebug("ShutdownSettingActivity2", str);
		DeviceControlUtils.showDebugToast(context, str);
	}

	private void stopShutdownTiming(Context context) {
		AlarmManager alarmManager = (AlarmManager) context
				.getSystemService(Context.ALARM_SERVICE);
		// Cancels code 21, the only alarm that scheduleShutdown arms.
		alarmManager.cancel(PendingIntent.getBroadcast(context, 21, new Intent(
				context, ShutdownTimingReceiver.class), 0));
		DeviceControlUtils.logDebug("ShutdownSettingActivity2",
				"Stop shutdown timing");
		DeviceControlUtils
				.showDebugToast(context, "Stop shutdown timing");
	}

	private static void scheduleShutdownAndStartup(Context context,
			ShutdownConfig shutdownConfig) {
		scheduleShutdownMode(context, shutdownConfig);
		scheduleStartupMode(context, shutdownConfig);
	}

	private static void scheduleAirplaneModes(Context context,
			ShutdownConfig shutdownConfig) {
		scheduleStartAirplaneMode(context, shutdownConfig);
		scheduleShutdownAirplaneMode(context, shutdownConfig);
	}

	protected void persistSchedule() {
		// Writes config to config_data_2, the file that loadConfig reads.
		config.save(this, "config_data_2");
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// Only RESULT_OK with request code 102 is acted on; any other result leaves the state
		// unchanged.
		switch (resultCode) {
		case RESULT_OK:
			switch (requestCode) {
			case 102:
				AnalyticsEvents.trackEnableShutdown2(context);
				Bundle bundle = data.getExtras();
				// Missing extras default to false and 0, so a result without enabled does not
				// unlock usage.
				boolean enabled = bundle.getBoolean("enabled", false);
				int usingScore = bundle.getInt("usingScore", 0);
				int remainScore = bundle.getInt("remainScore", 0);
				// With usingScore 30 and remainScore 70, the toast reads 本次消费积分:30, then a new
				// line with 用户剩余积分:70.
				if (enabled) {
					setUsingEnabled(this);
					String str = "本次消费积分:"
							+ String.format("%d", usingScore)
							+ "\n用户剩余积分:"
							+ String.format("%d", remainScore);
					Toast.makeText(this, str, Toast.LENGTH_LONG).show();
				}
				break;
			default:

				break;
			}
		default:
			break;
		}
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.shutdown_setting_preference);
		addPreferencesFromResource(R.xml.shutdown_preference);
		context = this;

		// Must come before the preference setup below, because the week mask, list value and
		// summaries are all taken from config.
		this.loadConfig();

		this.shutdownTimePref = this.findPreference("time_shutdown");
		this.startupTimePref = this.findPreference("time_startup");
		instructionPref = findPreference("instruction");
		recommendPref = findPreference("app_recommend");
		enableShutdownPref = (CheckBoxPreference) findPreference("enable_shutdown");
		enableShutdownPref
				.setOnPreferenceChangeListener(new AdvancedSwitchListener2(this));
		repeatPref = (RepeatPreference) findPreference("set_repeat");
		repeatSettings.setMask(config.getWeek());
		repeatPref.setWeekMask(repeatSettings);
		repeatPref.setOnPreferenceChangeListener(new WeekRepeatListener2(this));
		// Entries and values are the same strings. The stored value is therefore the label that
		// applyMode and stopMode compare against.
		String[] items = { "关闭电源", "飞行模式", "静音模式", "振动模式" };
		modePref = (ListPreference) this.findPreference("shutdown_mode");
		modePref.setEntries(items);
		modePref.setEntryValues(items);
		modePref.setValue(config.getMode());
		modePref.setSummary(config.getMode());
		modePref.setOnPreferenceChangeListener(new ShutdownModeListener2(this));
		refreshSummaries();
		// Alarms are cancelled while config still says power-off, so stopMode removes code 21;
		// afterwards the mode switches to airplane and a warning is shown.
		if (config.getMode().equals("关闭电源") && !DeviceControlUtils.isRooted()) {
			if (config.isEnabled())
				stopMode(context);
			switchToAirplaneMode();
			showRootWarning();
		}
		adEnabled = DeviceControlUtils.isAdDisplayed(this);
		// The banner appears only when ads are allowed locally and the remote value isEnableHuDong
		// equals the string true.
		if (adEnabled && AppConnect.getInstance(this).getConfig("isEnableHuDong",
				"false").equals("true")) {
			LinearLayout layout = (LinearLayout) findViewById(R.id.ad_layout);
			new AdView(this, layout).DisplayAd(); // 将广告条加入到布局容器中
		}
	}

	@Override
	public void onPause() {
		super.onPause();
		// Paired with the onResume call so the analytics library can track the session.
		MobclickAgent.onPause(this);
	}

	@Override
	@Deprecated
	public boolean onPreferenceTreeClick(PreferenceScreen prefScreen,
			Preference pref) {
		// Time entries open a picker seeded with the stored time. The recommend entry opens an
		// AppConnect offer screen chosen by the remote app_recommend value, with an empty value or
		// all meaning every offer; an unrecognised value shows nothing.
		if (pref == shutdownTimePref)
			showTimePicker(shutdownTimeListener, config.getShutdownHour(),
					config.getShutdownMinute());
		else if (pref == startupTimePref)
			showTimePicker(startupTimeListener, config.getStartupHour(),
					config.getStartupMinute());
		else if (pref == instructionPref) {
			showInstructions(this);
		} else if (pref == recommendPref) {
			AnalyticsEvents.trackClickRecommend(context);
			String recommendType = AppConnect.getInstance(this).getConfig(
					"app_recommend", "all");
			if (recommendType.equals("") || recommendType.equals("all"))
				AppConnect.getInstance(this).showOffers(this);
			else if (recommendType.equals("app_offers"))
				AppConnect.getInstance(this).showAppOffers(this);
			else if (recommendType.equals("user"))
				AppConnect.getInstance(this).showMore(this);
			else if (recommendType.equals("game_offers"))
				AppConnect.getInstance(this).showGameOffers(this);
		}
		return super.onPreferenceTreeClick(prefScreen, pref);
	}

	@Override
	public void onResume() {
		super.onResume();
		MobclickAgent.onResume(this);
	}

}
