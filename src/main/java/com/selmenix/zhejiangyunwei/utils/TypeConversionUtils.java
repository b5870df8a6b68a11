/*
 * Each method trims, then parses, and any exception, including one from a null str, yields 0.
 * toLong("12.0") gives 0 because Long.parseLong rejects a decimal point, and a parsed "0" looks
 * the same as a failure.
 */
package com.selmenix.zhejiangyunwei.utils;

/**
 * 类型转换工具类, 转换失败返回0
 */
public class TypeConversionUtils {
    private TypeConversionUtils() {
        throw new AssertionError();
    }

    public static double toDouble(String str) {
        try {
            return Double.parseDouble(str.trim());
        } catch (Exception e) {
            return 0;
        }
    }

    public static long toLong(String str) {
        try {
            return Long.parseLong(str.trim());
        } catch (Exception e) {
            return 0;
        }
    }
}
