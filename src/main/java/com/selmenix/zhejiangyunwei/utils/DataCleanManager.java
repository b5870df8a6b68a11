/*
 * Deletes every file in the app's shared_prefs folder, found beside getFilesDir(). listFiles
 * returns null when the folder is missing, which ends the call early, and failed deletes are
 * ignored.
 */
package com.selmenix.zhejiangyunwei.utils;

import android.content.Context;

import java.io.File;

/**
 * 本地数据清除
 */
public class DataCleanManager {
    private DataCleanManager() {
        throw new AssertionError();
    }

    //删除应用的shared_prefs目录下的文件
    public static void cleanSharedPreference(Context context) {
        File dir = new File(context.getFilesDir().getParentFile(), "shared_prefs");
        File[] files = dir.listFiles();
        if (files == null) return;
        for (File file : files) {
            file.delete();
        }
    }
}
