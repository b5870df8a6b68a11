// Stand-in for boxing's Boxing entry point (boxing is not served by any registry): starts the
// stand-in picker or viewer (boxing_impl.ui) and reads the picker's result. Media travel in the
// intents as their paths.
package com.bilibili.boxing;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.support.v4.app.Fragment;

import com.bilibili.boxing.model.config.BoxingConfig;
import com.bilibili.boxing.model.entity.BaseMedia;

import java.util.ArrayList;
import java.util.List;

public class Boxing {
    public static final String EXTRA_RESULT = "com.bilibili.boxing.Boxing.result";
    public static final String EXTRA_SELECTED_MEDIA = "com.bilibili.boxing.Boxing.selected_media";

    /** Kept only: the stand-in picker always picks one image, uncropped. */
    private final BoxingConfig config;
    private Intent intent;

    private Boxing(BoxingConfig config) {
        this.config = config;
    }

    public static Boxing of(BoxingConfig config) {
        return new Boxing(config);
    }

    public static Boxing get() {
        return new Boxing(null);
    }

    public Boxing withIntent(Context context, Class<?> cls) {
        return withIntent(context, cls, null);
    }

    public Boxing withIntent(Context context, Class<?> cls, ArrayList<? extends BaseMedia> selected) {
        intent = new Intent(context, cls);
        if (selected != null) {
            intent.putStringArrayListExtra(EXTRA_SELECTED_MEDIA, paths(selected));
        }
        return this;
    }

    public void start(Fragment fragment, int requestCode) {
        fragment.startActivityForResult(intent, requestCode);
    }

    public void start(Activity activity, BoxingConfig.ViewMode viewMode) {
        activity.startActivity(intent);
    }

    /** The media a picker finished with, or null when the intent holds none. */
    public static ArrayList<BaseMedia> getResult(Intent data) {
        ArrayList<String> paths = data == null ? null : data.getStringArrayListExtra(EXTRA_RESULT);
        if (paths == null) {
            return null;
        }
        ArrayList<BaseMedia> medias = new ArrayList<>();
        for (String path : paths) {
            medias.add(new BaseMedia(path));
        }
        return medias;
    }

    private static ArrayList<String> paths(List<? extends BaseMedia> medias) {
        ArrayList<String> paths = new ArrayList<>();
        for (BaseMedia media : medias) {
            paths.add(media.getPath());
        }
        return paths;
    }
}
