package com.selmenix.zhejiangyunwei.utils;

import android.text.TextUtils;

/**
 * 时间格式转换
 */
public class TimeUtils {


    public static String getTimeMinuteToHours(String s) {
        String timeStr = "";

        if (!TextUtils.isEmpty(s)) {
            long sec = TypeConversionUtils.toLong(s);

            if (sec > 0) {
                long minute = sec % 60;
                timeStr = minute + "分钟";

                long hour = sec / 60;
                if (hour > 0) {
                    long min = hour % 24;
                    timeStr = min + "小时" + timeStr;
                }

                long day = sec / 1440;
                if (day > 0) {
                    timeStr = day + "天" + timeStr;
                }
            }
        }

        return timeStr;
    }
}
