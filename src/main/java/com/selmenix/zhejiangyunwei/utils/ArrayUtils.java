/*
 * Finds the neighbour before or after a value in an array, with optional wrap-around at the ends.
 * The generic methods do the search. The null-default overloads delegate to them, and so do the
 * long and int overloads after boxing the array through ObjectUtils.
 */
package com.selmenix.zhejiangyunwei.utils;

/**
 * 数组工具类
 */

public class ArrayUtils {
    /**
     * Throws so that no instance can be created, even by reflection.
     */
    private ArrayUtils() {
        throw new AssertionError();
    }

    //判断数组是否为空
    public static <V> boolean isEmpty(final V[] source) {
        return source == null || source.length == 0;
    }

    //获取前一个元素
    public static <V> V getLast(final V[] source, final V value, final V defaultValue, boolean rotation) {
        if (isEmpty(source)) {
            return defaultValue;
        }
        // Stays -1 if no element matches; when the value occurs more than once, the first match
        // wins.
        int position = -1;
        for (int i = 0; i < source.length; i++) {
            if (ObjectUtils.isEquals(value, source[i])) {
                position = i;
                break;
            }
        }
        // A value that is not in the array gives defaultValue, just as an empty or null array does
        // above.
        if (position == -1) {
            return defaultValue;
        }
        // At the first element, rotation wraps to the last one, so {A,B,C} with A gives C; without
        // rotation the result is defaultValue.
        if (position == 0) {
            return rotation ? source[source.length - 1] : defaultValue;
        }
        return source[position - 1];
    }

    //获取下一个元素
    public static <V> V getNext(final V[] source, final V value, final V defaultValue, boolean rotation) {
        if (isEmpty(source)) {
            return defaultValue;
        }
        // The search is the same as in getLast: the first match by ObjectUtils.isEquals, or -1.
        int position = -1;
        for (int i = 0; i < source.length; i++) {
            if (ObjectUtils.isEquals(value, source[i])) {
                position = i;
                break;
            }
        }
        if (position == -1) {
            return defaultValue;
        }
        // At the last element, rotation wraps to the first one, so {A,B,C} with C gives A; without
        // rotation the result is defaultValue.
        if (position == source.length - 1) {
            return rotation ? source[0] : defaultValue;
        }
        return source[position + 1];
    }

    /**
     * Uses null as the default, so a missing value or an unwrapped edge returns null.
     */
    public static <V> V getLast(final V[] source, final V value, boolean rotation) {
        return getLast(source, value, null, rotation);
    }

    public static <V> V getNext(final V[] source, final V value, boolean rotation) {
        return getNext(source, value, null, rotation);
    }

    public static long getLast(final long[] source, long value, long defaultValue, boolean rotation) {
        // Unlike the generic overload, an empty primitive array throws here instead of yielding
        // defaultValue.
        if (source.length == 0) {
            throw new IllegalArgumentException("The length of source array must be greater than 0.");
        }
        Long[] target = ObjectUtils.transformLongArray(source);
        // value and defaultValue are boxed to Long for the generic search, and the result is
        // unboxed on return.
        return getLast(target, value, defaultValue, rotation);
    }

    public static long getNext(final long[] source, long value, long defaultValue, boolean rotation) {
        if (source.length == 0) {
            throw new IllegalArgumentException("The length of source array must be greater than 0.");
        }
        Long[] target = ObjectUtils.transformLongArray(source);
        return getNext(target, value, defaultValue, rotation);
    }

    public static int getLast(final int[] source, int value, int defaultValue, boolean rotation) {
        if (source.length == 0) {
            throw new IllegalArgumentException("The length of source array must be greater than 0.");
        }
        // Same as the long overload: the array is boxed to Integer and the result is unboxed on
        // return.
        Integer[] target = ObjectUtils.transformIntArray(source);
        return getLast(target, value, defaultValue, rotation);
    }

    public static int getNext(final int[] source, int value, int defaultValue, boolean rotation) {
        if (source.length == 0) {
            throw new IllegalArgumentException("The length of source array must be greater than 0.");
        }
        Integer[] target = ObjectUtils.transformIntArray(source);
        return getNext(target, value, defaultValue, rotation);
    }
}
