/*
 * Builds random strings by drawing each character uniformly from the 62 letters and digits in
 * CHARS. For length 6 it draws six times. Length 0 gives "", and a negative length throws from the
 * StringBuilder constructor.
 */
package com.selmenix.zhejiangyunwei.utils;

import java.util.Random;

/**
 * 随机数工具类
 */
public class MathUtils {
    private static final String CHARS = "abcdefghijklmnopqrstuvwxyzABCDEFGHIJKLMNOPQRSTUVWXYZ0123456789";
    private static final Random RANDOM = new Random();

    private MathUtils() {
        throw new AssertionError();
    }

    //生成length位字母和数字组成的随机串
    public static String getCharAndNumr(int length) {
        StringBuilder sb = new StringBuilder(length);
        for (int i = 0; i < length; i++) {
            sb.append(CHARS.charAt(RANDOM.nextInt(CHARS.length())));
        }
        return sb.toString();
    }
}
