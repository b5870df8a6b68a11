// Stand-in for boxing_impl's BoxingViewActivity, the picker's image viewer: shows the given
// images one under another.
package com.bilibili.boxing_impl.ui;

import android.app.Activity;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import java.util.ArrayList;

import com.bilibili.boxing.Boxing;

/**
 * Decodes each path in the EXTRA_SELECTED_MEDIA list at full size with BitmapFactory and stacks
 * the images in a vertical scrolling list; with no list the screen stays empty.
 */
public class BoxingViewActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LinearLayout list = new LinearLayout(this);
        list.setOrientation(LinearLayout.VERTICAL);
        ArrayList<String> paths = getIntent().getStringArrayListExtra(Boxing.EXTRA_SELECTED_MEDIA);
        if (paths != null) {
            for (String path : paths) {
                ImageView image = new ImageView(this);
                image.setAdjustViewBounds(true);
                image.setImageBitmap(BitmapFactory.decodeFile(path));
                list.addView(image, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
                        LinearLayout.LayoutParams.WRAP_CONTENT));
            }
        }
        ScrollView scroll = new ScrollView(this);
        scroll.addView(list);
        setContentView(scroll);
    }
}
