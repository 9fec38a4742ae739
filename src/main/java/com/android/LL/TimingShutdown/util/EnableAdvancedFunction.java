/*
 * Lets the user exchange points for features. The cost comes from the "costs" extra (default 30),
 * and each onResume asks AppConnect for the current balance. Balance callbacks store the total and
 * a status message, then post PointsUpdater through the handler to refresh the label and unlock
 * the exchange button once the balance covers the cost. Pressing exchange sets spendPending and
 * spends the points. The next successful callback is then taken as the spend result and ends the
 * activity with RESULT_OK carrying enabled, usingScore and remainScore.
 */
package com.android.LL.TimingShutdown.util;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.TextView;

import com.android.LL.TimingShutdown.R;

import cn.waps.AppConnect;
import cn.waps.UpdatePointsNotifier;

/**
 * 使用积分兑换强大的功能
 */
public class EnableAdvancedFunction extends Activity implements
		UpdatePointsNotifier {
	private final int defaultCost = 30;

	int costPoints = defaultCost;

	int remainPoints;

	TextView statusView;

	Button enableButton;

	String pointsName = "积分";

	String errorMessage;

	final Handler handler = new Handler();
	
	/**
	 * This is set only by onEnableUsing and cleared by either callback, so only the first callback
	 * after a spend request can finish the activity.
	 */
	private boolean spendPending = false;

	@Override
	public void getUpdatePoints(String currencyName, int pointTotal) {
		// 积分获取成功后会调用该方法
		pointsName = currencyName;
		// On success the status line shows the currency name and total, e.g. "积分: 45".
		errorMessage = pointsName + ": " + pointTotal;

		remainPoints = pointTotal;
		

		// The view update is posted to the Handler created with this activity rather than done
		// directly in the callback.
		handler.post(updater);
		
		if (spendPending) {
			spendPending = false;
			Intent i = new Intent();
			Bundle b = new Bundle();
			b.putBoolean("enabled", true);
			b.putInt("usingScore", costPoints);
		b.putInt("remainScore", pointTotal);
		i.putExtras(b);
		setResult(Activity.RESULT_OK, i);
		finish();
		}
	}

	@Override
	public void getUpdatePointsFailed(String error) {
		// 积分获取失败后会调用该方法
		errorMessage = error;

		// On failure the error text replaces the status line. remainPoints keeps its last value,
		// so an already-enabled button stays enabled.
		handler.post(updater);
		
		if (spendPending) {
			spendPending = false;
		}
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		spendPending = false;
		
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.enable_advanced_function);

		statusView = (TextView) this.findViewById(R.id.textView1);
		enableButton = (Button) this.findViewById(R.id.buttonEnable);
		Intent intent = getIntent();
		// Callers can set a different price. Without the extra the price is 30, and the label
		// reads "30积分".
		costPoints = intent.getIntExtra("costs", defaultCost);
		TextView costsLabel = (TextView) this.findViewById(R.id.buttonGain);
		costsLabel.setText(String.valueOf(costPoints) + "积分");
		remainPoints = 0;
		// The button stays disabled until a balance callback reports remainPoints of at least
		// costPoints.
		enableButton.setEnabled(false);

	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
	}

	public void onEnableUsing(View viewIn) {
		// 积分兑换按钮被单击
		statusView.setText("正在开启,请稍候...");
		spendPending = true;
		AppConnect.getInstance(this).spendPoints(costPoints, this);
	}

	public void onGainScore(View viewIn) {
		// 赚取积分按钮被单击
		String recommendType = AppConnect.getInstance(this).getConfig(
				"noad_recommend", "all");
		// Any value other than the four known ones opens nothing.
		if (recommendType.equals("") || recommendType.equals("all")) { // 全部推荐
			AppConnect.getInstance(this).showOffers(this);
		} else if (recommendType.equals("app_offers")) { // 应用推荐
			AppConnect.getInstance(this).showAppOffers(this);
		} else if (recommendType.equals("game_offers")) { // 游戏推荐
			AppConnect.getInstance(this).showGameOffers(this);
		} else if (recommendType.equals("users")) { // 用户推荐
			AppConnect.getInstance(this).showMore(this);
		}
	}

	final Runnable updater = new PointsUpdater(this);

	@Override
	protected void onResume() {
		// Asking here rather than in onCreate refreshes the balance every time the activity comes
		// back to the foreground.
		AppConnect.getInstance(this).getPoints(this);
		super.onResume();
	}

	@Override
	protected void onStop() {
		super.onStop();
	}

}
