/*
 * Turns a minute count held as a string into a Chinese days-hours-minutes label.
 */
package com.selmenix.zhejiangyunwei.utils;

import android.text.TextUtils;

/**
 * 时间格式转换
 */
public class TimeUtils {


    public static String getTimeMinuteToHours(String duration) {
        String timeStr = "";

        if (!TextUtils.isEmpty(duration)) {
            long totalMinutes = TypeConversionUtils.toLong(duration);

            // Empty or non-positive input gives an empty string. For example, 1501 minutes gives
            // 1501/1440=1 day, 1501/60=25 hours so 25%24=1, and 1501%60=1 minute, printed as
            // 1天1小时1分钟.
            if (totalMinutes > 0) {
                long minute = totalMinutes % 60;
                timeStr = minute + "分钟";

                long hour = totalMinutes / 60;
                if (hour > 0) {
                    long hourOfDay = hour % 24;
                    timeStr = hourOfDay + "小时" + timeStr;
                }

                long day = totalMinutes / 1440;
                if (day > 0) {
                    timeStr = day + "天" + timeStr;
                }
            }
        }

        return timeStr;
    }
}
