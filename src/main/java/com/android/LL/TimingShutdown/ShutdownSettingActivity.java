/*
 * Shows a preference screen that edits one ShutdownConfig, which is loaded from and saved under
 * "config_data", and turns it into AlarmManager broadcasts. Toggling the enable checkbox saves the
 * config and then calls applyMode or cancelMode, which choose the alarm set from the mode string.
 * Each alarm kind uses a fixed PendingIntent request code: 1 for power-off, 2 and 3 for airplane
 * mode, and 4 and 5 for the silent and vibrate modes. Cancelling works by rebuilding the same
 * request code and receiver intent. The schedule methods are static and need only a Context and a
 * config, so they do not depend on this activity's fields.
 */
package com.android.LL.TimingShutdown;

import android.app.AlarmManager;
import android.app.AlertDialog;
import android.app.PendingIntent;
import android.app.TimePickerDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.preference.CheckBoxPreference;
import android.preference.ListPreference;
import android.preference.Preference;
import android.preference.PreferenceActivity;
import android.preference.PreferenceScreen;
import android.text.SpannableString;
import android.text.method.LinkMovementMethod;
import android.text.util.Linkify;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TabWidget;
import android.widget.TextView;

import cn.waps.AdView;
import cn.waps.AppConnect;

import com.android.LL.TimingShutdown.model.ShutdownConfig;
import com.android.LL.TimingShutdown.receiver.ShutdownAirplaneModeTimingReceiver;
import com.android.LL.TimingShutdown.receiver.ShutdownModeTimingReceiver;
import com.android.LL.TimingShutdown.receiver.ShutdownTimingReceiver;
import com.android.LL.TimingShutdown.receiver.StartAirplaneModeTimingReceiver;
import com.android.LL.TimingShutdown.receiver.StartModeTimingReceiver;
import com.android.LL.TimingShutdown.util.AnalyticsEvents;
import com.android.LL.TimingShutdown.util.DeviceControlUtils;
import com.umeng.analytics.MobclickAgent;

import java.util.Calendar;

public class ShutdownSettingActivity extends PreferenceActivity {
    private CheckBoxPreference enablePreference;
    private Preference timeShutdownPreference;
    private Preference timeStartupPreference;
    private ListPreference shutdownModePreference;
    private Preference instructionPreference;
    private Preference appRecommendPreference;
    RepeatPreference repeatPreference;
    /**
     * Shared by every listener and handler in this activity. It starts with ShutdownConfig
     * defaults until onCreate loads the saved values into it.
     */
    ShutdownConfig settings = new ShutdownConfig();
    /**
     * 127 has the low seven bits set. onCreate replaces this mask with the saved week value before
     * the repeat preference sees it.
     */
    WeekRepeatMask repeatConfig = new WeekRepeatMask(127);
    /**
     * Set to this activity in onCreate, and null before then. It is passed wherever a Context is
     * needed after creation.
     */
    Context appContext;
    private boolean adEnabled = true;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.shutdown_setting);

        addPreferencesFromResource(R.xml.shutdown);

        appContext = this;

        // Must run before any settings getter below, or the screen would show defaults instead of
        // the saved config.
        loadSettings();
        enablePreference = ((CheckBoxPreference) findPreference("enable_shutdown"));
        timeShutdownPreference = findPreference("time_shutdown");
        timeStartupPreference = findPreference("time_startup");
        instructionPreference = findPreference("instruction");
        appRecommendPreference = findPreference("app_recommend");
        // The XML entry keyed "set_repeat" must be a RepeatPreference, or this cast throws
        // ClassCastException.
        repeatPreference = (RepeatPreference) findPreference("set_repeat");
        repeatConfig.setMask(settings.getWeek());
        repeatPreference.setWeekMask(repeatConfig);
        repeatPreference.setOnPreferenceChangeListener(new RepeatChangeListener(this));

        // Entries and entry values are the same array, so the stored mode is the displayed label
        // itself. applyMode, cancelMode and updateSummaries compare against these exact literals,
        // so any rename must be made everywhere.
        String[] modeEntries = { "关闭电源", "飞行模式", "静音模式", "振动模式" };
        shutdownModePreference = (ListPreference) findPreference("shutdown_mode");
        shutdownModePreference.setEntries(modeEntries);
        shutdownModePreference.setEntryValues(modeEntries);
        shutdownModePreference.setValue(settings.getMode());
        shutdownModePreference.setSummary(settings.getMode());
        shutdownModePreference
                .setOnPreferenceChangeListener(new ShutdownModeChangeListener(this));

        // Needs every preference field above to be assigned already, because it dereferences each
        // one.
        updateSummaries();

        // Power-off mode needs root; fall back to airplane mode without it
        if (settings.getMode().equals("关闭电源") && !DeviceControlUtils.isRooted()) {
            // Cancel runs before the mode is switched because cancelMode chooses what to cancel
            // from the current mode. After switchToAirplaneMode it would cancel request codes 2
            // and 3 and leave the power-off alarm (code 1) pending.
            if (settings.isEnabled())
                cancelMode(appContext);
            switchToAirplaneMode();
            showRootDeniedWarning();
        }
        
        // Ads are shown only when this check passes and the remote "isEnableHuDong" config is the
        // string "true". The default "false" keeps ads off when no config has been fetched.
        adEnabled = DeviceControlUtils.isAdDisplayed(ShutdownSettingActivity.this);
        if(adEnabled) {
            if(AppConnect.getInstance(this).getConfig("isEnableHuDong", "false").equals("true")) {
                //互动广告
                LinearLayout adLayout=(LinearLayout)findViewById(R.id.adLayout);	
                AdView adView=new AdView(this, adLayout);
                adView.DisplayAd();
            }
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPause(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        MobclickAgent.onResume(this);
    }

    /**
     * Uses the same "config_data" key as loadSettings, so whatever is saved here is read back on
     * the next onCreate.
     */
    protected void saveSettings() {
        settings.save(this, "config_data");
    }

    private void loadSettings() {
        settings.load(this, "config_data");
    }

    /**
     * Rewrites every summary from settings, so call it after any change to settings to keep the
     * screen in step.
     */
    final void updateSummaries() {
        enablePreference.setChecked(settings.isEnabled());
        if (settings.isEnabled())
            enablePreference.setSummary("已开启");
        else
            enablePreference.setSummary("已关闭");
        // Zero-pads to two digits. For example, hour 7 and minute 5 display as "07:05".
        timeShutdownPreference.setSummary(String.format("%02d:%02d",
                settings.getShutdownHour(), settings.getShutdownMinute()));

        // Power-off mode schedules only the shutdown alarm, so the startup time has no effect
        // there and is disabled and shown as "无".
        if (settings.getMode().equals("关闭电源")) {
            timeStartupPreference.setEnabled(false);
            timeStartupPreference.setSummary("无");
        } else {
            timeStartupPreference.setEnabled(true);
            timeStartupPreference.setSummary(String.format("%02d:%02d",
                    settings.getStartupHour(), settings.getStartupMinute()));
        }
        shutdownModePreference.setSummary(settings.getMode());
    }

    /**
     * The final true makes the picker use 24-hour format, which matches the HH:mm summaries. The
     * chosen time is handed to the given listener.
     */
    private void showTimePicker(TimePickerDialog.OnTimeSetListener listener,
            int hour, int minute) {
        final TimePickerDialog dialog = new TimePickerDialog(this, listener,
                hour, minute, true);
        dialog.show();
    }

    /**
     * Both listeners are built while the activity is constructed and are given this activity, so
     * they can read and change settings.
     */
    private TimePickerDialog.OnTimeSetListener shutdownTimeListener = new ShutdownTimeListener(
            this);
    private TimePickerDialog.OnTimeSetListener startTimeListener = new StartTimeListener(
            this);

    @Override
    @Deprecated
    public boolean onPreferenceTreeClick(PreferenceScreen preferenceScreen,
            Preference preference) {
        // CheckBoxPreference toggles itself before this callback runs, so isChecked already holds
        // the new state. The order is store, refresh, save, then schedule or cancel alarms.
        if (preference == enablePreference) {
            DeviceControlUtils.logDebug("ShutdownSettingActivity", "isEnable = " + enablePreference.isChecked());
            settings.setEnabled(enablePreference.isChecked());
            updateSummaries();
            saveSettings();
            if (settings.isEnabled()) {
                AnalyticsEvents.trackTurnOnShutdown(appContext);
                applyMode(this, settings);
                // Reaches the first tab's icon through the static MainActivity.tabHost. This works
                // only while that tab host exists, and alpha 255 or 0 shows or hides the icon as
                // the enabled marker.
                TabWidget tabWidget = MainActivity.tabHost.getTabWidget();
                View tabView = tabWidget.getChildAt(0);
                ImageView iv = (ImageView) tabView.findViewById(android.R.id.icon);
                iv.setImageDrawable(getResources().getDrawable(R.drawable.ic_launcher_1));
                iv.setAlpha(255);
                DeviceControlUtils.showToast(this, "已开启");
            } else {
                // cancelMode acts on the mode currently stored in settings, so it removes only
                // that mode's alarms.
                cancelMode(this);
                TabWidget tabWidget = MainActivity.tabHost.getTabWidget();
                View tabView = tabWidget.getChildAt(0);
                ImageView iv = (ImageView) tabView.findViewById(android.R.id.icon);
                iv.setAlpha(0);
                DeviceControlUtils.showToast(this, "已关闭");
            }
        } else if (preference == timeShutdownPreference) {
            showTimePicker(shutdownTimeListener, settings.getShutdownHour(),
                    settings.getShutdownMinute());
        } else if (preference == timeStartupPreference) {
            showTimePicker(startTimeListener, settings.getStartupHour(),
                    settings.getStartupMinute());
        } else if (preference == instructionPreference) {
            showInstruction(this);
        }else if (preference == appRecommendPreference) {
            AnalyticsEvents.trackClickRecommend(appContext);
            // The remote "app_recommend" value picks which offer wall opens. An empty value or
            // "all" opens the general wall, and any unlisted value opens nothing.
            String recoStatus = AppConnect.getInstance(this).getConfig("app_recommend", "all"); 
            if(recoStatus.equals("") || recoStatus.equals("all")) {
                AppConnect.getInstance(this).showOffers(this); 
            } else if(recoStatus.equals("app_offers")) {
                AppConnect.getInstance(this).showAppOffers(this);
            } else if(recoStatus.equals("user")) {
                AppConnect.getInstance(this).showMore(this);
            } else if(recoStatus.equals("game_offers")) {
            	AppConnect.getInstance(this).showGameOffers(this);
            }
        }

        // Every branch falls through to the superclass, and its return value is passed back
        // unchanged.
        return super.onPreferenceTreeClick(preferenceScreen, preference);
    }

    /**
     * Uses the remote "instruction" text when present, and otherwise the bundled app_instruction
     * string. The remote text is unescaped and linkified for all link types. Its message TextView
     * gets LinkMovementMethod after show(), because only then does the dialog contain that view,
     * and without it the links would not respond to taps.
     */
    private void showInstruction(Context context) {
        String defaultInstuction = getString(R.string.app_instruction);
        String content = AppConnect.getInstance(this).getConfig("instruction", ""); 
        if (content == null || content.equals("")) {
            new AlertDialog.Builder(context).setTitle(R.string.prompt_moreHelp)
                .setMessage(defaultInstuction).setPositiveButton("关闭", null)
                .show();
        } else {
            String spanned = DeviceControlUtils.unescape(content);
            SpannableString msg = new SpannableString(spanned);
            Linkify.addLinks(msg, Linkify.ALL);
            AlertDialog alert = new AlertDialog.Builder(context)
                    .setTitle(R.string.prompt_moreHelp).setMessage(msg)
                    .setPositiveButton("关闭", null).show();
            ((TextView) alert.findViewById(android.R.id.message))
                    .setMovementMethod(LinkMovementMethod.getInstance());
        }
    }

    /**
     * Chooses the alarm set from the mode label. Power-off sets one alarm, airplane mode sets two,
     * and silent or vibrate set two. Any other label only logs an error and schedules nothing.
     */
    public static void applyMode(Context context, ShutdownConfig settings) {
        if (settings.getMode().equals("关闭电源")) {
            scheduleShutdown(context, settings);
        } else if (settings.getMode().equals("飞行模式")) {
            scheduleAirplaneMode(context, settings);
        } else if (settings.getMode().equals("静音模式")
                || settings.getMode().equals("振动模式")) {
            scheduleModeTiming(context, settings);
        } else {
            DeviceControlUtils.logError("ShutdownSettingActivity", "Shutdown mode err!!!");
        }
    }

    /**
     * Mirrors applyMode for the mode currently in the activity's settings. An unknown label logs
     * and cancels nothing.
     */
    final void cancelMode(Context context) {
        if (settings.getMode().equals("关闭电源"))
            cancelShutdownTiming(context);
        else if (settings.getMode().equals("飞行模式"))
            cancelAirplaneModeTiming(context);
        else if (settings.getMode().equals("静音模式")
                || settings.getMode().equals("振动模式")) {
            cancelStartModeTiming(context);
        } else {
            DeviceControlUtils.logError("ShutdownSettingActivity", "Stop shutdown mode err!!!");
        }
    }

    /**
     * Updates the list preference, the summaries and storage in that order, so the screen and
     * saved config agree before any alarm is set. Alarms are reset only while the feature is
     * enabled.
     */
    final void switchToAirplaneMode() {
        settings.setMode("飞行模式");
        shutdownModePreference.setValue(settings.getMode());
        updateSummaries();
        saveSettings();
        if (settings.isEnabled())
            applyMode(appContext, settings);
    }

    /**
     * Plain alert with a single close button and no follow-up action.
     */
    final void showRootDeniedWarning() {
        new AlertDialog.Builder(this).setTitle("警告")
                .setMessage("获取root权限失败，无法使用“关闭电源”模式！")
                .setPositiveButton("关闭", null).show();
    }

    /**
     * Uses request code 1 and flags 0. Another call with the same code and receiver yields the
     * same PendingIntent, so AlarmManager.set replaces the earlier pending alarm instead of adding
     * a second one. RTC_WAKEUP fires at the wall-clock time even while the device sleeps. The set
     * call schedules one alarm, and nothing here repeats it.
     */
    public static void scheduleShutdown(Context context,
            ShutdownConfig settings) {
        PendingIntent sender = PendingIntent.getBroadcast(context,
                1, new Intent(context,
                        ShutdownTimingReceiver.class), 0);
        Calendar target = settings.nextShutdownTime(Calendar.getInstance());
        AlarmManager alarmMgr = (AlarmManager) context
                .getSystemService(ALARM_SERVICE);
        alarmMgr.set(AlarmManager.RTC_WAKEUP, target.getTimeInMillis(), sender);
        // Calendar.MONTH starts at zero, hence the +1. Minutes and seconds are not padded, so
        // 22:05:00 appears as "22:5:0".
        String debugMsg = "Shutdown time = " + target.get(Calendar.YEAR) + "/"
                + (target.get(Calendar.MONTH) + 1) + "/"
                + target.get(Calendar.DAY_OF_MONTH) + "  "
                + target.get(Calendar.HOUR_OF_DAY) + ":"
                + target.get(Calendar.MINUTE) + ":"
                + target.get(Calendar.SECOND);
        DeviceControlUtils.logDebug("ShutdownSettingActivity", debugMsg);
        DeviceControlUtils.showDebugToast(context, debugMsg);
    }

    /**
     * Rebuilds the exact PendingIntent used by scheduleShutdown (request code 1, same receiver,
     * flags 0), which lets AlarmManager.cancel match and remove it.
     */
    private void cancelShutdownTiming(Context context) {
        PendingIntent sender = PendingIntent.getBroadcast(context,
                1, new Intent(context,
                        ShutdownTimingReceiver.class), 0);
        AlarmManager alarmMgr = (AlarmManager) context
                .getSystemService(ALARM_SERVICE);
        alarmMgr.cancel(sender);
        DeviceControlUtils.logDebug("ShutdownSettingActivity", "Stop shutdown timing");
        DeviceControlUtils.showDebugToast(context, "Stop shutdown timing");
    }

    /**
     * Sets two independent alarms. Code 2 fires at the next shutdown time and code 3 fires at the
     * next startup time.
     */
    private static void scheduleAirplaneMode(Context context,
            ShutdownConfig settings) {
        scheduleStartAirplaneMode(context, settings);
        scheduleShutdownAirplaneMode(context, settings);
    }

    /**
     * The target comes from nextShutdownTime measured from now. Request code 2 keeps this alarm
     * separate from the code 3 alarm with the other receiver.
     */
    public static void scheduleStartAirplaneMode(Context context,
            ShutdownConfig settings) {
        PendingIntent sender = PendingIntent.getBroadcast(context,
                2, new Intent(context,
                        StartAirplaneModeTimingReceiver.class), 0);
        Calendar target = settings.nextShutdownTime(Calendar.getInstance());
        AlarmManager alarmMgr = (AlarmManager) context
                .getSystemService(ALARM_SERVICE);
        alarmMgr.set(AlarmManager.RTC_WAKEUP, target.getTimeInMillis(), sender);
        String debugMsg = "Start airplane mode time = " + target.get(Calendar.YEAR) + "/"
                + (target.get(Calendar.MONTH) + 1) + "/"
                + target.get(Calendar.DAY_OF_MONTH) + "  "
                + target.get(Calendar.HOUR_OF_DAY) + ":"
                + target.get(Calendar.MINUTE) + ":"
                + target.get(Calendar.SECOND);
        DeviceControlUtils.logDebug("ShutdownSettingActivity", debugMsg);
        DeviceControlUtils.showDebugToast(context, debugMsg);
    }

    /**
     * Uses nextStartupTime rather than nextShutdownTime, so this alarm fires at the configured
     * startup time.
     */
    public static void scheduleShutdownAirplaneMode(Context context,
            ShutdownConfig settings) {
        PendingIntent sender = PendingIntent.getBroadcast(context,
                3, new Intent(context,
                        ShutdownAirplaneModeTimingReceiver.class), 0);
        Calendar target = settings.nextStartupTime(Calendar.getInstance());
        AlarmManager alarmMgr = (AlarmManager) context
                .getSystemService(ALARM_SERVICE);
        alarmMgr.set(AlarmManager.RTC_WAKEUP, target.getTimeInMillis(), sender);
        String debugMsg = "Shutdown airplane mode time = " + target.get(Calendar.YEAR) + "/"
                + (target.get(Calendar.MONTH) + 1) + "/"
                + target.get(Calendar.DAY_OF_MONTH) + "  "
                + target.get(Calendar.HOUR_OF_DAY) + ":"
                + target.get(Calendar.MINUTE) + ":"
                + target.get(Calendar.SECOND);
        DeviceControlUtils.logDebug("ShutdownSettingActivity", debugMsg);
        DeviceControlUtils.showDebugToast(context, debugMsg);
    }

    /**
     * Cancels both airplane alarms (codes 2 and 3), each rebuilt with the same receiver used when
     * it was scheduled.
     */
    private void cancelAirplaneModeTiming(Context context) {
        AlarmManager alarmMgr = (AlarmManager) context
                .getSystemService(ALARM_SERVICE);
        PendingIntent sender = PendingIntent.getBroadcast(context,
                2, new Intent(context,
                        StartAirplaneModeTimingReceiver.class), 0);
        alarmMgr.cancel(sender);

        PendingIntent shutdownSender = PendingIntent.getBroadcast(context,
                3, new Intent(context,
                        ShutdownAirplaneModeTimingReceiver.class), 0);
        alarmMgr.cancel(shutdownSender);
        DeviceControlUtils.logDebug("ShutdownSettingActivity", "Stop shutdown AirplaneMode timing");
        DeviceControlUtils.showDebugToast(context, "Stop shutdown AirplaneMode timing");
    }

    /**
     * Silent and vibrate modes share this pair. Code 4 fires at the shutdown time and code 5 at
     * the startup time.
     */
    private static void scheduleModeTiming(Context context,
            ShutdownConfig settings) {
        scheduleShutdownMode(context, settings);
        scheduleStartMode(context, settings);
    }

    /**
     * Request code 4 with ShutdownModeTimingReceiver, set for the next shutdown time from now.
     */
    public static void scheduleShutdownMode(Context context,
            ShutdownConfig settings) {
        PendingIntent sender = PendingIntent.getBroadcast(context,
                4, new Intent(context,
                        ShutdownModeTimingReceiver.class), 0);
        Calendar target = settings.nextShutdownTime(Calendar.getInstance());
        AlarmManager alarmMgr = (AlarmManager) context
                .getSystemService(ALARM_SERVICE);
        alarmMgr.set(AlarmManager.RTC_WAKEUP, target.getTimeInMillis(), sender);
        String debugMsg = "shutdown mode timing = " + target.get(Calendar.YEAR) + "/"
                + (target.get(Calendar.MONTH) + 1) + "/"
                + target.get(Calendar.DAY_OF_MONTH) + "  "
                + target.get(Calendar.HOUR_OF_DAY) + ":"
                + target.get(Calendar.MINUTE) + ":"
                + target.get(Calendar.SECOND);
        DeviceControlUtils.logDebug("ShutdownSettingActivity", debugMsg);
        DeviceControlUtils.showDebugToast(context, debugMsg);
    }

    /**
     * Removes both sound-mode alarms, codes 4 and 5. The request codes and receivers must stay the
     * same as in scheduleShutdownMode and scheduleStartMode, or the cancel would miss them.
     */
    private void cancelStartModeTiming(Context context) {
        AlarmManager alarmMgr = (AlarmManager) context
                .getSystemService(ALARM_SERVICE);
        PendingIntent sender = PendingIntent.getBroadcast(context,
                4, new Intent(context,
                        ShutdownModeTimingReceiver.class), 0);
        alarmMgr.cancel(sender);

        PendingIntent startSender = PendingIntent.getBroadcast(context,
                5, new Intent(context,
                        StartModeTimingReceiver.class), 0);
        alarmMgr.cancel(startSender);
        DeviceControlUtils.logDebug("ShutdownSettingActivity", "Stop ChangeMode timing");
        DeviceControlUtils.showDebugToast(context, "Stop ChangeMode timing");
    }
    
    /**
     * Request code 5 with StartModeTimingReceiver, timed by nextStartupTime. As with the others, a
     * repeat call replaces the pending alarm rather than adding one.
     */
    public static void scheduleStartMode(Context context,
            ShutdownConfig settings) {
        PendingIntent sender = PendingIntent.getBroadcast(context,
                5, new Intent(context,
                        StartModeTimingReceiver.class), 0);
        Calendar target = settings.nextStartupTime(Calendar.getInstance());
        AlarmManager alarmMgr = (AlarmManager) context
                .getSystemService(ALARM_SERVICE);
        alarmMgr.set(AlarmManager.RTC_WAKEUP, target.getTimeInMillis(), sender);
        String debugMsg = "start mode timing = " + target.get(Calendar.YEAR) + "/"
                + (target.get(Calendar.MONTH) + 1) + "/"
                + target.get(Calendar.DAY_OF_MONTH) + "  "
                + target.get(Calendar.HOUR_OF_DAY) + ":"
                + target.get(Calendar.MINUTE) + ":"
                + target.get(Calendar.SECOND);
        DeviceControlUtils.logDebug("ShutdownSettingActivity", debugMsg);
        DeviceControlUtils.showDebugToast(context, debugMsg);
    }
}
