/*
 * Shadow classes for Robolectric. The four empty shadows have no @Implementation methods, so the
 * real framework code for tab hosts, tab specs, tab activities and activity groups runs. The
 * widget manager shadow adds the update by provider, and the sandbox shadow answers one static
 * check. They apply only where a test's configuration lists them.
 */
package com.android.LL.TimingShutdown;

import android.app.ActivityGroup;
import android.app.TabActivity;
import android.app.sdksandbox.sandboxactivity.SdkSandboxActivityAuthority;
import android.appwidget.AppWidgetManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.widget.RemoteViews;
import android.widget.TabHost;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAppWidgetManager;
import org.robolectric.shadows.ShadowViewGroup;

/**
 * Empty shadows that replace Robolectric's fakes of the tab classes, so the framework's own
 * TabHost and LocalActivityManager create the tabs' activities as on a phone; and the widget
 * update by provider that Robolectric lacks.
 */
public class FrameworkShadows {
	@Implements(TabHost.class)
	public static class TabHostShadow extends ShadowViewGroup {
	}

	@Implements(TabHost.TabSpec.class)
	public static class TabSpecShadow {
	}

	@Implements(TabActivity.class)
	public static class TabActivityShadow extends ShadowActivity {
	}

	@Implements(ActivityGroup.class)
	public static class ActivityGroupShadow extends ShadowActivity {
	}

	/** Robolectric lacks the update by provider: it updates every widget of that provider. */
	@Implements(AppWidgetManager.class)
	public static class WidgetManagerShadow extends ShadowAppWidgetManager {
		@Implementation
		protected void updateAppWidget(ComponentName provider, RemoteViews views) {
			// Turns the provider into the ids bound to it and reuses the update by id, so a
			// provider with no bound widgets updates nothing.
			updateAppWidget(getAppWidgetIds(provider), views);
		}
	}

	/**
	 * isInAndroidSdk = false lets Robolectric shadow a class that is not part of the public SDK.
	 */
	@Implements(value = SdkSandboxActivityAuthority.class, isInAndroidSdk = false)
	public static class SdkSandboxShadow {
		@Implementation
		protected static boolean isSdkSandboxActivityIntent(Context context, Intent intent) {
			// Always false, so no intent is ever treated as a sandbox activity intent.
			return false;
		}
	}
}
