package com.selmenix.zhejiangyunwei.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The rules the list filters and the monitor screens rest on. */
@RunWith(RobolectricTestRunner.class)
public class RulesTest {

    /** The name filters of the station, pile and monitor lists match a part of the name. */
    @Test
    public void nameFilterMatchesAnyPart() {
        assertTrue(KMPAlgorithm.matchString("武林广场充电站", "广场"));
        assertTrue(KMPAlgorithm.matchString("aaab", "aab"));
        assertTrue(KMPAlgorithm.matchString("abcabd", "abd"));
        assertFalse(KMPAlgorithm.matchString("滨江物联网街充电站", "广场"));
        assertFalse(KMPAlgorithm.matchString("充电", "充电站"));
    }

    /** A gun's state duration, given in minutes, is shown in days, hours and minutes. */
    @Test
    public void durationInMinutesReadsAsDaysHoursMinutes() {
        assertEquals("45分钟", TimeUtils.getTimeMinuteToHours("45"));
        assertEquals("2小时5分钟", TimeUtils.getTimeMinuteToHours("125"));
        assertEquals("3天1小时0分钟", TimeUtils.getTimeMinuteToHours("4380"));
        assertEquals("", TimeUtils.getTimeMinuteToHours("0"));
    }
}
