/*
 * Static helpers that parse, shift, reformat and compare dates held as strings in patterns such as
 * yyyyMM, yyyyMMdd, yyyy年MM月 and yyyy-MM-dd HH:mm:ss. Most shifting methods follow one path.
 * string2Date parses the input, a Calendar moves it by months, years or days, and a new
 * SimpleDateFormat prints it back. Because of that path, unparseable input falls back to the
 * current time instead of throwing. Each call builds its own formatter and Calendar in the default
 * time zone. The only shared state is the millisecond constants and the WEEK table of weekday
 * characters.
 */
package com.selmenix.zhejiangyunwei.utils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

/**
 * 时间处理
 */
public class DateUtils {

    /**
     * Millisecond units that getDaysBetween and getTimeDiff use to split a duration; ONE_DAY works
     * out to 86400000.
     */
    private static final long ONE_SECOND = 1000;
    private static final long ONE_MINUTE = 60 * ONE_SECOND;
    private static final long ONE_HOUR = 60 * ONE_MINUTE;
    private static final long ONE_DAY = 24 * ONE_HOUR;

    /**
     * Indexed by Calendar.DAY_OF_WEEK minus one, because that field runs from 1 for Sunday to 7
     * for Saturday, so Sunday maps to 天 and Monday to 一.
     */
    public static String[] WEEK = new String[]{"天", "一", "二", "三", "四", "五", "六"};


    /**
     * 获取当前年月
     *
     * @MM 月份
     * @mm 分钟
     * @dd 月份中的天数
     */
    public static String getCurrentDate(String pattern) {
        long current = System.currentTimeMillis();
        // Formats the current time with the caller's pattern through date2String; an invalid
        // pattern makes SimpleDateFormat throw IllegalArgumentException.
        return date2String(current, pattern);
    }


    /**
     * 上一个月
     *
     * @param YMdate 年月
     * @return
     */
    public static String getLastMonth(String YMdate) {

        // An unparseable value comes back from string2Date as the current time, so the result is
        // then the month before now. Calendar carries the year, so 202401 gives 202312.
        Date date = string2Date(YMdate, "yyyyMM");
        SimpleDateFormat format = new SimpleDateFormat("yyyyMM");
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        calendar.add(Calendar.MONTH, -1);
        date = calendar.getTime();

        String lastMonth = format.format(date);

        return lastMonth;
    }


    /**
     * Reads a yyyyMM value but prints only the year after adding count years, so a negative count
     * goes back and a positive one forward; 202403 with -1 gives 2023.
     */
    public static String getLastCountYear(String YMdate, int count) {

        Date date = string2Date(YMdate, "yyyyMM");
        SimpleDateFormat format = new SimpleDateFormat("yyyy");
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        calendar.add(Calendar.YEAR, count);
        date = calendar.getTime();

        return format.format(date);
    }


    /**
     * Adds count months and rolls the year as needed: 202311 with 3 gives 202402, and with -11
     * gives 202212.
     */
    public static String getLastCountMonth(String YMdate, int count) {

        Date date = string2Date(YMdate, "yyyyMM");
        SimpleDateFormat format = new SimpleDateFormat("yyyyMM");
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        calendar.add(Calendar.MONTH, count);
        date = calendar.getTime();

        String lastMonth = format.format(date);

        return lastMonth;
    }


    /**
     * Adds count days to a yyyyMMdd value, with month and leap-year lengths taken from Calendar,
     * so 20240301 with -1 gives 20240229.
     */
    public static String getLastCountDay(String YMdate, int count) {

        Date date = string2Date(YMdate, "yyyyMMdd");
        SimpleDateFormat format = new SimpleDateFormat("yyyyMMdd");
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        calendar.add(Calendar.DAY_OF_MONTH, count);
        date = calendar.getTime();

        return format.format(date);
    }

    /**
     * 上一个月
     *
     * @param YMdate 年月
     * @return
     */
    public static String getLastOneMonth(String YMdate) {

        // Same shift as getLastMonth but for the Chinese year-month form, e.g. 2024年01月 gives
        // 2023年12月.
        Date date = string2Date(YMdate, "yyyy年MM月");
        SimpleDateFormat format = new SimpleDateFormat("yyyy年MM月");
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        calendar.add(Calendar.MONTH, -1);
        date = calendar.getTime();

        String lastMonth = format.format(date);

        return lastMonth;
    }


    /**
     * 下一个月
     *
     * @param YMdate 年月
     * @return
     */
    public static String getNextOneMonth(String YMdate) {

        Date date = string2Date(YMdate, "yyyy年MM月");
        SimpleDateFormat format = new SimpleDateFormat("yyyy年MM月");
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        // Rolls the year forward when needed, e.g. 2023年12月 gives 2024年01月.
        calendar.add(Calendar.MONTH, 1);
        date = calendar.getTime();

        return format.format(date);
    }


    public static String changeMonthType(String YMdate) {
        // Rewrites a yyyy年MM月 value as yyyyMM, e.g. 2024年03月 to 202403; the Calendar round trip
        // leaves the instant unchanged, and unparseable input yields the current month.
        Date date = string2Date(YMdate, "yyyy年MM月");
        SimpleDateFormat format = new SimpleDateFormat("yyyyMM");
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        date = calendar.getTime();

        return format.format(date);
    }


    /**
     * 下一个月
     *
     * @param YMdate 年月
     * @return
     */
    public static String getNextMonth(String YMdate) {

        Date date = string2Date(YMdate, "yyyyMM");
        SimpleDateFormat format = new SimpleDateFormat("yyyyMM");
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        // Rolls the year forward when needed, e.g. 202312 gives 202401.
        calendar.add(Calendar.MONTH, 1);
        date = calendar.getTime();

        return format.format(date);
    }


    /**
     * 时间格式转换
     *
     * @param sourcePattern
     * @param destPattern
     * @param sources       String sourceDate = "2013-07-04 17:01:22";
     * @return
     */
    public static String stringDateToStringData(String sourcePattern, String destPattern, String sources) {
        SimpleDateFormat sdf1 = new SimpleDateFormat(sourcePattern);
        SimpleDateFormat sdf2 = new SimpleDateFormat(destPattern);

        String result = "";

        try {
            // If the source cannot be parsed, the original string is returned rather than an empty
            // one, so a parse failure passes the input through unformatted.
            result = sdf2.format(sdf1.parse(sources));
        } catch (ParseException e) {
            e.printStackTrace();
            result = sources;
        }

        return result;
    }


    /**
     * @return 当前年
     */
    public String getCurrentYear() {
        // Instance method, so callers need a DateUtils object; the year comes from the default
        // time zone.
        Calendar calendar = Calendar.getInstance();
        return calendar.get(Calendar.YEAR) + "";
    }


    /**
     * @return 当前月
     */
    public String getCurrentMonth() {
        int month = Calendar.getInstance().get(Calendar.MONTH);
        // Calendar.MONTH is zero-based, hence the +1; there is no leading zero, so March is "3",
        // not "03".
        return (month + 1) + "";
    }


    /**
     * @return 当前日
     */
    public static String getCurrDay() {
        // Day of month without zero padding, e.g. "5".
        return Calendar.getInstance().get(Calendar.DAY_OF_MONTH) + "";
    }

    /**
     * 得到两个时间相差月份
     * 200903           201007
     *
     * @param starTime
     * @param endTime
     * @return
     */
    public static int getMonthsBetween(String starTime, String endTime) {
        long months = 0;

        SimpleDateFormat sdf = new SimpleDateFormat("yyyyMM");

        Calendar cal1 = Calendar.getInstance();
        Calendar cal2 = Calendar.getInstance();
        try {
            cal1.setTime(sdf.parse(starTime));
            long time = cal1.getTimeInMillis();

            cal2.setTime(sdf.parse(endTime));
            long diff = cal2.getTimeInMillis() - time;

            // An end before the start yields 0 rather than a negative count; a parse failure also
            // leaves 0.
            if (diff < 0) {
                return 0;
            }

            int year_diff = cal2.get(Calendar.YEAR) - cal1.get(Calendar.YEAR);

            // Only the year and month fields are compared, so 200903 to 201007 gives 1*12 + (6-2)
            // = 16, because Calendar.MONTH counts March as 2 and July as 6.
            months = year_diff * 12 + (cal2.get(Calendar.MONTH) - cal1.get(Calendar.MONTH));

        } catch (ParseException e) {
            e.printStackTrace();
        }


        return (int) months;
    }


    /**
     * 得到两个时间相差天数
     * 20090301           20100701
     *
     * @param starTime
     * @param endTime
     * @return
     */
    public static int getDaysBetween(String starTime, String endTime) {
        long diff = 0;

        SimpleDateFormat sdf = new SimpleDateFormat("yyyyMMdd");

        Calendar cal1 = Calendar.getInstance();
        Calendar cal2 = Calendar.getInstance();
        try {
            cal1.setTime(sdf.parse(starTime));
            long time = cal1.getTimeInMillis();

            cal2.setTime(sdf.parse(endTime));
            diff = cal2.getTimeInMillis() - time;


            // Integer division drops partial days; an end before the start gives a negative value,
            // and a parse failure leaves 0.
            diff = diff / ONE_DAY;

        } catch (ParseException e) {
            e.printStackTrace();
        }


        return (int) diff;

    }


    public static Date string2Date(String dateStr, String pattern) {
        Date date = null;
        try {
            // On a ParseException the current time is returned instead of null, so callers that
            // shift the result then work from now.
            date = new SimpleDateFormat(pattern).parse(dateStr);
        } catch (ParseException e) {
            e.printStackTrace();
            date = new Date();
        }
        return date;
    }


    public static String date2String(long time, String pattern) {
        // SimpleDateFormat.format(Object) accepts a Number as epoch milliseconds, so the long is
        // boxed and formatted directly.
        return new SimpleDateFormat(pattern).format(time);
    }


    public static long getYearMonthDay(long timeStamp) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(timeStamp);
        // Clears every time-of-day field to give midnight of the same day in the default time
        // zone, as epoch milliseconds.
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        return calendar.getTimeInMillis();
    }


    public static String date2HH(Date date) {
        return new SimpleDateFormat("HH").format(date);
    }

    public static String date2HHmm(Date date) {
        return new SimpleDateFormat("HH:mm").format(date);
    }


    public static String date2HHmmss(Date date) {
        return new SimpleDateFormat("HH:mm:ss").format(date);
    }

    public static String date2MMdd(Date date) {
        return new SimpleDateFormat("MM.dd").format(date);
    }


    public static String date2yyyyMMdd(Date date) {
        return new SimpleDateFormat("yyyy.MM.dd").format(date);
    }


    public static String date2MMddWeek(Date date) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        int dayWeek = calendar.get(Calendar.DAY_OF_WEEK);
        // Subtracting one from DAY_OF_WEEK indexes WEEK, so a Tuesday prints as MM月dd日 星期二.
        return new SimpleDateFormat("MM月dd日 星期").format(date) + WEEK[dayWeek - 1];
    }


    /**
     * 通过Date获取中文日期
     *
     * @param date
     * @return
     */
    public static String date2yyyyMMddWeek(Date date) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        int dayWeek = calendar.get(Calendar.DAY_OF_WEEK);
        // Same weekday lookup with the year added, e.g. 2024年03月05日 星期二.
        return new SimpleDateFormat("yyyy年MM月dd日 星期").format(date) + WEEK[dayWeek - 1];
    }


    public static String getTimeDiff(String start) {
        // Measures from start to the present, formatting now with the same second-precision
        // pattern that the two-argument overload parses.
        return getTimeDiff(start, getCurrentDate("yyyy-MM-dd HH:mm:ss"));
    }


    public static String changeTimeFormat(String dateTime) {
        // Keeps only the date part; unparseable input falls back to today's date through
        // string2Date.
        Date date = string2Date(dateTime, "yyyy-MM-dd HH:mm:ss");
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
        return format.format(date);
    }


    /**
     * 计算两个时间的时间差
     */
    public static String getTimeDiff(String startTime, String endTime) {
        // Null or unparseable input gives an empty string, and equal times give one too, because
        // every zero part is skipped.
        if (startTime == null || endTime == null) {
            return "";
        }

        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        Date endDate = null;
        Date startDate = null;

        try {
            endDate = format.parse(endTime);
            startDate = format.parse(startTime);

        } catch (ParseException e) {
            e.printStackTrace();
            return "";
        }

        // 毫秒ms
        long diff = endDate.getTime() - startDate.getTime();

        // Each unit subtracts the larger units already taken. For example, 90061000 ms gives day
        // 1, hour 25-24=1, minute 1501-1440-60=1 and second 90061-86400-3600-60=1, printed as
        // 1天1小时1分1秒.
        long day = diff / ONE_DAY;
        long hour = diff / ONE_HOUR - day * 24;
        long min = diff / ONE_MINUTE - day * 24 * 60 - hour * 60;
        long second = diff / ONE_SECOND - day * 24 * 60 * 60 - hour * 60 * 60 - min * 60;

        String timeVal = "";
        // Zero parts are left out, so 3600000 ms prints only 1小时.
        if (day != 0) {
            timeVal += day + "天";
        }

        if (hour != 0) {
            timeVal += hour + "小时";
        }

        if (min != 0) {
            timeVal += min + "分";
        }

        if (second != 0) {
            timeVal += second + "秒";
        }
        return timeVal;
    }


    /**
     * 计算两个时间的时间差
     */
    public static long timeCompare(String startTime, String endTime) {
        if (startTime == null || endTime == null) {
            // Null input returns 1, which has the same sign as an end later than the start.
            return 1;
        }

        // Parses to minute precision, and parse ignores any trailing seconds. The result is end
        // minus start in milliseconds, positive when the end is later.
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm");
        Date endDate = null;
        Date startDate = null;

        try {
            endDate = format.parse(endTime);
            startDate = format.parse(startTime);

        } catch (ParseException e) {
            e.printStackTrace();
            return 1;
        }

        // 毫秒ms
        long diff = endDate.getTime() - startDate.getTime();


        return diff;
    }

}
