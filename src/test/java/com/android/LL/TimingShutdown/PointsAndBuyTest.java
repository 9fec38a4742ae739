/*
 * Exercises the points screens and the buy screen. unlockScreen credits a balance and opens
 * EnableAdvancedFunction at a cost of 30. NoAd is reached from MainActivity's menu for a result.
 * Buy unlocks every locked screen once PayConnect reports payment. Earning points opens an offer
 * wall chosen by a remote config value, and the test reads the wall back from the AppConnect log.
 */
package com.android.LL.TimingShutdown;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import com.android.LL.TimingShutdown.util.Buy;
import com.android.LL.TimingShutdown.util.EnableAdvancedFunction;
import com.android.LL.TimingShutdown.util.NoAd;
import com.wanpu.pay.PayConnect;

import cn.waps.AppConnect;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity.IntentForResult;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

/** The points unlock, ads removed with points, and buying. */
@RunWith(RobolectricTestRunner.class)
public class PointsAndBuyTest extends AppTest {

	static String text(Activity activity, int id) {
		return ((TextView) activity.findViewById(id)).getText().toString();
	}

	/**
	 * Points are added before the screen is set up, so the screen shows the new balance when it is
	 * set up.
	 */
	static EnableAdvancedFunction unlockScreen(int points) {
		AppConnect.getInstance(app()).addPoints(points);
		return Robolectric.buildActivity(EnableAdvancedFunction.class,
				new Intent(app(), EnableAdvancedFunction.class).putExtra("costs", 30)).setup().get();
	}

	@Test
	public void unlockShowsCostAndBalanceAndStaysShutWhileUnpaid() {
		// A balance of zero keeps the button disabled, and clicking it anyway does not finish the
		// screen.
		EnableAdvancedFunction unlock = unlockScreen(0);
		assertEquals("30积分", text(unlock, R.id.buttonGain));
		assertEquals("积分: 0", text(unlock, R.id.textView1));
		assertFalse(unlock.findViewById(R.id.buttonEnable).isEnabled());
		unlock.findViewById(R.id.buttonEnable).performClick();
		assertFalse(unlock.isFinishing());
	}

	@Test
	public void unlockButtonOnlyWhenTheBalanceCoversTheCost() {
		// The balance carries over between the two calls: 29 is under the cost of 30, then 29 + 1
		// = 30 covers it, so a balance equal to the cost is enough.
		assertFalse(unlockScreen(29).findViewById(R.id.buttonEnable).isEnabled());
		assertTrue(unlockScreen(1).findViewById(R.id.buttonEnable).isEnabled());
	}

	@Test
	public void earningOpensTheOfferWallTheRemoteValueNames() {
		String[] values = { "", "all", "app_offers", "game_offers", "users", "other" };
		EnableAdvancedFunction unlock = unlockScreen(0);
		NoAd noAd = Robolectric.buildActivity(NoAd.class).setup().get();
		// Each value is tried on both screens, so the expected log fixes which wall each value
		// opens, in the order of values.
		for (String value : values) {
			AppConnect.getInstance(app()).putConfig("noad_recommend", value);
			unlock.onGainScore(null);
			noAd.onGainScore(null);
		}
		String walls = "";
		for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("AppConnect"))
			walls += item.msg + " ";
		assertEquals("offers offers offers offers app_offers app_offers game_offers game_offers more more ",
				walls);
	}

	@Test
	public void noAdFromTheMenuTurnsTheAdsOffWithPoints() {
		MainActivity main = startMain();
		shadowOf((Activity) main).clickMenuItem(R.id.menu_no_ad);
		IntentForResult request = shadowOf((Activity) main).getNextStartedActivityForResult();
		assertEquals(NoAd.class.getName(), request.intent.getComponent().getClassName());

		// 30 points cover the cost; the result goes back to MainActivity under its own request
		// intent.
		AppConnect.getInstance(main).addPoints(30);
		NoAd noAd = Robolectric.buildActivity(NoAd.class, request.intent).setup().get();
		noAd.findViewById(R.id.buttonEnable).performClick();
		idle();
		assertTrue(noAd.isFinishing());
		shadowOf((Activity) main).receiveResult(request.intent, shadowOf(noAd).getResultCode(),
				shadowOf(noAd).getResultIntent());
		assertFalse(prefs("config_data").getBoolean("isDisplayAd", true));
		// Removing ads leaves tab 1 locked.
		assertFalse(prefs("config_data_1").getBoolean("isEnableUsing", false));
	}

	@Test
	public void buyFailsWhileUnpaidAndUnlocksEverythingOncePaid() {
		MainActivity main = startMain();
		shadowOf((Activity) main).clickMenuItem(R.id.menu_buy);
		Intent opened = shadowOf((Activity) main).getNextStartedActivity();
		Buy buy = Robolectric.buildActivity(Buy.class, opened).setup().get();
		assertEquals("定时开关机Ⅱ", text(buy, R.id.title));
		assertEquals("5.0元", text(buy, R.id.money));

		// Without payment the buy screen stays open, shows a failure toast and unlocks nothing.
		buy.findViewById(R.id.buyOk).performClick();
		assertEquals("支付失败：未付款", ShadowToast.getTextOfLatestToast());
		assertFalse(buy.isFinishing());
		assertFalse(prefs("config_data_1").getBoolean("isEnableUsing", false));

		// Once paying, one purchase sets the unlock flags of tabs 1 to 4 and turns ads off.
		PayConnect.getInstance(buy).setPaying(true);
		buy.findViewById(R.id.buyOk).performClick();
		assertTrue(ShadowToast.getTextOfLatestToast().startsWith("购买成功！"));
		assertTrue(buy.isFinishing());
		assertTrue(prefs("config_data_1").getBoolean("isEnableUsing", false));
		assertTrue(prefs("config_data_2").getBoolean("isEnableUsing", false));
		assertTrue(prefs("SetAutoAirplaneMode3").getBoolean("enableUsing", false));
		assertTrue(prefs("SetAutoAirplaneMode4").getBoolean("enableUsing", false));
		assertFalse(prefs("config_data").getBoolean("isDisplayAd", true));

		// A second Buy screen on the same intent closes on cancel.
		Buy again = Robolectric.buildActivity(Buy.class, opened).setup().get();
		again.findViewById(R.id.cancel).performClick();
		assertTrue(again.isFinishing());
	}
}
