/*
 * Puts text and one icon on a TextView. Both public methods call setDrawable with a flag that
 * chooses top or left placement. setDrawable loads the drawable, sizes it, installs it, sets the
 * text and, when colorRes is not null, the text color.
 */
package com.selmenix.zhejiangyunwei.utils;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.support.annotation.ColorRes;
import android.support.annotation.DrawableRes;
import android.support.v4.content.ContextCompat;
import android.widget.TextView;

/**
 * 图片工具类: 给TextView设置文字和上方或左侧图标
 */
public class BitmapUtil {
    /**
     * Throws even when reached by reflection, so the class stays a holder of static methods.
     */
    private BitmapUtil() {
        throw new AssertionError();
    }

    //上方图标, colorRes为null时不改文字颜色
    public static void setTopDrawable(Context context, @DrawableRes int drawableRes, TextView textView,
                                      String text, @ColorRes Integer colorRes) {
        setDrawable(context, drawableRes, textView, text, colorRes, true);
    }

    //左侧图标, colorRes为null时不改文字颜色
    public static void setLeftDrawable(Context context, @DrawableRes int drawableRes, TextView textView,
                                       String text, @ColorRes Integer colorRes) {
        setDrawable(context, drawableRes, textView, text, colorRes, false);
    }

    private static void setDrawable(Context context, int drawableRes, TextView textView, String text,
                                    Integer colorRes, boolean top) {
        Drawable drawable = ContextCompat.getDrawable(context, drawableRes);
        // setCompoundDrawables draws with the drawable's current bounds, so without this step the
        // icon could have empty bounds and not show.
        drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
        if (top) {
            // Passing null for the other three sides clears any drawables set there earlier.
            textView.setCompoundDrawables(null, drawable, null, null);
        } else {
            textView.setCompoundDrawables(drawable, null, null, null);
        }
        textView.setText(text);
        if (colorRes != null) {
            textView.setTextColor(ContextCompat.getColor(context, colorRes));
        }
    }
}
