/*
 * Each user action the app reports gets a one-line static method that passes a fixed event ID to
 * MobclickAgent.onEvent with the caller's Context, and for some events a fixed label as well. The
 * methods hold no state and do not depend on one another, so screens may call them in any order.
 * Related outcomes share one ID and differ only by label: download_click takes xposed or helper,
 * get_root takes true or false, and buy takes a menu label or one of two outcome labels. This lets
 * reports group them under a single event.
 */
package com.android.LL.TimingShutdown.util;

import android.content.Context;

import com.umeng.analytics.MobclickAgent;

public class AnalyticsEvents
{
	public static void trackDownloadXposed(Context context)
	{
		// The ID and label strings are the keys the event is recorded under, so changing either
		// one records it under a different key.
		MobclickAgent.onEvent(context, "download_click", "xposed");
	}
	
	public static void trackDownloadHelper(Context context)
	{
		MobclickAgent.onEvent(context, "download_click", "helper");
	}
	
	public static void trackRootGranted(Context context)
	{
		// Root results go out as one event whose label is the string true or false, not as two
		// separate events.
		MobclickAgent.onEvent(context, "get_root", "true");
	}
	
	public static void trackRootDenied(Context context)
	{
		MobclickAgent.onEvent(context, "get_root", "false");
	}

	public static void trackNoAd(Context context)
	{
		MobclickAgent.onEvent(context, "no_ad");
	}

	public static void trackClickRecommend(Context context)
	{
		MobclickAgent.onEvent(context, "click_recommend");
	}

	public static void trackEnableShutdown1(Context context)
	{
		// The enable_shutdownN and turn_on_shutdown* events each have their own ID. The 3 and 4
		// families are further split into all, startup and shutdown variants.
		MobclickAgent.onEvent(context, "enable_shutdown1");

	}

	public static void trackEnableShutdown2(Context context)
	{
		MobclickAgent.onEvent(context, "enable_shutdown2");
	}

	public static void trackEnableShutdown3(Context context)
	{
		MobclickAgent.onEvent(context, "enable_shutdown3");
	}

	public static void trackEnableShutdown4(Context context)
	{
		MobclickAgent.onEvent(context, "enable_shutdown4");
	}

	public static void trackTurnOnShutdown3All(Context context)
	{
		MobclickAgent.onEvent(context, "turn_on_shutdown3_all");
	}

	public static void trackTurnOnShutdown3Startup(Context context)
	{
		MobclickAgent.onEvent(context, "turn_on_shutdown3_startup");
	}

	public static void trackTurnOnShutdown3Shutdown(Context context)
	{
		MobclickAgent.onEvent(context, "turn_on_shutdown3_shutdown");
	}

	public static void trackTurnOnShutdown4All(Context context)
	{
		MobclickAgent.onEvent(context, "turn_on_shutdown4_all");
	}

	public static void trackTurnOnShutdown4Startup(Context context)
	{
		MobclickAgent.onEvent(context, "turn_on_shutdown4_startup");
	}

	public static void trackTurnOnShutdown4Shutdown(Context context)
	{
		MobclickAgent.onEvent(context, "turn_on_shutdown4_shutdown");
	}

	public static void trackTurnOnShutdown1(Context context)
	{
		MobclickAgent.onEvent(context, "turn_on_shutdown1");
	}

	public static void trackTurnOnShutdown2(Context context)
	{
		MobclickAgent.onEvent(context, "turn_on_shutdown2");
	}

	public static void trackTurnOnShutdown(Context context)
	{
		MobclickAgent.onEvent(context, "turn_on_shutdown");
	}

	public static void trackModeAirplane(Context context)
	{
		MobclickAgent.onEvent(context, "mode_airplane");
	}

	public static void trackModeShutdown(Context context)
	{
		MobclickAgent.onEvent(context, "mode_shutdown");
	}

	public static void trackModeSilent(Context context)
	{
		MobclickAgent.onEvent(context, "mode_silent");
	}

	public static void trackModeVibrate(Context context)
	{
		MobclickAgent.onEvent(context, "mode_vibrate");
	}

	public static void trackUpdate(Context context)
	{
		MobclickAgent.onEvent(context, "update");
	}

	public static void trackIgnore(Context context)
	{
		MobclickAgent.onEvent(context, "ignore");
	}

	public static void trackCancel(Context context)
	{
		MobclickAgent.onEvent(context, "cancel");
	}

	public static void trackBuyMenu(Context context)
	{
		// All three buy methods share the ID buy, and only the label tells the menu entry apart
		// from the two purchase outcomes.
		MobclickAgent.onEvent(context, "buy", "menu_buy");
	}

	public static void trackBuySuccess(Context context)
	{
		MobclickAgent.onEvent(context, "buy", "suceess");
	}

	public static void trackBuyFailed(Context context)
	{
		MobclickAgent.onEvent(context, "buy", "failed");
	}

	public static void trackDownloadSuccess(Context context)
	{
		MobclickAgent.onEvent(context, "download_success");
	}
}
