package com.selmenix.zhejiangyunwei.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.Gson;
import com.selmenix.zhejiangyunwei.model.StationPileMonitorModel;
import com.selmenix.zhejiangyunwei.model.VisitTaskModel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The rules the list filters, the monitor screens and the screens handed a model rest on. */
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
        assertTrue(KMPAlgorithm.matchString("充电站", ""));
    }

    /** Of a gun's states, only idle (11) is free; reserved (13) is not. */
    @Test
    public void onlyAnIdleGunIsFree() {
        assertTrue(VisitTaskStatus.isGunFree("11"));
        assertFalse(VisitTaskStatus.isGunFree("13"));
    }

    /** Times that do not parse give no difference instead of failing. */
    @Test
    public void unreadableTimesGiveNoDifference() {
        assertEquals("1小时", DateUtils.getTimeDiff("2026-12-17 08:00:00", "2026-12-17 09:00:00"));
        assertEquals("", DateUtils.getTimeDiff("2026-12-17 08:00", "2026-12-17 09:00:00"));
        assertEquals(60000, DateUtils.timeCompare("2026-12-17 08:00", "2026-12-17 08:01"));
        assertEquals(1, DateUtils.timeCompare("2026-12-17", "2026-12-17 08:01"));
    }

    /** G1's station counts and C1's task detail reach the next screen whole through a Parcel. */
    @Test
    public void handedOnModelsKeepEveryField() {
        Gson gson = new Gson();
        StationPileMonitorModel.StationListBean station = gson.fromJson("{\"stationName\":\"武林广场充电站\",\"acPileSum\":\"3\",\"dcPileSum\":\"1\"}",
                StationPileMonitorModel.StationListBean.class);
        station = unparcel(station, StationPileMonitorModel.StationListBean.CREATOR);
        assertEquals("武林广场充电站|3|1", station.getStationName() + "|" + station.getAcPileSum() + "|" + station.getDcPileSum());
        VisitTaskModel task = gson.fromJson("{\"ret\":200,\"data\":{\"vistTaskName\":\"月度巡视\"}}", VisitTaskModel.class);
        assertEquals("月度巡视", unparcel(task, VisitTaskModel.CREATOR).getData().getVistTaskName());
    }

    private static <T extends Parcelable> T unparcel(T value, Parcelable.Creator<T> creator) {
        Parcel parcel = Parcel.obtain();
        value.writeToParcel(parcel, 0);
        parcel.setDataPosition(0);
        return creator.createFromParcel(parcel);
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
