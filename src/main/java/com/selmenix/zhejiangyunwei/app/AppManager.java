/*
 * Process-wide registry of open Activities, kept in a static stack behind the single AppManager
 * instance. addActivity pushes an Activity, the finish methods remove and finish one, and AppExit
 * finishes and clears them all.
 */
package com.selmenix.zhejiangyunwei.app;

import android.app.Activity;

import java.util.Stack;

/**
 * Activity 栈管理：记录打开的页面，关闭栈顶、指定页面或全部页面。
 */
public class AppManager {

    private static final Stack<Activity> activityStack = new Stack<>();
    private static final AppManager instance = new AppManager();

    private AppManager() {
    }

    public static AppManager getAppManager() {
        return instance;
    }

    /**
     * 添加 Activity 到栈
     */
    public void addActivity(Activity activity) {
        activityStack.add(activity);
    }

    /**
     * 结束栈顶（最后压入）的 Activity
     */
    public void finishActivity() {
        // 已由返回键关闭的页面仍在栈中，先移除
        while (activityStack.size() > 1 && activityStack.lastElement().isFinishing()) {
            activityStack.pop();
        }
        // Calls lastElement, so the stack must not be empty. With [A, B, C] and C already
        // finishing, C is popped and B is finished. The loop always leaves one entry, even if that
        // entry is finishing.
        finishActivity(activityStack.lastElement());
    }

    /**
     * 结束指定的 Activity
     */
    public void finishActivity(Activity activity) {
        activityStack.remove(activity);
        activity.finish();
    }

    /**
     * 结束所有 Activity；进程不退出，注销后还要打开登录页。
     */
    public void AppExit() {
        for (Activity activity : activityStack) {
            activity.finish();
        }
        activityStack.clear();
    }
}
