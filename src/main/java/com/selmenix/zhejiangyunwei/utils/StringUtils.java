/*
 * Null-safe string helpers: nullStrToEmpty maps null to "" and anything else to its toString(),
 * and nullStrToInput substitutes input for null or "". replaceBlank strips every whitespace
 * character through BLANK and needs a non-null str, since matcher(null) throws.
 */
package com.selmenix.zhejiangyunwei.utils;

import java.util.regex.Pattern;

/**
 * 字符串工具类
 */
public class StringUtils {
    private static final Pattern BLANK = Pattern.compile("\\s*|\t|\r|\n");

    private StringUtils() {
        throw new AssertionError();
    }

    //null转为空字符串
    public static String nullStrToEmpty(Object str) {
        return str == null ? "" : str.toString();
    }

    //null或空字符串时返回input
    public static String nullStrToInput(String str, String input) {
        return str == null || str.length() == 0 ? input : str;
    }

    //去掉空格, 制表符, 回车和换行
    public static String replaceBlank(String str) {
        return BLANK.matcher(str).replaceAll("");
    }
}
