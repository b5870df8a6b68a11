/*
 * Opens the login screen, either as a fresh task or by returning to an instance already in the
 * task.
 */
package com.selmenix.zhejiangyunwei.utils;

import android.content.Context;
import android.content.Intent;
import android.support.annotation.NonNull;

import com.selmenix.zhejiangyunwei.view.activity.LoginAct;

public class ApplicationUtils {

    private ApplicationUtils() {
    }

    public static void startLoginActivity(final @NonNull Context context) {
        // NEW_TASK with CLEAR_TASK finishes every activity in the task, so the login screen
        // becomes its only one, and it lets this start from a non-activity context.
        context.startActivity(new Intent(context, LoginAct.class)
                .setAction(Intent.ACTION_MAIN)
                .setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK));
    }

    public static void resumeLoginActivity(final @NonNull Context context) {
        // CLEAR_TOP finishes the activities above an existing login instance in the task instead
        // of stacking a new one on top.
        context.startActivity(new Intent(context, LoginAct.class)
                .setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP));
    }
}
