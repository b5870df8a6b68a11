/*
 * Static wrapper over Fresco's image pipeline; clearCaches needs Fresco initialized first, since
 * getImagePipeline fails otherwise.
 */
package com.selmenix.zhejiangyunwei.utils;

import com.facebook.drawee.backends.pipeline.Fresco;

import javax.inject.Inject;

import okhttp3.OkHttpClient;

/**
 * Fresco工具类. Fresco在BoxingFrescoLoader中初始化
 */
public class FrescoUtil {
    @Inject
    OkHttpClient okHttpClient;

    //清除内存和磁盘缓存
    public static void clearCaches() {
        Fresco.getImagePipeline().clearCaches();
    }
}
