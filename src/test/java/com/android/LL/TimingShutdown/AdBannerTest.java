package com.android.LL.TimingShutdown;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.view.ViewGroup;
import android.widget.TextView;

import cn.waps.AppConnect;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** A tab shows the ad banner only while ads are on and the remote flag is "true". */
@RunWith(RobolectricTestRunner.class)
public class AdBannerTest extends AppTest {

	static final int[] AD_LAYOUTS = { R.id.adLayout, R.id.AdLinearLayout1, R.id.ad_layout, R.id.adsLayout,
			R.id.adsLayout };

	static int banners(Activity tab, int index) {
		return ((ViewGroup) tab.findViewById(AD_LAYOUTS[index])).getChildCount();
	}

	@Test
	public void everyTabShowsTheBannerWhileAdsAreOnAndRemoteAllowsIt() {
		AppConnect.getInstance(app()).putConfig("isEnableHuDong", "true");
		MainActivity main = startMain();
		for (int i = 0; i < 5; i++) {
			Activity tab = openTab(main, i);
			assertEquals(1, banners(tab, i));
			assertEquals("广告", ((TextView) ((ViewGroup) tab.findViewById(AD_LAYOUTS[i])).getChildAt(0))
					.getText().toString());
		}
	}

	@Test
	public void noBannerWhenTheRemoteFlagIsNotTrueOrAdsAreOff() {
		Activity tab = Robolectric.buildActivity(ShutdownSettingActivity.class).setup().get();
		assertEquals(0, banners(tab, 0));

		AppConnect.getInstance(app()).putConfig("isEnableHuDong", "true");
		MainActivity.reloadSettings(app());
		tab = Robolectric.buildActivity(SetAutoAirplaneMode3.class).setup().get();
		assertEquals(0, banners(tab, 3));
	}
}
