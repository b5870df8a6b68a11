/*
 * Null-tolerant object helpers for equality, string conversion, ordering and null checks, plus
 * element-by-element conversion between primitive and boxed long and int arrays.
 */
package com.selmenix.zhejiangyunwei.utils;

import android.support.annotation.Nullable;

/**
 * @name 对象的相关操作
 */
public class ObjectUtils {

    /**
     * not allowed instantiate class
     */
    private ObjectUtils() {
        // Throwing here also blocks creation through reflection.
        throw new AssertionError();
    }

    /**
     * 判断两个对象是否相等
     */
    public static boolean isEquals(final Object a, final Object b) {
        // Two nulls are equal; otherwise a's equals decides, so a null a with a non-null b is
        // unequal.
        return a == b || a != null && a.equals(b);
    }

    /**
     * 转换Object成String
     */
    public static String nullStrToEmpty(Object o) {
        return (o == null ? "" : (o instanceof String ? (String) o : o.toString()));
    }

    public static Long[] transformLongArray(long[] in) {
        Long[] result = new Long[in.length];
        for (int i = 0; i < in.length; ++i) {
            result[i] = in[i];
        }
        return result;
    }

    public static long[] transformLongArray(Long[] in) {
        long[] result = new long[in.length];
        for (int i = 0; i < in.length; ++i) {
            // Unboxing throws NullPointerException if any element is null, and a null array throws
            // when its length is read.
            result[i] = in[i];
        }
        return result;
    }

    public static Integer[] transformIntArray(int[] in) {
        Integer[] result = new Integer[in.length];
        for (int i = 0; i < in.length; ++i) {
            result[i] = in[i];
        }
        return result;
    }

    public static int[] transformIntArray(Integer[] in) {
        int[] result = new int[in.length];
        for (int i = 0; i < in.length; ++i) {
            // Same unboxing rule: a null element throws NullPointerException.
            result[i] = in[i];
        }
        return result;
    }

    public static <V> int compare(V x, V y) {
        if (x == null) {
            // Nulls sort first: null against null is 0, and null against a value is -1.
            return y == null ? 0 : -1;
        }
        if (y == null) {
            return 1;
        }
        // The cast is unchecked, so an x that does not implement Comparable fails here with
        // ClassCastException.
        return ((Comparable<V>) x).compareTo(y);
    }

    /**
     * 判断对象不为空
     */
    public static boolean isNotNull(@Nullable Object object) {
        return (object != null);
    }

    /**
     * 判断对象是否为空
     */
    public static boolean isNull(@Nullable Object object) {
        return (object == null);
    }
}
