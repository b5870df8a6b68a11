// Stand-in for boxing_impl's BoxingActivity, the picker screen that fronts the camera and the
// gallery (a device): it picks the newest image that Android's MediaStore holds (a run provides
// one) and finishes with RESULT_OK and that image as Boxing's result, or with RESULT_CANCELED
// when MediaStore has none.
package com.bilibili.boxing_impl.ui;

import android.app.Activity;
import android.content.Intent;
import android.database.Cursor;
import android.os.Bundle;
import android.provider.MediaStore;

import java.util.ArrayList;

import com.bilibili.boxing.Boxing;

public class BoxingActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ArrayList<String> picked = new ArrayList<>();
        Cursor cursor = getContentResolver().query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                new String[]{MediaStore.Images.Media.DATA}, null, null,
                MediaStore.Images.Media.DATE_ADDED + " DESC");
        if (cursor != null) {
            try {
                if (cursor.moveToFirst()) {
                    picked.add(cursor.getString(0));
                }
            } finally {
                cursor.close();
            }
        }
        if (picked.isEmpty()) {
            setResult(RESULT_CANCELED);
        } else {
            setResult(RESULT_OK, new Intent().putStringArrayListExtra(Boxing.EXTRA_RESULT, picked));
        }
        finish();
    }
}
