/*
 * Static helpers the app's screens and background tasks use for device control and bookkeeping.
 * They read and write flags in the config_data preferences, map ringer modes to and from Chinese
 * labels, and switch airplane mode, Wi-Fi and Bluetooth. They also run shell commands through su
 * and download and install an APK. Airplane mode goes through shell commands from Android 4.2 on
 * and through a Settings.System write before that. downloadApk hands work to ApkDownloadTask,
 * which calls back into downloadFile and installApk and joins downloadDir to the storage path.
 */
package com.android.LL.TimingShutdown.util;

import android.annotation.SuppressLint;
import android.app.PendingIntent;
import android.bluetooth.BluetoothAdapter;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.media.AudioManager;
import android.net.Uri;
import android.net.wifi.WifiManager;
import android.os.Build;
import android.os.Environment;
import android.os.Handler;
import android.os.PowerManager;
import android.provider.Settings;
import android.util.Log;
import android.widget.Toast;

import com.android.LL.TimingShutdown.MainActivity;
import com.android.LL.TimingShutdown.SetAutoAirplaneMode3;
import com.android.LL.TimingShutdown.SetAutoAirplaneMode4;
import com.android.LL.TimingShutdown.ShutdownSettingActivity1;
import com.android.LL.TimingShutdown.ShutdownSettingActivity2;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.HashMap;

public class DeviceControlUtils
{
	/**
	 * When false, showDebugToast shows nothing; logDebug ignores this flag and always logs.
	 */
	public static boolean debugMode = false;
	
	/**
	 * The mode depends on the app's targetSdkVersion, not the running release. From Honeycomb up
	 * it requests MODE_MULTI_PROCESS so other processes of the app read the stored file; otherwise
	 * it uses MODE_PRIVATE. Every preference helper here goes through this method.
	 */
	@SuppressLint("NewApi")
	public static SharedPreferences getPrefs(Context context, String prefName)
	{
		if (context.getApplicationInfo().targetSdkVersion >= Build.VERSION_CODES.HONEYCOMB)
		{
			return context.getSharedPreferences(prefName, Context.MODE_MULTI_PROCESS);
		}
		else
		{
			return context.getSharedPreferences(prefName, Context.MODE_PRIVATE);
		}
	}
	
	/**
	 * Turns two-character sequences of a backslash plus n, t, b, r or f into the control character
	 * they name. For example, the four characters a, backslash, n, b become a, newline, b. Other
	 * backslash pairs stay as they are, and a null str throws NullPointerException.
	 */
	public static String unescape(String str)
	{
		str=str.replace("\\n", "\n");
		str=str.replace("\\t", "\t");
		str=str.replace("\\b", "\b");
		str=str.replace("\\r", "\r");
		str=str.replace("\\f", "\f");
		return str;
	}

	public static boolean isTipForHigherVersion(Context context)
	{
		// Defaults to true, so the tip counts as wanted until false is stored under this key.
		return getPrefs(context, "config_data").getBoolean(
				"is_tip_for_higher_version", true);
	}
	
	public static void setTipForHigherVersion(Context context, boolean isTip) {  
        SharedPreferences.Editor editor = getPrefs(context, "config_data").edit();  
        editor.putBoolean("is_tip_for_higher_version", isTip);  
        // commit writes synchronously on the calling thread, so the value is stored before the
        // method returns.
        editor.commit();  
    }  
	
	/**
	 * Returns an empty string if the package lookup throws, for example when the package is not
	 * installed.
	 */
	private static String getAppVersionName(Context context, String pkg) {  
        String versionName = "";  
        try {  
            PackageInfo pi = context.getPackageManager().getPackageInfo(pkg, 0);  
            versionName = pi.versionName;  
        } catch (Exception e) {  
            e.printStackTrace();  
        }  
        return versionName;  
    } 
	
	private static String getSavedVersionName(Context context) {  
		return getPrefs(context, "config_data").getString("version_name",
				"");
    }
	
	private static void saveVersionName(Context context, String versionName) {  
		SharedPreferences.Editor editor = getPrefs(context, "config_data").edit();  
        editor.putString("version_name", versionName);  
        editor.commit(); 
    }  
	
	/**
	 * Reports true on first run, when nothing is saved yet, or whenever the installed version name
	 * differs from the saved one, for example saved 1.2 and installed 1.3. It saves the installed
	 * name as a side effect, so the next call returns false. Callers therefore see true only once
	 * per change.
	 */
	public static boolean checkVersionChanged(Context context) {
		
		boolean isChanged = false;
		
		String appVersionName = getAppVersionName(context,
				"com.android.LL.TimingShutdown");
		String prefsVersionName = getSavedVersionName(context);
		
		logDebug("F", "configVersionName = " + prefsVersionName);
		logDebug("F", "appVersionName = " + appVersionName);
		
		if (prefsVersionName.equals("")
				|| !appVersionName.equals(prefsVersionName)) {
			isChanged = true;
			saveVersionName(context, appVersionName);
		}

		return isChanged;
	}
	
	/**
	 * Returns one of the four labels that applyRingerMode accepts. Vibrate and silent map straight
	 * to 振动 and 静音. Normal mode splits into 铃声 or 铃声与振动, depending on whether the ringer should
	 * vibrate.
	 */
	public static String getRingerModeName(Context context) {
		String result = "";

		AudioManager audioManager = ((AudioManager) context
				.getSystemService(Context.AUDIO_SERVICE));
		int mode = audioManager.getRingerMode();

		switch (mode) {
		case AudioManager.RINGER_MODE_VIBRATE:
			result = "振动";
			break;
		case AudioManager.RINGER_MODE_SILENT:
			result = "静音";
			break;
		default:
			boolean isVibrate = audioManager
					.shouldVibrate(AudioManager.VIBRATE_TYPE_RINGER);
			if (isVibrate) {
				result = "铃声与振动";
			} else {
				result = "铃声";
			}
			break;
		}
		return result;
	}
	
	/**
	 * Ring and ring-with-vibrate share RINGER_MODE_NORMAL, so only these ringer and notification
	 * vibrate settings tell them apart.
	 */
	public static void setRingAndVibrateMode(AudioManager audioManager)
	{
		audioManager.setRingerMode(AudioManager.RINGER_MODE_NORMAL);
		audioManager.setVibrateSetting(
				AudioManager.VIBRATE_TYPE_RINGER,
				AudioManager.VIBRATE_SETTING_ON);
		audioManager.setVibrateSetting(
				AudioManager.VIBRATE_TYPE_NOTIFICATION,
				AudioManager.VIBRATE_SETTING_ON);
	}
	
	public static void setSilentMode(AudioManager audioManager)
	{
		audioManager.setRingerMode(AudioManager.RINGER_MODE_SILENT);
		audioManager.setVibrateSetting(
				AudioManager.VIBRATE_TYPE_RINGER,
				AudioManager.VIBRATE_SETTING_OFF);
		audioManager.setVibrateSetting(
				AudioManager.VIBRATE_TYPE_NOTIFICATION,
				AudioManager.VIBRATE_SETTING_OFF);
	}
	
	public static void setVibrateMode(AudioManager audioManager)
	{
		audioManager.setRingerMode(AudioManager.RINGER_MODE_VIBRATE);
		audioManager.setVibrateSetting(
				AudioManager.VIBRATE_TYPE_RINGER,
				AudioManager.VIBRATE_SETTING_ON);
		audioManager.setVibrateSetting(
				AudioManager.VIBRATE_TYPE_NOTIFICATION,
				AudioManager.VIBRATE_SETTING_ON);
	}
	
	/**
	 * Same ringer mode as setRingAndVibrateMode, but with both vibrate settings off.
	 */
	public static void setRingMode(AudioManager audioManager)
	{
		audioManager.setRingerMode(AudioManager.RINGER_MODE_NORMAL);
		audioManager.setVibrateSetting(
				AudioManager.VIBRATE_TYPE_RINGER,
				AudioManager.VIBRATE_SETTING_OFF);
		audioManager.setVibrateSetting(
				AudioManager.VIBRATE_TYPE_NOTIFICATION,
				AudioManager.VIBRATE_SETTING_OFF);
	}
	
	public static void applyRingerMode(Context context, String modeName)
	{
		// An empty label is logged and ignored. Any label other than the four from
		// getRingerModeName falls through every branch and changes nothing.
		if (modeName.equals(""))
		{
			Log.d("F", "Err Mode");
			return;
		}
		
		AudioManager audioManager = ((AudioManager) context
				.getSystemService(Context.AUDIO_SERVICE));
		
		if (modeName.equals("静音")){
			setSilentMode(audioManager);		
			Log.d("F", "silent Mode");
		} else if (modeName.equals("振动")) {
			setVibrateMode(audioManager);
			Log.d("F", "vibrate Mode");
		} else if (modeName.equals("铃声")) {
			setRingMode(audioManager);
			Log.d("F", "ring Mode");
		} else  if (modeName.equals("铃声与振动")) {
			setRingAndVibrateMode(audioManager);		
			Log.d("F", "ringAndVibrate Mode");
		} 
	}

	/**
	 * 显示广告
	 */
	public static boolean isAdDisplayed(Context context)
	{
		// Defaults to true, so ads count as shown until isDisplayAd is stored as false in
		// config_data.
		return getPrefs(context, "config_data").getBoolean("isDisplayAd",
				true);
	}
	
	public static void showToast(Context context, String msg) {
		Toast.makeText(context, msg, Toast.LENGTH_SHORT).show();
	}

	public static void rebootDevice() {
		// Needs su and blocks until the shell exits. If su cannot start, the error is only
		// printed.
		runRootCommand("reboot -p");
	}
	
	public static void setAirplaneMode(Context context, boolean enabled) {
		// From Android 4.2, where the airplane setting lives in Settings.Global, the change goes
		// through shell commands. A partial wake lock with ACQUIRE_CAUSES_WAKEUP is held around
		// that call, and any error getting or releasing it is caught and printed, so the change is
		// attempted either way.
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
			PowerManager.WakeLock sWakeLock = null;
			try {
				PowerManager pm = (PowerManager) context
						.getSystemService(Context.POWER_SERVICE);
				sWakeLock = pm.newWakeLock(
						PowerManager.PARTIAL_WAKE_LOCK
								| PowerManager.ACQUIRE_CAUSES_WAKEUP,
						"Sleepytux");
				sWakeLock.acquire();
			} catch (Exception e) {
				e.printStackTrace();
			}
			setAirplaneModeRoot(context, enabled);
			try {
				sWakeLock.release();
			} catch (Exception e) {
				e.printStackTrace();
			}
		} else {
			setAirplaneModeViaSettings(context, enabled);
		}
	}
	
	@SuppressLint("NewApi")
	public static boolean isAirplaneModeOn(Context context) {
		boolean result = false;

		// Reads the same key from Settings.Global on 4.2 and later and from Settings.System before
		// that. A missing value counts as off because the default is 0.
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
			result = Settings.Global.getInt(context.getContentResolver(),
					Settings.Global.AIRPLANE_MODE_ON, 0) == 1;
		} else {
			result = Settings.System.getInt(context.getContentResolver(),
					Settings.System.AIRPLANE_MODE_ON, 0) == 1;
		}

		return result;
	}
	
	/**
	 * Sends a broadcast through a PendingIntent with request code 0 to the Settings app's widget
	 * provider, with category ALTERNATIVE and data custom:3. A cancelled PendingIntent is caught
	 * and printed.
	 */
	public static void triggerSettingsWidget(Context context, boolean switchOn) {
		if (switchOn) {
			Intent intent = new Intent();
			intent.setClassName("com.android.settings",
					"com.android.settings.widget.SettingsAppWidgetProvider");
			intent.addCategory(Intent.CATEGORY_ALTERNATIVE);
			intent.setData(Uri.parse("custom:3"));
			try {
				PendingIntent.getBroadcast(context, 0, intent, 0).send();
			} catch (PendingIntent.CanceledException e) {
				e.printStackTrace();
			}
		} else {
			Intent intent = new Intent();
			intent.setClassName("com.android.settings",
					"com.android.settings.widget.SettingsAppWidgetProvider");
			intent.addCategory(Intent.CATEGORY_ALTERNATIVE);
			intent.setData(Uri.parse("custom:3"));
			try {
				PendingIntent.getBroadcast(context, 0, intent, 0).send();
			} catch (PendingIntent.CanceledException e) {
				e.printStackTrace();
			}
		}
	}
	
	public static void logDebug(String tag, String message) {
		Log.d(tag, message);
	}
	
	public static void logError(String tag, String message) {
		Log.e(tag, message);
	}
	
	  public static void showDebugToast(Context context, String message) {
	    if (debugMode) {
	      Toast.makeText(context, message, Toast.LENGTH_LONG).show();
	    }
	  } 
	
	private static void setAirplaneModeViaSettings(Context context,
			boolean enabled) {
		boolean isAirplane = isAirplaneModeOn(context);
		// Returns early when the current state already matches the request, so a no-op writes
		// nothing and sends no broadcast.
		if ((enabled && isAirplane) || (!enabled && !isAirplane)) {
			return;
		}
		
		int value = enabled ? 1 : 0;
		Settings.System.putInt(context.getContentResolver(),
				Settings.System.AIRPLANE_MODE_ON, value);
		// After writing 1 or 0, it broadcasts ACTION_AIRPLANE_MODE_CHANGED with a boolean state
		// extra so receivers learn of the change.
		Intent intent = new Intent(Intent.ACTION_AIRPLANE_MODE_CHANGED);
		intent.putExtra("state", enabled);
		context.sendBroadcast(intent);
	}
	
	private static void setAirplaneModeRoot(Context context, boolean enabled) {
		// The settings write runs before the broadcast so receivers read the new value. Both
		// commands share one try, so an exception in the write skips the broadcast.
		if (enabled) {
			try {
				CommandExecutor.execute(
						new HashMap<>(), "settings",
						"put", "global", "airplane_mode_on", "1");
				CommandExecutor.execute(
						new HashMap<>(),
						"am",
						"broadcast",
						"-a",
						"android.intent.action.AIRPLANE_MODE",
						"--ez state",
						"true");
			} catch (Exception e) {
				e.printStackTrace();
			}
		} else {
			try {
				CommandExecutor.execute(
						new HashMap<>(), "settings",
						"put", "global", "airplane_mode_on", "0");
				CommandExecutor.execute(
						new HashMap<>(),
						"am",
						"broadcast",
						"-a",
						"android.intent.action.AIRPLANE_MODE",
						"--ez state",
						"false");
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
	}
	
	public static boolean isWifiEnabled(Context context) {
		WifiManager wifiManager = (WifiManager) context
				.getSystemService(Context.WIFI_SERVICE);
		return wifiManager.isWifiEnabled();
	}

	public static void setWifiEnabled(Context context, boolean enabled) {
		WifiManager wifiManager = (WifiManager) context
				.getSystemService(Context.WIFI_SERVICE);
		if (enabled) {
			// Polls every 100 ms, up to 200 times (about 20 seconds), until Wi-Fi reports
			// WIFI_STATE_DISABLED, and then requests enable regardless. If Wi-Fi is already on,
			// the state never reads DISABLED, so the caller blocks the full 20 seconds. Disabling
			// is requested at once.
			for (int i = 0; i < 200
					&& WifiManager.WIFI_STATE_DISABLED != wifiManager
							.getWifiState(); i++) {
				try {
					Thread.sleep(100);
				} catch (InterruptedException e) {
					e.printStackTrace();
				}
			}
			wifiManager.setWifiEnabled(enabled);
		} else {
			wifiManager.setWifiEnabled(enabled);
		}
	}
	
	public static boolean isGpsEnabled(Context context) {
		String provider = Settings.Secure
				.getString(context.getContentResolver(),
						Settings.Secure.LOCATION_PROVIDERS_ALLOWED);
		Log.v("GPS", String.valueOf(provider));
		// A null value, meaning nothing is stored, counts as off; otherwise the substring gps must
		// appear in the allowed-providers text.
		return provider != null ? provider.contains("gps") : false;
	}
	
	public static void disableBluetooth() {
		// Uses the default adapter directly, so this and the other Bluetooth helpers assume the
		// device has one.
		BluetoothAdapter adapter = BluetoothAdapter.getDefaultAdapter();
		adapter.disable();
	}
	
	public static void enableBluetooth() {
		BluetoothAdapter adapter = BluetoothAdapter.getDefaultAdapter();
		// Uses the same wait as setWifiEnabled: up to 200 polls at 100 ms for STATE_OFF, then
		// enable is called, so the caller can block for up to 20 seconds.
		for (int i = 0; i < 200
				&& BluetoothAdapter.STATE_OFF != adapter.getState(); i++) {
			try {
				Thread.sleep(100);
			} catch (InterruptedException e) {
				e.printStackTrace();
			}
		}
		adapter.enable();
	}
	
	public static boolean isBluetoothEnabled() {
		BluetoothAdapter adapter = BluetoothAdapter.getDefaultAdapter();
		return adapter.isEnabled();
	}
	
	/**
	 * This method is blocking (run in a separate thread)
	 */
	public static void runRootCommand(String command) {
		// Writes the command and then exit to su's input and waits for the shell to end. Start and
		// wait errors are printed, not thrown, so callers cannot tell whether the command ran.
		Process process = null;
		DataOutputStream os = null;
		DataInputStream es = null;

		try {
			process = Runtime.getRuntime().exec("su");
			os = new DataOutputStream(process.getOutputStream());
			// The newline ends the command line, so the shell runs the command before it reads
			// exit.
			os.writeBytes(command + "\n");
			os.flush();

			os.writeBytes("exit\n");
			os.flush();

			process.waitFor();
		} catch (IOException e) {
			e.printStackTrace();
		} catch (InterruptedException e) {
			e.printStackTrace();
		} finally {
			try {
				if (os != null) {
					os.close();
				}
				if (es != null) {
					es.close();
				}
			} catch (IOException e) {
				e.printStackTrace();
			}
		}
	}
	
	/**
	 * Root counts as present only when su starts and exits with status 0. If exec throws, for
	 * example because su is missing, the result is false. Being synchronized on the class, at most
	 * one of these checks runs at a time, and finally destroys the process.
	 */
	public synchronized static boolean isRooted() {
		boolean rooted;
		Process process = null;
		DataOutputStream os = null;

		try {
			process = Runtime.getRuntime().exec("su");
			os = new DataOutputStream(process.getOutputStream());
			os.writeBytes("exit\n");
			os.flush();
			int exitVal = process.waitFor();
			rooted = exitVal == 0;
		} catch (Exception e) {
			Log.d("*** DEBUG ***",
					"Unexpected error - Here is what I know: " + e.getMessage());
			rooted = false;
		} finally {
			try {
				if (os != null) {
					os.close();
				}
				process.destroy();
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
		return rooted;
	}

	public static void reloadSettings(Context context)
	{
		// Calls the static refresh hooks of the two shutdown screens and the two airplane-mode
		// screens in turn, and MainActivity.reloadSettings last.
		ShutdownSettingActivity1.markUsingEnabled(context);
		ShutdownSettingActivity2.setUsingEnabled(context);
		SetAutoAirplaneMode3.markUsingEnabled(context);
		SetAutoAirplaneMode4.markUsingEnabled(context);
		MainActivity.reloadSettings(context);
	}
	
	
	/**
	 * Joined straight onto the external storage root by ApkDownloadTask. For example, a root of
	 * /storage/emulated/0 gives /storage/emulated/0/Download/.
	 */
	static String downloadDir = "/Download/";
	
	private static boolean isSdCardMounted() {
		return Environment.MEDIA_MOUNTED.equals(Environment
				.getExternalStorageState());
	}
	
	public static void downloadApk(Context context, Handler handler,
			String url) {
		// Starts the download thread only when external storage is mounted. Otherwise it shows a
		// long toast and starts nothing.
		if (DeviceControlUtils.isSdCardMounted()) {
			new Thread(new ApkDownloadTask(handler, context, url)).start();
		} else {
			Toast.makeText(context, "请先插入SD卡...", Toast.LENGTH_LONG).show();
		}
	}
	
	static File downloadFile(Context context, String strURL,
			String strPath, String strFileName) {
		URL myURL;
		File myTempFile = null;

		boolean result = true;// download result

		if (strFileName.equals("")) {
			String fileSuffix = strURL
					.substring(strURL.lastIndexOf(".") + 1, strURL.length())
					.toLowerCase();
			String fileName = strURL.substring(strURL.lastIndexOf("/") + 1,
					strURL.lastIndexOf("."));
			strFileName = fileName + "." + fileSuffix;
		}

		File file = new File(strPath);
		// mkdir creates only the last folder level, so its parent must already exist.
		if (!file.exists()) {
			file.mkdir();
		}

		// Adds a trailing slash if missing so the file name joins onto the folder path.
		if (!strPath.endsWith("/")) {
			strPath += "/";
		}

		myTempFile = new File(strPath + strFileName);
		try {
			myURL = new URL(strURL);
			try {
				HttpURLConnection conn = (HttpURLConnection) myURL
						.openConnection();

				InputStream is = conn.getInputStream();
				FileOutputStream fos = new FileOutputStream(myTempFile);
				byte[] buf = new byte[256];
				int ch = -1;

				conn.connect();

				int responseCode = conn.getResponseCode();
				// A status of 400 or higher sets result to false, so null is returned instead of
				// the file.
				if (responseCode >= 400) {
					Toast.makeText(context, "连接超时", Toast.LENGTH_SHORT).show();
					result = false;
				} else {
					// Copies in 256-byte chunks and stops once read returns 0 or -1.
					while (is != null) {
						ch = is.read(buf);

						if (ch <= 0)
							break;

						fos.write(buf, 0, ch);
					}
				}
				conn.disconnect();
				fos.close();
				is.close();

			} catch (IOException e) {
				e.printStackTrace();
				result = false;
			}
		} catch (MalformedURLException e) {
			e.printStackTrace();
			result = false;
		}

		if (result){
			return myTempFile;
		}else{
			return null;
		}
	}
	
	/**
	 * FLAG_ACTIVITY_NEW_TASK lets the installer start from a context that is not an Activity. The
	 * APK MIME type makes ACTION_VIEW open the package installer.
	 */
	static void installApk(Context context, File apkFile) {
		Intent intent = new Intent();
		intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		intent.setAction(android.content.Intent.ACTION_VIEW);
		intent.setDataAndType(Uri.fromFile(apkFile),
				"application/vnd.android.package-archive");
		context.startActivity(intent);
	}
}
