/*
 * Shows a purchase screen with a fixed title and description and a price from the launching
 * intent's "money" extra (5 if absent). The pay button hands this activity's package-private
 * fields to PayButtonListener, which starts a PayConnect payment. The cancel button only closes
 * the screen.
 */
package com.android.LL.TimingShutdown.util;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.Window;
import android.widget.Button;
import android.widget.TextView;

import com.android.LL.TimingShutdown.R;
import com.wanpu.pay.PayConnect;

public class Buy extends Activity {

	String orderId = "";// 此次订单的订单号

	String deviceId = "";// 设备编号

	String title = "定时开关机Ⅱ";// 商品名

	float money = 0;// 要充值的钱数，以元为单位

	String description = "购买软件后，会自动激活所有功能，并去除广告。";// 对商品的说明，会在手机上显示

	String extraInfo = "";// 此次请求额外的一些参数

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		// Window features must be requested before setContentView, which is why this comes before
		// the layout.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		super.onCreate(savedInstanceState);
		setContentView(R.layout.buy);
		// 用户的设备号
		deviceId = PayConnect.getInstance(this).getDeviceId(this);

		Intent intent = getIntent();
		// The amount is in yuan, and the label below prints it as a float, e.g. 5.0元 for the
		// default.
		money = intent.getFloatExtra("money", 5); 

		
		((TextView) findViewById(R.id.title)).setText(title);
		((TextView) findViewById(R.id.money)).setText(money + "元");// 商品的价格
		((TextView) findViewById(R.id.description)).setText(description);// 商品的描述
		((Button) findViewById(R.id.buyOk))
				.setOnClickListener(new PayButtonListener(this));
		((Button) findViewById(R.id.cancel))
				.setOnClickListener(new FinishButtonListener(this));
	}
	
}
