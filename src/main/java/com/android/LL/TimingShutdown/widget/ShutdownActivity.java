/*
 * Launched from the widget, this checks for root first: without it, a warning dialog is shown
 * whose button finishes the activity via FinishClickListener. With root, it plays ShrinkAnimation
 * on a transparent layout, and the animation's end starts the DeviceControlUtils.rebootDevice call
 * through ShutdownAnimationListener.
 */
package com.android.LL.TimingShutdown.widget;

import android.app.Activity;
import android.app.AlertDialog;
import android.os.Bundle;
import android.view.View;

import com.android.LL.TimingShutdown.R;
import com.android.LL.TimingShutdown.util.DeviceControlUtils;

public class ShutdownActivity extends Activity {
    private void showPermissionError() {
    	new AlertDialog.Builder(this).setTitle("警告")
                .setMessage("获取root权限失败，无法一键关机！")
                .setPositiveButton("关闭", new FinishClickListener(this)).show();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        if (!DeviceControlUtils.isRooted()) {
            showPermissionError();
        } else {
             // The layout is only set on the rooted path, so the error path shows just the dialog.
             setContentView(R.layout.widget_layout_transparent);

             ShrinkAnimation shrinkAnim = new ShrinkAnimation();
             // The listener is attached before starting so the end callback is delivered.
             shrinkAnim.setAnimationListener(new ShutdownAnimationListener(this));
             View mainView = findViewById(R.id.transparent_top_view);
 	        mainView.startAnimation(shrinkAnim);
        }
    }
}
