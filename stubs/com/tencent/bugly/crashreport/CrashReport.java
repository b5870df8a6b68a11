// Stand-in for Bugly's CrashReport, a crash-reporting service that sends reports to its maker's
// servers: accepts the app's set-up call and does nothing (no crash handler, no uploads).
package com.tencent.bugly.crashreport;

import android.content.Context;

public class CrashReport {
    private CrashReport() {
    }

    public static void initCrashReport(Context context, String appId, boolean isDebug) {
    }
}
