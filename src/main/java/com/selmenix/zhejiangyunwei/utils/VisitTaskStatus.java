/*
 * Static lookups that turn the string codes in task, fault and charging-gun data into display
 * labels or color resource IDs. Each method is independent, holds no state and compares by exact
 * string equality, so an unknown code falls through to an empty string or 0.
 */
package com.selmenix.zhejiangyunwei.utils;

import android.text.TextUtils;

import com.selmenix.zhejiangyunwei.R;

public class VisitTaskStatus {

    /**
     * Null or empty input and any code outside "01" to "07" return ""; the match is exact, so "1"
     * without its leading zero also returns "".
     */
    public static String getTaskStatus(String taskStatus) {
        String status = "";
        if (!TextUtils.isEmpty(taskStatus)) {
            if (taskStatus.equals("01")) {
                status = "待派工";
            } else if (taskStatus.equals("02")) {
                status = "待领任务";
            } else if (taskStatus.equals("03")) {
                status = "待处理";
            } else if (taskStatus.equals("04")) {
                status = "处理中";
            } else if (taskStatus.equals("05")) {
                status = "待确认";
            } else if (taskStatus.equals("06")) {
                status = "已完成";
            } else if (taskStatus.equals("07")) {
                status = "已取消";
            }
        }
        return status;
    }

    /**
     * There is no empty check here, unlike the task and fault lookups: time must be non-null or
     * equals throws NullPointerException. Codes "01" to "06" and "10" are known, so "07" to "09"
     * return "".
     */
    public static String getRecycleTime(String time) {
        String recycleTime = "";
        if (time.equals("01")) {
            recycleTime = "日";
        } else if (time.equals("02")) {
            recycleTime = "周";
        } else if (time.equals("03")) {
            recycleTime = "旬";
        } else if (time.equals("04")) {
            recycleTime = "月";
        } else if (time.equals("05")) {
            recycleTime = "季";
        } else if (time.equals("06")) {
            recycleTime = "年";
        } else if (time.equals("10")) {
            recycleTime = "临时";
        }
        return recycleTime;
    }

    /**
     * Uses the same codes as getRecycleTime and also needs a non-null argument; "02" to "05" share
     * one color, and an unknown code returns 0 rather than a resource.
     */
    public static int getRecycleTimeColor(String time) {
        int timeColor = 0;
        if (time.equals("01")) {
            timeColor = R.color.color_89;
        } else if (time.equals("02")) {
            timeColor = R.color.color_3a;
        } else if (time.equals("03")) {
            timeColor = R.color.color_3a;
        } else if (time.equals("04")) {
            timeColor = R.color.color_3a;
        } else if (time.equals("05")) {
            timeColor = R.color.color_3a;
        } else if (time.equals("06")) {
            timeColor = R.color.color_f0;
        } else if (time.equals("10")) {
            timeColor = R.color.color_theme;
        }
        return timeColor;
    }

    public static String getFaultSource(String faultSource) {
        String source = "";
        if (!TextUtils.isEmpty(faultSource)) {
            if (faultSource.equals("01")) {
                source = "站内巡视";
            } else if (faultSource.equals("02")) {
                source = "客户上报";
            } else if (faultSource.equals("03")) {
                source = "系统主动上报";
            }
        }
        return source;
    }

    /**
     * Codes are not all the same width: "2" and "5" are single digits while "03" is padded, so
     * "02" or "3" return ""; null or empty input also returns "".
     */
    public static String getChargeStatus(String gunStatus) {
        String status = "";
        if (!TextUtils.isEmpty(gunStatus)) {
            if (gunStatus.equals("2")) {
                status = "故障";
            } else if (gunStatus.equals("5")) {
                status = "离线";
            } else if (gunStatus.equals("03")) {
                status = "占用/维修";
            } else if (gunStatus.equals("11")) {
                status = "空闲";
            } else if (gunStatus.equals("12")) {
                status = "充电中";
            } else if (gunStatus.equals("13")) {
                status = "预约";
            }
        }
        return status;
    }

    /**
     * True only for "11", the code getChargeStatus labels as idle; equals is called on the
     * literal, so null simply yields false.
     */
    public static boolean isGunFree(String gunStatus) {
        if ("11".equals(gunStatus)) {
            return true;
        } else {
            return false;
        }
    }
}
