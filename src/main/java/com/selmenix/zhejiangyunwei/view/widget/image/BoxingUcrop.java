/*
 * Acts as Boxing's crop step with no crop screen: onStartCrop copies the chosen file byte for byte
 * to the option's destination and answers the fragment at once through onActivityResult, and
 * onCropFinish turns that answer back into the destination Uri or null.
 */
package com.selmenix.zhejiangyunwei.view.widget.image;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.support.annotation.NonNull;
import android.support.v4.app.Fragment;

import com.bilibili.boxing.loader.IBoxingCrop;
import com.bilibili.boxing.model.config.BoxingCropOption;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * boxing的裁剪: 不做裁剪界面, 把所选图片原样复制到裁剪配置的输出地址, 并直接把结果交回fragment
 */
public class BoxingUcrop implements IBoxingCrop {

    @Override
    public void onStartCrop(Context context, Fragment fragment, @NonNull BoxingCropOption cropConfig,
                            @NonNull String path, int requestCode) {
        Uri destination = cropConfig.getDestination();
        File out = new File(destination.getPath());
        // FileOutputStream cannot create missing folders, so the destination's parent folders are
        // made first.
        out.getParentFile().mkdirs();
        try (InputStream in = new FileInputStream(path); OutputStream os = new FileOutputStream(out)) {
            byte[] buffer = new byte[8192];
            int n;
            while ((n = in.read(buffer)) != -1) {
                // Writes only the n bytes read, since the last chunk may fill the 8192-byte buffer
                // only partly.
                os.write(buffer, 0, n);
            }
        } catch (IOException e) {
            // A failed copy answers RESULT_CANCELED with no intent, which onCropFinish turns into
            // null.
            fragment.onActivityResult(requestCode, Activity.RESULT_CANCELED, null);
            return;
        }
        fragment.onActivityResult(requestCode, Activity.RESULT_OK, new Intent().setData(destination));
    }

    @Override
    public Uri onCropFinish(int resultCode, Intent data) {
        if (resultCode != Activity.RESULT_OK || data == null) {
            return null;
        }
        return data.getData();
    }
}
