/*
 * Reports whether pattern occurs in text using Knuth-Morris-Pratt matching over 1-based strings.
 * calculateK builds the fallback table, and matchString walks the text once without moving
 * backward in it.
 */
package com.selmenix.zhejiangyunwei.utils;

public class KMPAlgorithm {

    public static boolean matchString(String text, String pattern) {
        // 下标从1开始，前面补一个占位字符
        String paddedText = "x" + text;
        String paddedPattern = "x" + pattern;
        //模式串当前位置
        int m = 1;
        //主串当前位置
        int i = 1;
        //模式串失配时回退的位置
        int[] k = calculateK(pattern);

        while (i <= text.length() && m <= pattern.length()) {
            // m == 0 means the fallback ran past the pattern start, so both indices advance and
            // matching restarts at the pattern's first character.
            if (m == 0 || paddedText.charAt(i) == paddedPattern.charAt(m)) {
                i++;
                m++;
            } else {
                m = k[m];
            }
        }

        // An empty pattern skips the loop and counts as found.
        if (m > pattern.length()) {
            //匹配成功
            return true;
        } else {
            return false;
        }
    }

    private static int[] calculateK(String str) {
        str = "x" + str;
        int[] k = new int[str.length() + 1];
        k[1] = 0;
        int m = 1;
        int i = 0;
        while (m < str.length() - 1) {
            if (i == 0 || str.charAt(i) == str.charAt(m)) {
                m++;
                i++;
                // For pattern abab the table is k[1..4] = 0, 1, 1, 2.
                k[m] = i;
            } else {
                i = k[i];
            }
        }
        return k;
    }
}
