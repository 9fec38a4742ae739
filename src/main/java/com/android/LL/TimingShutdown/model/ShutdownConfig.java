/*
 * Holds one schedule: an enabled flag, shutdown and startup times, a weekday bit mask and a mode
 * string. The values are loaded from and saved to the preferences that DeviceControlUtils.getPrefs
 * returns for a key. nextShutdownTime finds the next allowed shutdown moment, and nextStartupTime
 * places the startup after it.
 */
package com.android.LL.TimingShutdown.model;

import android.content.Context;
import android.content.SharedPreferences;

import com.android.LL.TimingShutdown.util.DeviceControlUtils;

import java.util.Calendar;

public class ShutdownConfig {
	
	/**配置文件中的相关参数*/
	private boolean enabled = false; // 是否启用
	private int shutdownHour = 23; // 关机时间:时
	private int shutdownMinute = 0; // 关机时间:分
	private int startupHour = 6; // 开机时间:时
	private int startupMinute = 0; // 开机时间:分
	/**
	 * Bit 0 is Monday and bit 6 is Sunday, because (DAY_OF_WEEK + 5) % 7 maps Calendar's Monday
	 * (2) to 0 and Sunday (1) to 6; 0x7f sets all seven days.
	 */
	private int week = 0x7f; // 每周的哪天执行
	private String mode = "关闭电源"; // 模式（飞行/关闭电源/静音/振动）
	
	public Calendar nextShutdownTime(Calendar now) {
		
		Calendar target = Calendar.getInstance();
		target.setTimeInMillis(now.getTimeInMillis() // 不要毫秒和秒
			/ 1000 * 1000);
		target.set(Calendar.HOUR_OF_DAY, shutdownHour);
		target.set(Calendar.MINUTE, shutdownMinute);
		target.set(Calendar.SECOND, 0);
		
		// Eight tries cover a schedule that allows only today's weekday after its time has passed:
		// that weekday comes round again on the eighth try. When now is the current time, null
		// means no bit of week is set.
		for (int i = 0; i < 8; i ++) { // 8天看看至少有一天能匹配
			int dayOfWeek = (target.get(Calendar.DAY_OF_WEEK) + 5) % 7;
			if ((((week >> dayOfWeek) & 0x01) > 0)) { // 能运行
				// The candidate is compared with the device clock, so now only fixes the starting
				// date. Example: at Monday 23:30, with shutdown at 23:00 and all days set, Monday
				// 23:00 has passed, so Tuesday 23:00 is returned.
				if (target.getTimeInMillis() > System.currentTimeMillis())
					return target;
				target.add(Calendar.DAY_OF_MONTH, 1);
			} else {
				target.add(Calendar.DAY_OF_MONTH, 1);
			}
		}
		return null;
	}
	
	public void setShutdownHour(int shutdownHour) {
		this.shutdownHour = shutdownHour;
	}
	
	/**
	 * 载入配置
	 * @param context
	 * @param key
	 */
	public void load(Context context, String key) {
		SharedPreferences sp = DeviceControlUtils.getPrefs(context, key);
		setEnabled(sp.getBoolean("isEnable", false));
		setShutdownHour(sp.getInt("shutdownHour", 23));
		setShutdownMinute(sp.getInt("shutdownMinute", 00));
		setStartupHour(sp.getInt("startupHour", 6));
		setStartupMinute(sp.getInt("startupMinute", 00));
		setWeek(sp.getInt("week", 0x7f));
		// A store that was never saved yields mode 飞行模式, unlike the field's initial value 关闭电源.
		setMode(sp.getString("mode", "飞行模式"));
	}
	
	public void setMode(String mode) {
		this.mode = mode;
	}
	
	public void setEnabled(boolean enabled) {
		this.enabled = enabled;
	}
	
	public boolean isEnabled() {
		return enabled;
	}
	
	public int getShutdownHour() {
		return shutdownHour;
	}
	
	public Calendar nextStartupTime(Calendar now) {
		
		Calendar res = null;
		Calendar shutdownTime = nextShutdownTime(now);
		
		if (shutdownTime == null) // 从不关机，也不开机
			res = null;
		else { // 否则在关机之后开机，先查看同一天的开机时间
			res = Calendar.getInstance();
			res.setTimeInMillis(
					shutdownTime.getTimeInMillis() // 不要毫秒和秒
					/ 1000 * 1000);
			res.set(Calendar.HOUR_OF_DAY, startupHour);
			res.set(Calendar.MINUTE, startupMinute);
			res.set(Calendar.SECOND, 0);
			// Startup takes the shutdown's date and moves a day on if it would come first. For
			// example, a Tuesday 23:00 shutdown with startup at 6:00 gives Wednesday 6:00. The
			// week mask is not consulted for the startup day.
			if (res.getTimeInMillis() < shutdownTime.getTimeInMillis())
				res.add(Calendar.DAY_OF_MONTH, 1);
		}
		return res;
	}

	public void setShutdownMinute(int shutdownMinute) {
		this.shutdownMinute = shutdownMinute;
	}
	
	/**
	 * 保存配置
	 * @param context
	 * @param key
	 */
	public void save(Context context, String key) {
		SharedPreferences.Editor se = 
			DeviceControlUtils.getPrefs(context, key).edit();
		se.putBoolean("isEnable", isEnabled());
		se.putInt("shutdownHour", getShutdownHour());
		se.putInt("shutdownMinute", getShutdownMinute());
		se.putInt("startupHour", getStartupHour());
		se.putInt("startupMinute", getStartupMinute());
		se.putInt("week", getWeek());
		se.putString("mode", getMode());
		se.commit();
	}
	
	public int getShutdownMinute() {
		return shutdownMinute;
	}
	
	public void setWeek(int week) {
		this.week = week;
	}
	
	public int getWeek() {
		return week;
	}
	
	public void setStartupHour(int startupHour) {
		this.startupHour = startupHour;
	}
	
	public String getMode() {
		return mode;
	}

	public void setStartupMinute(int startupMinute) {
		this.startupMinute = startupMinute;
	}
	
	public int getStartupHour() {
		return startupHour;
	}
	
	public int getStartupMinute() {
		return startupMinute;
	}
}
