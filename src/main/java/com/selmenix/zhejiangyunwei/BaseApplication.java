/*
 * Keeps the application context and its resources in static fields when the process starts. It
 * also offers static helpers over two SharedPreferences files, caching of the screen size, and
 * string-resource lookup. onCreate fills the statics, and every preference helper reaches its file
 * through context(), so none of them may run before onCreate has finished. The set/get overloads
 * work on the file named by AppConfig.PREF_NAME_PRIVATE, and the setPub/getPub overloads work on
 * AppConfig.PREF_NAME_PUBLIC. saveDisplaySize records width, height and density under fixed keys
 * in the private file, and getDisplaySize reads the size back.
 */
package com.selmenix.zhejiangyunwei;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.util.DisplayMetrics;
import android.view.WindowManager;

import com.selmenix.zhejiangyunwei.app.AppConfig;

import java.util.Set;

/**
 * Application基类
 *
 */
@SuppressLint("InflateParams")
public abstract class BaseApplication extends LsApplication {
    /**
     * Null until onCreate runs, so an earlier call to context(), getPreferences or any set/get
     * helper fails with a NullPointerException.
     */
    static Context _context;
    /**
     * Resources of the application context, read by both string overloads and also filled in
     * onCreate.
     */
    static Resources _resource;

    @Override
    public void onCreate() {
        super.onCreate();
        // Stored right after super.onCreate so that a subclass can use the static preference
        // helpers from its own onCreate; AppContext calls saveDisplaySize there.
        _context = getApplicationContext();
        _resource = _context.getResources();
    }

    /**
     * Casts the stored application context back to this class; the cast only succeeds when that
     * context object is a BaseApplication.
     */
    public static synchronized BaseApplication context() {
        return (BaseApplication) _context;
    }

    public static Resources resources() {
        return _resource;
    }

    /**
     * apply updates the in-memory preferences at once and writes to disk in the background,
     * without reporting whether the write failed.
     */
    public static void apply(SharedPreferences.Editor editor) {
        editor.apply();
    }


    /**
     * Each set overload opens a fresh editor, stores one value and applies it, so several calls in
     * a row make separate commits rather than one batch.
     */
    public static void set(String key, int value) {
        SharedPreferences.Editor editor = getPreferences().edit();
        editor.putInt(key, value);
        apply(editor);
    }

    public static void set(String key, boolean value) {
        SharedPreferences.Editor editor = getPreferences().edit();
        editor.putBoolean(key, value);
        apply(editor);
    }

    public static void set(String key, String value) {
        SharedPreferences.Editor editor = getPreferences().edit();
        editor.putString(key, value);
        apply(editor);
    }

    public static void set(String key, float value) {
        SharedPreferences.Editor editor = getPreferences().edit();
        editor.putFloat(key, value);
        apply(editor);
    }

    public static void set(String key, Set<String> value) {
        SharedPreferences.Editor editor = getPreferences().edit();
        editor.putStringSet(key, value);
        apply(editor);
    }

    /**
     * The get overloads return defValue when the key is absent; reading a key that was stored with
     * a different type throws ClassCastException.
     */
    public static boolean get(String key, boolean defValue) {
        return getPreferences().getBoolean(key, defValue);
    }

    public static String get(String key, String defValue) {
        return getPreferences().getString(key, defValue);
    }

    public static Set<String> get(String key, Set<String> defValue) {
        return getPreferences().getStringSet(key, defValue);
    }

    public static int get(String key, int defValue) {
        return getPreferences().getInt(key, defValue);
    }

    public static long get(String key, long defValue) {
        return getPreferences().getLong(key, defValue);
    }

    public static float get(String key, float defValue) {
        return getPreferences().getFloat(key, defValue);
    }

    /**
     * Looks the file up on each call; the platform keeps one SharedPreferences instance per name,
     * so repeated calls share the same object.
     */
    public static SharedPreferences getPreferences() {
        return context().getSharedPreferences(AppConfig.PREF_NAME_PRIVATE, Context.MODE_PRIVATE);
    }


    /**
     * Same as set, but against the public file; a key written here is independent of the same key
     * in the private file.
     */
    public static void setPub(String key, int value) {
        SharedPreferences.Editor editor = getPubPreferences().edit();
        editor.putInt(key, value);
        apply(editor);
    }

    public static void setPub(String key, boolean value) {
        SharedPreferences.Editor editor = getPubPreferences().edit();
        editor.putBoolean(key, value);
        apply(editor);
    }

    public static void setPub(String key, String value) {
        SharedPreferences.Editor editor = getPubPreferences().edit();
        editor.putString(key, value);
        apply(editor);
    }

    public static void setPub(String key, float value) {
        SharedPreferences.Editor editor = getPubPreferences().edit();
        editor.putFloat(key, value);
        apply(editor);
    }

    public static void setPub(String key, Set<String> value) {
        SharedPreferences.Editor editor = getPubPreferences().edit();
        editor.putStringSet(key, value);
        apply(editor);
    }

    /**
     * Reads the public file, with the same default and type rules as get.
     */
    public static boolean getPub(String key, boolean defValue) {
        return getPubPreferences().getBoolean(key, defValue);
    }

    public static String getPub(String key, String defValue) {
        return getPubPreferences().getString(key, defValue);
    }

    public static Set<String> getPub(String key, Set<String> defValue) {
        return getPubPreferences().getStringSet(key, defValue);
    }

    public static int getPub(String key, int defValue) {
        return getPubPreferences().getInt(key, defValue);
    }

    public static long getPub(String key, long defValue) {
        return getPubPreferences().getLong(key, defValue);
    }

    public static float getPub(String key, float defValue) {
        return getPubPreferences().getFloat(key, defValue);
    }

    public static SharedPreferences getPubPreferences() {
        return context().getSharedPreferences(AppConfig.PREF_NAME_PUBLIC, Context.MODE_PRIVATE);
    }

    /**
     * Opens any named preferences file in private mode, for callers that need a file other than
     * the two fixed ones.
     */
    public static SharedPreferences getPreferences(String name) {
        return context().getSharedPreferences(name, Context.MODE_PRIVATE);
    }



    /**
     * 获取屏幕分辨率
     */
    public static int[] getDisplaySize() {
        // Returns {width, height} as saved by saveDisplaySize, or {480, 854} if nothing has been
        // saved yet; the density stored alongside is not read here.
        return new int[]{getPreferences().getInt("screen_width", 480),
                getPreferences().getInt("screen_height", 854)};
    }

    /**
     * 保存屏幕分辨率
     */
    public static void saveDisplaySize(Activity activity) {
        // Activity variant: measures that activity's default display and writes width, height and
        // density in a single apply.
        DisplayMetrics dm = new DisplayMetrics();
        activity.getWindowManager().getDefaultDisplay().getMetrics(dm);

        SharedPreferences.Editor editor = getPreferences().edit();
        editor.putInt("screen_width", dm.widthPixels);
        editor.putInt("screen_height", dm.heightPixels);
        editor.putFloat("density", dm.density);
        editor.apply();
    }

    /**
     * 保存屏幕分辨率
     */
    protected void saveDisplaySize() {
        // Application variant: takes the window service from the application itself, so it works
        // in onCreate before any activity exists.
        DisplayMetrics dm = new DisplayMetrics();
        WindowManager wm = (WindowManager) getSystemService(Context.WINDOW_SERVICE);
        wm.getDefaultDisplay().getMetrics(dm);

        // Writes the same three keys as the Activity variant, so whichever variant ran last
        // decides what getDisplaySize returns.
        SharedPreferences.Editor editor = getPreferences().edit();
        editor.putInt("screen_width", dm.widthPixels);
        editor.putInt("screen_height", dm.heightPixels);
        editor.putFloat("density", dm.density);
        editor.apply();
    }

    /**
     * 读取字符串资源
     *
     * @param id resource id
     * @return String
     */
    public static String string(int id) {
        // Uses the resources cached in onCreate; an unknown id throws Resources.NotFoundException.
        return _resource.getString(id);
    }

    /**
     * 读取字符串资源
     *
     * @param id resource id
     * @return String
     */
    public static String string(int id, Object... args) {
        // Formats the resource string with args as String.format does, e.g. a resource "%1$d
        // items" with args 3 gives "3 items".
        return _resource.getString(id, args);
    }
}
