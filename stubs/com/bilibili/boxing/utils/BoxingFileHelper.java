// Stand-in for boxing's BoxingFileHelper: the folder the picker writes camera shots and crops to.
package com.bilibili.boxing.utils;

import android.content.Context;

import java.io.File;

public class BoxingFileHelper {
    private BoxingFileHelper() {
    }

    /** The picker's cache folder, made if needed; null when it cannot be made. */
    public static String getCacheDir(Context context) {
        File base = context.getExternalCacheDir() != null ? context.getExternalCacheDir() : context.getCacheDir();
        File dir = new File(base, "boxing");
        return dir.isDirectory() || dir.mkdirs() ? dir.getAbsolutePath() : null;
    }
}
