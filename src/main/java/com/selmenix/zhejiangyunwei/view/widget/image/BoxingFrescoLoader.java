/*
 * Serves as the Boxing picker's media loader: the constructor starts Fresco with the given
 * context, and both display methods decode a local file on the calling thread through decode and
 * set the bitmap straight on the ImageView. displayRaw also reports the outcome to its optional
 * callback.
 */
package com.selmenix.zhejiangyunwei.view.widget.image;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.support.annotation.NonNull;
import android.widget.ImageView;

import com.bilibili.boxing.loader.IBoxingCallback;
import com.bilibili.boxing.loader.IBoxingMediaLoader;
import com.facebook.drawee.backends.pipeline.Fresco;

import javax.inject.Inject;

import okhttp3.OkHttpClient;

/**
 * boxing的图片加载: 初始化Fresco(供SimpleDraweeView使用), 本地图片按目标尺寸解码显示
 */
public class BoxingFrescoLoader implements IBoxingMediaLoader {
    /**
     * Filled by BoxingFrescoLoader_MembersInjector, not by the constructor, so it stays null until
     * injection has run.
     */
    @Inject
    OkHttpClient okHttpClient;

    public BoxingFrescoLoader(Context context) {
        Fresco.initialize(context);
    }

    @Override
    public void displayThumbnail(@NonNull ImageView img, @NonNull String absPath, int width, int height) {
        img.setImageBitmap(decode(absPath, width, height));
    }

    @Override
    public void displayRaw(@NonNull ImageView img, @NonNull String absPath, int width, int height, IBoxingCallback callback) {
        Bitmap bitmap = decode(absPath, width, height);
        img.setImageBitmap(bitmap);
        // The bitmap is set before this check, so a missing callback still shows the image; a null
        // bitmap from an unreadable file goes to onFail.
        if (callback == null) return;
        if (bitmap != null) {
            callback.onSuccess();
        } else {
            callback.onFail(new IllegalArgumentException("cannot decode " + absPath));
        }
    }

    //按宽高取2的幂次采样, 宽高不大于0时按原图
    private static Bitmap decode(String path, int width, int height) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(path, options);
        int sample = 1;
        // Doubles the sample while the next halving still covers both targets: 4000x3000 into
        // 1000x700 goes 1, 2, 4, then stops since 4000/8 is below 1000, decoding at 1000x750.
        while (width > 0 && height > 0
                && options.outWidth / (sample * 2) >= width && options.outHeight / (sample * 2) >= height) {
            sample *= 2;
        }
        options.inJustDecodeBounds = false;
        options.inSampleSize = sample;
        return BitmapFactory.decodeFile(path, options);
    }
}
