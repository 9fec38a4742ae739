/*
 * Drives the shutdown widget end to end under Robolectric. tapWidget places one widget, clicks it,
 * checks the launched intent and builds the activity from that intent. The two tests then check
 * what follows when root is granted or, through denyRoot, refused, and read the outcome back
 * through the base class's rootCommands and dialog helpers.
 */
package com.android.LL.TimingShutdown;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.appwidget.AppWidgetManager;
import android.content.Intent;
import android.os.Looper;

import com.android.LL.TimingShutdown.widget.ShutdownActivity;
import com.android.LL.TimingShutdown.widget.ShutdownWidgetProvider;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

/** The widget, whose tap powers the phone off through root. */
@RunWith(RobolectricTestRunner.class)
public class WidgetTest extends AppTest {

	/** The widget as the launcher places it, tapped: the screen it opens. */
	static ShutdownActivity tapWidget() {
		AppWidgetManager manager = AppWidgetManager.getInstance(app());
		// Creates exactly one widget of this provider with the widget layout, so ids holds a
		// single id.
		int[] ids = shadowOf(manager).createWidgets(ShutdownWidgetProvider.class, R.layout.layout_widget_view, 1);
		shadowOf(manager).getViewFor(ids[0]).findViewById(R.id.content_layout_widget).performClick();
		// The click's intent is read back from the application's queue of started activities; if
		// nothing was started this is null and the next line fails with a NullPointerException
		// rather than the assertion.
		Intent opened = shadowOf(app()).getNextStartedActivity();
		assertEquals(ShutdownActivity.class.getName(), opened.getComponent().getClassName());
		// setup runs create, start, postCreate, resume and visible, so the screen's startup code
		// has run by the time it returns.
		return Robolectric.buildActivity(ShutdownActivity.class, opened).setup().get();
	}

	@Test
	public void tapWithRootPlaysTheAnimationThenSendsReboot() throws Exception {
		tapWidget();
		// Polls at most 100 times. Each pass moves the main looper on by 100 ms of simulated time
		// and sleeps 20 ms of real time, so the command gets up to 10 s simulated and about 2 s
		// real before the assertion below.
		for (int i = 0; i < 100 && !rootCommands().contains("reboot -p"); i++) {
			shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
			Thread.sleep(20);
		}
		assertTrue(rootCommands().contains("reboot -p"));
	}

	@Test
	public void tapWithoutRootWarnsAndItsButtonCloses() throws Exception {
		denyRoot();
		ShutdownActivity screen = tapWidget();
		// No looper time is advanced here, so the warning dialog must already be showing by the
		// time setup returns.
		assertEquals("获取root权限失败，无法一键关机！", latestDialogMessage());
		pressOk();
		assertTrue(screen.isFinishing());
		// With root refused, the power-off command must not appear among the recorded root
		// commands.
		assertTrue(!rootCommands().contains("reboot -p"));
	}
}
