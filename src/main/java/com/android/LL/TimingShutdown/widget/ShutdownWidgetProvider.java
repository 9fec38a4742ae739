/*
 * Home-screen widget provider that logs each deleted or updated widget id and, on update, binds a
 * tap on the widget's content layout to launching ShutdownActivity.
 */
package com.android.LL.TimingShutdown.widget;

import android.app.PendingIntent;
import android.appwidget.AppWidgetManager;
import android.appwidget.AppWidgetProvider;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.util.Log;
import android.widget.RemoteViews;

import com.android.LL.TimingShutdown.R;

public class ShutdownWidgetProvider extends AppWidgetProvider {
	@Override
	public void onDeleted(Context context, int[] appWidgetIds) {
		int count = appWidgetIds.length;
		
		for (int i = 0; i < count; i++) {
			Log.i("myLog", "this is [" + appWidgetIds[i] + "] onDelete!");
		}
	}

	@Override
	public void onUpdate(Context context, AppWidgetManager appWidgetManager, int[] appWidgetIds) {
		int count = appWidgetIds.length;
		
		for (int i = 0; i < count; i++) {
		    Log.i("myLog", "this is [" + appWidgetIds[i] + "] onUpdate!");
		}

		RemoteViews widgetView = new RemoteViews(context.getPackageName(), R.layout.layout_widget_view);
		Intent configIntent = new Intent(context, ShutdownActivity.class);
		// The update targets every instance of this provider through the ComponentName, not only
		// the ids passed in, so all widgets get the same RemoteViews.
		ComponentName componentName = new ComponentName(context, ShutdownWidgetProvider.class);
		// Request code 0 and no flags, so repeated updates resolve to a matching PendingIntent
		// rather than creating distinct ones.
		widgetView.setOnClickPendingIntent(R.id.content_layout_widget, PendingIntent.getActivity(context, 0, configIntent, 0));
		appWidgetManager.updateAppWidget(componentName, widgetView);
	}
}
