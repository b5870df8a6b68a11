/*
 * One null-safe test: isEmpty returns true for a null collection and for one with no elements.
 */
package com.selmenix.zhejiangyunwei.utils;

import java.util.Collection;

/**
 * 列表工具类
 */
public class ListUtils {
    private ListUtils() {
        throw new AssertionError();
    }

    //判断列表是否为空
    public static boolean isEmpty(Collection<?> source) {
        return source == null || source.isEmpty();
    }
}
