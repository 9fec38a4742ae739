/*
 * Hosts the settings screen for one timing-shutdown schedule. It loads a ShutdownConfig under the
 * name "config_data_1", shows its enable flag, times, week mask and mode as preferences, and hands
 * edits to listener objects that keep a reference to this activity. The mode decides which
 * AlarmManager alarms exist: "关闭电源" arms one alarm at the next shutdown time, and each of the
 * other three modes arms a pair, one at the next shutdown time and one at the next startup time.
 * Every alarm is keyed by a request code from 11 to 15 plus a receiver class, and each cancel
 * method rebuilds that same pair so the system can match it. stopMode must run while the schedule
 * still holds the old mode, and applyMode must run after the new mode is set.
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
import com.android.LL.TimingShutdown.receiver.ShutdownModeTimingReceiver1;
import com.android.LL.TimingShutdown.receiver.ShutdownTimingReceiver;
import com.android.LL.TimingShutdown.receiver.StartAirplaneModeTimingReceiver;
import com.android.LL.TimingShutdown.receiver.StartModeTimingReceiver1;
import com.android.LL.TimingShutdown.util.DeviceControlUtils;
import com.android.LL.TimingShutdown.util.AnalyticsEvents;
import com.umeng.analytics.MobclickAgent;

import java.util.Calendar;

/**
 * Screen state lives in the schedule field, and the preference widgets only mirror it; after any
 * change to schedule, call refreshSummaries and persistSchedule so the UI and the saved copy stay
 * in step.
 */
public class ShutdownSettingActivity1 extends PreferenceActivity {
	
	//程序运行的Context
	Context context;
	
	//关机功能设置类
	ShutdownConfig schedule = new ShutdownConfig();
	
	//时间选择监听器
	private TimePickerDialog.OnTimeSetListener shutdownTimeListener = new TimeSetListenerShutdown(this);
	/**
	 * Each listener receives this activity so it can write the picked time back into schedule; the
	 * two are kept apart so a pick never updates the wrong time.
	 */
	private TimePickerDialog.OnTimeSetListener startupTimeListener = new TimeSetListenerStartup(this);
	
	/**
	 * Starts with the 0x7f mask, but onCreate overwrites it with the stored week mask before the
	 * repeat preference ever reads it.
	 */
	WeekRepeatMask repeatSettings = new WeekRepeatMask(0x7f);
	
	// UI元素句柄
	private Preference timeShutdownPreference;
	private Preference timeStartupPreference;
	/**
	 * Package-private, like repeatPreference below, so the listener classes in this package can
	 * reach them directly.
	 */
	CheckBoxPreference enableShutdownPreference;
	RepeatPreference repeatPreference;
	private ListPreference shutdownModePreference;
	
	private Preference instructionPreference;
	private Preference appRecommendPreference;
	
	//是否显示广告
	private boolean adEnabled = true;

	/**
	 * Show a time-picker to set the specified alarm time.
	 * 
	 * @param listener
	 * @param hour
	 * @param min
	 */
	private void showTimePicker(TimePickerDialog.OnTimeSetListener listener, int hour, int min) {
		// The final true selects the 24-hour picker, which matches the two-digit hour shown in the
		// summaries.
		TimePickerDialog tpd = new TimePickerDialog(this, listener,
						hour, min, true);

			tpd.show();
	}

	/**
	 * Update the summary fields for various preferences
	 */
	final void refreshSummaries() {
		// Sets the checkbox from schedule so the widget reflects the loaded or changed state, not
		// whatever the preference XML stored.
		enableShutdownPreference.setChecked(schedule.isEnabled());
		if(schedule.isEnabled())
			enableShutdownPreference.setSummary("已开启");
		else
			enableShutdownPreference.setSummary("已关闭");
		
		
		//显示关机时间
		timeShutdownPreference.setSummary(String.format("%02d:%02d", 
				schedule.getShutdownHour(), schedule.getShutdownMinute()));
		
		//显示开机时间
		if(schedule.getMode().equals("关闭电源")){
			//当为关机模式，不需开机时间，禁用该列表项并显示"无"
			timeStartupPreference.setEnabled(false);
			// Power-off mode only arms the shutdown alarm, so the startup time has no effect and
			// the row is greyed out.
			timeStartupPreference.setSummary("无");
		}else{
			timeStartupPreference.setEnabled(true);
			// "%02d" pads each field, so hour 7 and minute 5 display as "07:05".
			timeStartupPreference.setSummary(String.format("%02d:%02d", 
					schedule.getStartupHour(), schedule.getStartupMinute()));
		}
		
		//显示模式
		shutdownModePreference.setSummary(schedule.getMode());
	}

	/**
	 * Save the schedule to its preferences file
	 */
	protected void persistSchedule() {
		// Must use the same name as loadSchedule, markUsingEnabled and isUsingEnabled, or a
		// restart would read a different store.
		schedule.save(this,"config_data_1");
	}

	/**
	 * Read the schedule from its preferences file
	 *
	 */
	private void loadSchedule() {
		schedule.load(this,"config_data_1");
	}
	
	/**
	 * 停止运行之前设置的关机服务
	 * 1：漂亮关机服务；
	 * 2：飞行模式服务；
	 * 3：静音模式服务；
	 * 4：震动模式服务；
	 * @param context
	 */
	final void stopMode(Context context) {
		// 当前模式
		if(schedule.getMode().equals("关闭电源")){
			// Dispatches on the mode currently stored, so this must be called before
			// schedule.setMode changes it; otherwise the wrong request codes would be cancelled
			// and the old alarms would stay armed.
			cancelShutdown(context);
		}else if(schedule.getMode().equals("飞行模式")){
			cancelAirplaneAlarms(context);
		}else if(schedule.getMode().equals("静音模式")
				||schedule.getMode().equals("震动模式")){
			cancelModeAlarms(context);
		}else{
			// An unrecognised mode string cancels nothing; it is only logged.
			DeviceControlUtils.logError("ShutdownSettingActivity1", "Stop shutdown mode err!!!");
		}
	}
	
	/**
	 * Reset the shutdown mode to airplane mode
	 */
	final void resetToAirplaneMode() {
		// No root. Set back to airplane mode
		schedule.setMode("飞行模式");
		// The list preference is updated too, so its selected entry matches the mode that was
		// forced.
		shutdownModePreference.setValue(schedule.getMode());
		refreshSummaries();
		persistSchedule();
		
		// Alarms are armed only while the schedule is enabled. context must already be
		// set, as onCreate does first.
		if (schedule.isEnabled()) {
			// Re-arms the alarms for the new airplane mode; skipped while the schedule is disabled
			// so that no alarm fires for an inactive schedule.
			applyMode(context, schedule);
		}
	}
	
	/**
	 * 显示对话框，通知用户获取Root权限失败。
	 */
	final void showRootWarning() {
		// Show a dialog to tell the user we couldn't get root
		new AlertDialog.Builder(this)
		.setTitle("警告")
		.setMessage("获取root权限失败，无法使用“关闭电源”模式！")
		.setPositiveButton("关闭", null)
		.show();
	}

	
	/**
	 * Apply the new mode
	 * @param context
	 * @param newSchedule
	 */
	public static void applyMode(Context context, ShutdownConfig newSchedule) {
		// 开启新模式
		if(newSchedule.getMode().equals("关闭电源")){
			// The mode strings must match the entry values set in onCreate exactly, because equals
			// is case- and character-exact; a mismatch falls through to the error log and arms
			// nothing.
			scheduleShutdown(context, newSchedule);
		}else if(newSchedule.getMode().equals("飞行模式")){
			// Static, so it needs only a Context and a ShutdownConfig rather than this activity.
			scheduleAirplaneTasks(context, newSchedule);
		}else if(newSchedule.getMode().equals("静音模式")
				||newSchedule.getMode().equals("震动模式")){
			scheduleModeTasks(context, newSchedule);
		}else{
			DeviceControlUtils.logError("ShutdownSettingActivity1", "Shutdown mode err!!!");
		}
	}
	
	/**
	 * 显示关于对话框,提示信息从wap获得
	 * @param context
	 */
	private void showInstruction(Context context){
		String defaultString=getString(R.string.information);
		// Reads the "instruction" value from the AppConnect remote config, with an empty string as
		// the fallback.
		String textString = AppConnect.getInstance(this).getConfig("instruction", "");
		// A null or empty remote text falls back to the bundled R.string.information message
		// without links.
		if(null==textString||textString.equals(""))
		{
			//显示关于信息
			new AlertDialog.Builder(context)
			.setTitle(R.string.info_text)
			.setMessage(defaultString)
			.setPositiveButton("关闭", null)
			.show();
		}else{
			//显示关于信息
			SpannableString spanText=new SpannableString(DeviceControlUtils.unescape(textString));
			// Linkify turns URLs, emails, phone numbers and map addresses in the text into spans
			// before the dialog is built.
			Linkify.addLinks(spanText, Linkify.ALL);
			// The dialog reference is kept because its message view can only be looked up after
			// show() has built the content.
			AlertDialog dialog =
			new AlertDialog.Builder(context)
			.setTitle(R.string.info_text)
			.setMessage(spanText)
			.setPositiveButton("关闭", null)
			.show();
			
			// 让超链接可以点击
			((TextView)dialog.findViewById(android.R.id.message)).
	        setMovementMethod(LinkMovementMethod.getInstance());    
		}
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The custom layout must be set before addPreferencesFromResource, and it must contain
		// AdLinearLayout1 for the ad code below.
		setContentView(R.layout.rootlayout1);
		// Every findPreference key below must exist in this XML, or the later casts and setter
		// calls fail with a null preference.
		addPreferencesFromResource(R.xml.shutdown_prefs1);

		// set context
		context = this;

		// 加载保存在Prefrences中的schedule
		loadSchedule();

		// 设置UI元素句柄
		timeShutdownPreference = findPreference("time_shutdown");
		// loadSchedule has already run, so every widget below is filled from saved values.
		timeStartupPreference = findPreference("time_startup");
		instructionPreference = findPreference("instruction");
		appRecommendPreference = findPreference("app_recommend");
		enableShutdownPreference = (CheckBoxPreference) findPreference("enable_shutdown");
		// 设置开关enableShutdown的监听类
		enableShutdownPreference.setOnPreferenceChangeListener(new EnableChangeListener(this));

		// The cast requires the "set_repeat" entry in the XML to be a RepeatPreference.
		repeatPreference = (RepeatPreference)findPreference("set_repeat");
		// The saved week mask is copied into the shared WeekRepeatMask object, and that same
		// object is handed to the preference so both see one mask.
		repeatSettings.setMask(schedule.getWeek());
		repeatPreference.setWeekMask(repeatSettings);
		repeatPreference.setOnPreferenceChangeListener(new WeekRepeatListener1(this));
		
		// The entries and the entry values are the same strings, so the value the list stores is
		// exactly the mode text that applyMode and stopMode compare.
		CharSequence[] sp=new CharSequence[4];
		sp[0]="关闭电源";
		sp[1]="飞行模式";
		sp[2]="静音模式";
		sp[3]="震动模式";
		
		shutdownModePreference = (ListPreference) findPreference("shutdown_mode");
		shutdownModePreference.setEntries(sp);
		shutdownModePreference.setEntryValues(sp);
		// Selects the saved mode in the list; a saved value that is not one of the four entries
		// leaves nothing selected.
		shutdownModePreference.setValue(schedule.getMode());
		shutdownModePreference.setSummary(schedule.getMode());
		shutdownModePreference.setOnPreferenceChangeListener(new ShutdownModeListener1(this));
		
		// 设置各元素的显示值
		refreshSummaries();
		
		// 测试是否拥有root权限，以确定是否显示"关闭电源"模式
		if(schedule.getMode().equals("关闭电源")&&!DeviceControlUtils.isRooted()){
			// No root.
			if(schedule.isEnabled()){
				// The old power-off alarm is cancelled while schedule still says "关闭电源", before
				// resetToAirplaneMode changes the mode.
				stopMode(context);
			}
			// Relies on context already being assigned earlier in this method, because applyMode
			// uses it.
			resetToAirplaneMode();
			showRootWarning();
		}
		
		//是否显示广告条
		adEnabled=DeviceControlUtils.isAdDisplayed(this);
		// Shows the banner only when both the local check and the remote "isEnableHuDong" flag
		// allow it; the remote value must be exactly "true".
		if(adEnabled){
			if(AppConnect.getInstance(this).getConfig("isEnableHuDong", "false").equals("true")){
				LinearLayout layout = (LinearLayout) this.findViewById(R.id.AdLinearLayout1);
				new AdView(this, layout).DisplayAd();
			}
		}
	}

	@Deprecated
	@Override
	public boolean onPreferenceTreeClick(PreferenceScreen preferenceScreen, Preference preference) {
		// Preferences are compared by reference to the fields captured in onCreate.
		if (preference == timeShutdownPreference) {
			// 显示设置关机时间的TimePicker
			showTimePicker(shutdownTimeListener, 
					schedule.getShutdownHour(),
					schedule.getShutdownMinute());
		} else if (preference == timeStartupPreference) {
			// 显示设置开机时间的TimePicker
			showTimePicker(startupTimeListener, 
					schedule.getStartupHour(),
					schedule.getStartupMinute());
		} else if (preference == instructionPreference) {
			// 显示关于信息
			showInstruction(this);
		} else if (preference == appRecommendPreference){
			AnalyticsEvents.trackClickRecommend(context);
			// 应用推荐方式
			String configType = AppConnect.getInstance(this).getConfig("app_recommend", "all");
			// Both an empty value and "all" open the general offer list; any value not listed here
			// opens nothing.
			if(configType.equals("")||configType.equals("all")){
				AppConnect.getInstance(this).showOffers(this);
			}else if(configType.equals("app_offers")){
				AppConnect.getInstance(this).showAppOffers(this);
			}else if(configType.equals("user")){
				AppConnect.getInstance(this).showMore(this);
			}else if(configType.equals("game_offers")){
				AppConnect.getInstance(this).showGameOffers(this);
			}
		}

		// Always defers to the superclass, so built-in handling such as toggling the checkbox or
		// opening the list dialog still runs after the branches above.
		return super.onPreferenceTreeClick(preferenceScreen, preference);
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent intent) {
		super.onActivityResult(requestCode, resultCode, intent);
		// Results that are not RESULT_OK are ignored, whatever their request code.
		switch (resultCode) {    
	        case RESULT_OK:            
	        	switch (requestCode) {
					// Request code 101 carries the extras "enabled", "usingScore" and
					// "remainScore"; absent keys read as false and 0.
					case 101:
						AnalyticsEvents.trackEnableShutdown1(context);
						Bundle bundle = intent.getExtras(); //读取Bundle数据
						boolean isReady=bundle.getBoolean("enabled",false);
						int usingScore=bundle.getInt("usingScore",0);
						int remainScore=bundle.getInt("remainScore",0);
						if(isReady){
							// The flag is saved only when "enabled" is true; a false result leaves
							// any earlier saved flag as it was.
							markUsingEnabled(this);
							Toast.makeText(this, 
									"本次消费积分:"+String.format("%d", usingScore)+"\n用户剩余积分:"+String.format("%d", remainScore),
									Toast.LENGTH_LONG).show();
						}
					break;
	        		default:
	        			break;
	            }
	    }
	}
	
	/**
	 * Static, so it can be called with any Context; commit writes synchronously, so isUsingEnabled
	 * sees the value at once.
	 */
	public static void markUsingEnabled(Context context) {
		SharedPreferences.Editor editor =
			DeviceControlUtils.getPrefs(context, "config_data_1").edit();
		editor.putBoolean("isEnableUsing", true);
		editor.commit();
	}
	
	/**
	 * Reads false until markUsingEnabled has run at least once for this store.
	 */
	final boolean isUsingEnabled(Context context) {
		return DeviceControlUtils.getPrefs(context, "config_data_1").
			getBoolean("isEnableUsing", false);
	}
	
	/**
	 * 设置关机功能
	 * @param context
	 * @param schedule
	 */
	public static void scheduleShutdown(Context context, ShutdownConfig schedule) {

		// 设置关机闹钟
		PendingIntent shutdownSender = PendingIntent.getBroadcast(context, 11,
				new Intent(context, ShutdownTimingReceiver.class), 0);

		// 获取下次关机的时间
		Calendar then = schedule.nextShutdownTime(Calendar.getInstance());
		
		AlarmManager am = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
		
		// RTC_WAKEUP takes wall-clock milliseconds and wakes the device; setting the same
		// PendingIntent again replaces the earlier alarm rather than adding a second one.
		am.set(AlarmManager.RTC_WAKEUP, then.getTimeInMillis(), shutdownSender);

		StringBuilder sb = new StringBuilder();
		sb.append("Shutdown time = ");
		sb.append(then.get(Calendar.YEAR));
        sb.append("/");
        // Calendar months are zero-based, so +1 is needed: a date in March has MONTH 2 and is
        // logged as 3.
        sb.append(then.get(Calendar.MONTH) + 1);
        sb.append("/");
        sb.append(then.get(Calendar.DAY_OF_MONTH));
        sb.append("  ");
        sb.append(then.get(Calendar.HOUR_OF_DAY));
        sb.append(":");
        // Unlike the summaries, these fields are not padded, so 07:05:00 is logged as "7:5:0".
        sb.append(then.get(Calendar.MINUTE));
        sb.append(":");
        sb.append(then.get(Calendar.SECOND));

		String timeinfo=sb.toString();

		DeviceControlUtils.logDebug("ShutdownSettingActivity1", timeinfo);
		DeviceControlUtils.showDebugToast(context, timeinfo);
	}

	/**
	 * 取消关机功能
	 * @param context
	 */
	private void cancelShutdown(Context context) {
		AlarmManager am = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
		// The cancel matches only if the request code (11) and the Intent's target class are the
		// same as in scheduleShutdown.
		am.cancel(PendingIntent.getBroadcast(context, 11,
				new Intent(context, ShutdownTimingReceiver.class), 0));
		
		DeviceControlUtils.logDebug("ShutdownSettingActivity1", "Stop shutdown timing");
		DeviceControlUtils.showDebugToast(context, "Stop shutdown timing");
	}
	
	private static void scheduleAirplaneTasks(Context context, ShutdownConfig schedule) {
		// The start alarm is tied to the shutdown time and the end alarm to the startup time.
		scheduleStartAirplane(context,schedule);
		scheduleShutdownAirplane(context,schedule);
	}
	
	public static void scheduleStartAirplane(Context context, ShutdownConfig schedule) {

		// 在关机时间开启飞行模式
		PendingIntent shutdownSender = PendingIntent.getBroadcast(context, 12,
				new Intent(context, StartAirplaneModeTimingReceiver.class), 0);

		// 获取下次关机的时间
		Calendar then = schedule.nextShutdownTime(Calendar.getInstance());
		
		AlarmManager am = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
		
		// Request code 12 keeps this alarm separate from the shutdown alarm (11) even when both
		// use the same fire time.
		am.set(AlarmManager.RTC_WAKEUP, then.getTimeInMillis(), shutdownSender);

		StringBuilder sb = new StringBuilder();
		sb.append("Start airplane mode time = ");
		sb.append(then.get(Calendar.YEAR));
        sb.append("/");
        sb.append(then.get(Calendar.MONTH) + 1);
        sb.append("/");
        sb.append(then.get(Calendar.DAY_OF_MONTH));
        sb.append("  ");
        sb.append(then.get(Calendar.HOUR_OF_DAY));
        sb.append(":");
        sb.append(then.get(Calendar.MINUTE));
        sb.append(":");
        sb.append(then.get(Calendar.SECOND));

		String timeinfo=sb.toString();

		DeviceControlUtils.logDebug("ShutdownSettingActivity1", timeinfo);
		DeviceControlUtils.showDebugToast(context, timeinfo);
	}
	
	public static void scheduleShutdownAirplane(Context context, ShutdownConfig schedule) {

		// 在开机时间关闭飞行模式
		PendingIntent shutdownSender = PendingIntent.getBroadcast(context, 13,
				new Intent(context, ShutdownAirplaneModeTimingReceiver.class), 0);

		// 获取下次开机的时间
		Calendar then = schedule.nextStartupTime(Calendar.getInstance());
		
		AlarmManager am = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
		
		am.set(AlarmManager.RTC_WAKEUP, then.getTimeInMillis(), shutdownSender);

		StringBuilder sb = new StringBuilder();
		sb.append("Shutdown airplane mode time = ");
		sb.append(then.get(Calendar.YEAR));
        sb.append("/");
        sb.append(then.get(Calendar.MONTH) + 1);
        sb.append("/");
        sb.append(then.get(Calendar.DAY_OF_MONTH));
        sb.append("  ");
        sb.append(then.get(Calendar.HOUR_OF_DAY));
        sb.append(":");
        sb.append(then.get(Calendar.MINUTE));
        sb.append(":");
        sb.append(then.get(Calendar.SECOND));

		String timeinfo=sb.toString();

		DeviceControlUtils.logDebug("ShutdownSettingActivity1", timeinfo);
		DeviceControlUtils.showDebugToast(context, timeinfo);
	}

	/**
	 * 取消飞行模式
	 * @param context
	 */
	private void cancelAirplaneAlarms(Context context) {
		AlarmManager am = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
		// Both airplane alarms are cancelled together, because applyMode always arms them as a
		// pair.
		am.cancel(PendingIntent.getBroadcast(context, 12,
				new Intent(context, StartAirplaneModeTimingReceiver.class), 0));
		
		am.cancel(PendingIntent.getBroadcast(context, 13,
				new Intent(context, ShutdownAirplaneModeTimingReceiver.class), 0));
		
		DeviceControlUtils.logDebug("ShutdownSettingActivity1", "Stop shutdown AirplaneMode timing");
		DeviceControlUtils.showDebugToast(context, "Stop shutdown AirplaneMode timing");
	}
	
	private static void scheduleModeTasks(Context context, ShutdownConfig schedule) {
		// The shutdown-time alarm (14) and the startup-time alarm (15) serve both silent and
		// vibrate mode; the receivers, not the request codes, tell the modes apart.
		scheduleShutdownMode(context,schedule);
		scheduleStartMode(context,schedule);
	}
	
	public static void scheduleStartMode(Context context, ShutdownConfig schedule) {

		// 在开机时间恢复模式
		PendingIntent shutdownSender = PendingIntent.getBroadcast(context, 15,
				new Intent(context, StartModeTimingReceiver1.class), 0);

		// 获取下次开机的时间
		Calendar then = schedule.nextStartupTime(Calendar.getInstance());
		
		AlarmManager am = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
		
		am.set(AlarmManager.RTC_WAKEUP, then.getTimeInMillis(), shutdownSender);

		StringBuilder sb = new StringBuilder();
		sb.append("start mode timing = ");
		sb.append(then.get(Calendar.YEAR));
        sb.append("/");
        sb.append(then.get(Calendar.MONTH) + 1);
        sb.append("/");
        sb.append(then.get(Calendar.DAY_OF_MONTH));
        sb.append("  ");
        sb.append(then.get(Calendar.HOUR_OF_DAY));
        sb.append(":");
        sb.append(then.get(Calendar.MINUTE));
        sb.append(":");
        sb.append(then.get(Calendar.SECOND));

		String timeinfo=sb.toString();

		DeviceControlUtils.logDebug("ShutdownSettingActivity1", timeinfo);
		DeviceControlUtils.showDebugToast(context, timeinfo);
	}
	
	public static void scheduleShutdownMode(Context context, ShutdownConfig schedule) {

		// 在关机时间切换模式
		PendingIntent shutdownSender = PendingIntent.getBroadcast(context, 14,
				new Intent(context, ShutdownModeTimingReceiver1.class), 0);

		// 获取下次关机的时间
		Calendar then = schedule.nextShutdownTime(Calendar.getInstance());
		
		AlarmManager am = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
		
		am.set(AlarmManager.RTC_WAKEUP, then.getTimeInMillis(), shutdownSender);

		StringBuilder sb = new StringBuilder();
		sb.append("shutdown mode timing = ");
		sb.append(then.get(Calendar.YEAR));
        sb.append("/");
        sb.append(then.get(Calendar.MONTH) + 1);
        sb.append("/");
        sb.append(then.get(Calendar.DAY_OF_MONTH));
        sb.append("  ");
        sb.append(then.get(Calendar.HOUR_OF_DAY));
        sb.append(":");
        sb.append(then.get(Calendar.MINUTE));
        sb.append(":");
        sb.append(then.get(Calendar.SECOND));

		String timeinfo=sb.toString();

		DeviceControlUtils.logDebug("ShutdownSettingActivity1", timeinfo);
		DeviceControlUtils.showDebugToast(context, timeinfo);
	}

	/**
	 * 取消普通模式
	 * @param context
	 */
	private void cancelModeAlarms(Context context) {
		AlarmManager am = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
		// As with the other cancels, the request code and the receiver class must match those in
		// scheduleShutdownMode and scheduleStartMode.
		am.cancel(PendingIntent.getBroadcast(context, 14,
				new Intent(context, ShutdownModeTimingReceiver1.class), 0));

		am.cancel(PendingIntent.getBroadcast(context, 15,
				new Intent(context, StartModeTimingReceiver1.class), 0));
		
		DeviceControlUtils.logDebug("ShutdownSettingActivity1", "Stop ChangeMode timing");
		DeviceControlUtils.showDebugToast(context, "Stop ChangeMode timing");
	}
	
	@Override
	public void onResume() {
		super.onResume();
		// MobclickAgent's onResume and onPause are called in pairs from the matching lifecycle
		// methods so its session timing stays balanced.
		MobclickAgent.onResume(this);
	}
	
	@Override
	public void onPause(){
		super.onPause();
		MobclickAgent.onPause(this);
	}
}
