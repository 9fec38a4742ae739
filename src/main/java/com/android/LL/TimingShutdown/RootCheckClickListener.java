/*
 * Click handler for InstructionForHigherVersion that checks for root through
 * DeviceControlUtils.isRooted. It shows an alert whose title and message depend on the result,
 * with one button handled by DismissDialogListener.
 */
package com.android.LL.TimingShutdown;

import android.app.AlertDialog;
import android.view.View;

import com.android.LL.TimingShutdown.util.DeviceControlUtils;

class RootCheckClickListener implements View.OnClickListener
{
    final InstructionForHigherVersion owner;

    RootCheckClickListener(InstructionForHigherVersion instructionActivity)
    {
        owner = instructionActivity;
    }

    @Override
    public void onClick(View view)
    {
        String message;
        String title;
        if (DeviceControlUtils.isRooted())
        {
            title = "已root";
            message = "恭喜！您的手机已root，请按以下步骤安装支持插件。";
        }
        else
        {
            title = "未root";
            message = "您的手机未root，暂无法使用本软件自动开启飞行模式、关闭电源。";
        }
        // The owner activity serves as the dialog's context, while DismissDialogListener receives
        // this listener rather than the activity.
        new AlertDialog.Builder(this.owner).setTitle(title).setMessage(message).setPositiveButton("我知道了", new DismissDialogListener(this)).show();
    }
}
