/*
 * Static helpers that build an Intent for a screen class and start it from the given Context; the
 * forward and overlay variants differ only in which extras and flags they set. Each setFlags call
 * replaces the Intent's flags rather than adding to them.
 */
package com.selmenix.zhejiangyunwei.navigation;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Parcelable;

import java.util.ArrayList;

/**
 * Starts screens; the one extra travels under the key "PARCELABLE", which the screens read back
 * through getParcelableExtra / getParcelableArrayListExtra.
 */
public class Navigate {

    public static final String PARCELABLE = "PARCELABLE";

    public static void forward(Context context, Class<?> cls, int flags, Parcelable parcelable) {
        startActivity(context, new Intent(context, cls).setFlags(flags).putExtra(PARCELABLE, parcelable));
    }

    public static void overlay(Context context, Class<?> cls) {
        startActivity(context, new Intent(context, cls));
    }

    public static void overlay(Context context, Class<?> cls, Parcelable parcelable) {
        startActivity(context, new Intent(context, cls).putExtra(PARCELABLE, parcelable));
    }

    public static void overlay(Context context, Class<?> cls, int flags, Parcelable parcelable) {
        startActivity(context, new Intent(context, cls).setFlags(flags).putExtra(PARCELABLE, parcelable));
    }

    public static void overlay(Context context, Class<?> cls, ArrayList<? extends Parcelable> list) {
        startActivity(context, new Intent(context, cls).putParcelableArrayListExtra(PARCELABLE, list));
    }

    /**
     * Starting from a non-Activity Context generally needs FLAG_ACTIVITY_NEW_TASK, which only the
     * variants taking flags can set.
     */
    public static void startActivity(Context context, Intent intent) {
        context.startActivity(intent);
    }

    /**
     * The generic result is an unchecked cast: asking for the wrong T fails with
     * ClassCastException at the caller, and a missing extra returns null.
     */
    public static <T extends Parcelable> T getParcelableExtra(Activity activity) {
        return activity.getIntent().getParcelableExtra(PARCELABLE);
    }

    public static <T extends Parcelable> ArrayList<T> getParcelableArrayListExtra(Activity activity) {
        return activity.getIntent().getParcelableArrayListExtra(PARCELABLE);
    }
}
