package cn.waps;

import android.content.Context;
import android.util.Log;

import java.util.HashMap;
import java.util.Map;
import java.util.WeakHashMap;

/**
 * Stand-in for the ad and points service (not the real SDK). One instance per application: the
 * remote config holds only what was put for a key, the offer walls are logged under the tag
 * "AppConnect", and the balance starts at 0. Only a test's own call adds points or puts config.
 */
public class AppConnect {
	private static final Map<Context, AppConnect> instances = new WeakHashMap<Context, AppConnect>();

	private final Map<String, String> config = new HashMap<String, String>();
	private int points = 0;

	public static synchronized AppConnect getInstance(Context context) {
		Context app = context.getApplicationContext();
		AppConnect instance = instances.get(app);
		if (instance == null) {
			instance = new AppConnect();
			instances.put(app, instance);
		}
		return instance;
	}

	public String getConfig(String key, String defaultValue) {
		String value = config.get(key);
		return value == null ? defaultValue : value;
	}

	/** A test's own call: the value the remote config holds for key. */
	public void putConfig(String key, String value) {
		config.put(key, value);
	}

	/** A test's own call: points the user earned on an offer wall. */
	public void addPoints(int amount) {
		points += amount;
	}

	public void showOffers(Context context) {
		Log.i("AppConnect", "offers");
	}

	public void showAppOffers(Context context) {
		Log.i("AppConnect", "app_offers");
	}

	public void showMore(Context context) {
		Log.i("AppConnect", "more");
	}

	public void showGameOffers(Context context) {
		Log.i("AppConnect", "game_offers");
	}

	public void getPoints(UpdatePointsNotifier notifier) {
		notifier.getUpdatePoints("积分", points);
	}

	public void spendPoints(int amount, UpdatePointsNotifier notifier) {
		if (amount > points) {
			notifier.getUpdatePointsFailed("积分不足");
			return;
		}
		points -= amount;
		notifier.getUpdatePoints("积分", points);
	}
}
