/*
 * Robolectric tests for the station, pile, gun and operation monitor screens, run against a fake
 * server whose JSON state each test can edit with server.change before logging in and read back
 * with server.state. Each test logs in, reaches a screen by clicking through home, and waits with
 * waitUntil for the list or chart a server answer fills. List checks go through rows() or tree():
 * these first lay the RecyclerView out so every item gets a child view, then read each child's
 * shown texts. The station() and pickDate() helpers hold the steps that several tests share, and
 * the last test leaves each screen between hold() and settle().
 */
package com.selmenix.zhejiangyunwei.jobs;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.DatePicker;
import android.widget.ListView;
import android.widget.TextView;

import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.data.Entry;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.selmenix.zhejiangyunwei.JobTestBase;
import com.selmenix.zhejiangyunwei.R;
import com.selmenix.zhejiangyunwei.navigation.ActivityManager;
import com.selmenix.zhejiangyunwei.view.activity.GunMonitorAct;
import com.selmenix.zhejiangyunwei.view.activity.LoginAct;
import com.selmenix.zhejiangyunwei.view.activity.MainAct;
import com.selmenix.zhejiangyunwei.view.activity.PowerStationMonitorAct;
import com.selmenix.zhejiangyunwei.view.activity.StationPileMonitorAct;
import com.selmenix.zhejiangyunwei.view.fragment.ChargingOperationFrag;
import com.selmenix.zhejiangyunwei.view.fragment.StationPileMonitorFrag;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.HashSet;
import java.util.List;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

public class MonitorJobsTest extends JobTestBase {

    /**
     * The expected first station row as rows() joins it: name and gun count, then the AC and DC
     * counts per state, with single spaces between text views; the full-width spaces inside are
     * part of the shown texts. It is checked on both routes into the list.
     */
    private static final String WULIN = "武林广场充电站 (枪总数：4) 交流 待机：1　充电：0 故障：1　离线：0 直流 待机：1　充电：1 故障：0　离线：0";

    /** G1: home's first tab counts each station's AC and DC guns by state, a page at a time, and filters by name; the ActivityManager entry opens the same list. */
    @Test
    public void stationMonitorCountsAndFilters() {
        // Adds 40 stations with ids 9000 to 9039 before login, so the list holds the 3 seeded
        // stations plus these, 43 rows, which the wait below counts as three pages.
        server.change(root -> {
            for (int i = 0; i < 40; i++) {
                JsonObject st = new JsonObject();
                st.addProperty("stationId", 9000 + i);
                st.addProperty("stationName", "测试站" + i);
                root.getAsJsonArray("stations").add(st);
            }
        });
        MainAct home = login();
        View page = page(home, StationPileMonitorFrag.class);
        RecyclerView stations = list(page);
        waitUntil("three pages of stations", () -> rows(stations).size() == 43);
        assertEquals(WULIN, rows(stations).get(0));
        assertEquals("滨江物联网街充电站 (枪总数：3) 交流 待机：0　充电：0 故障：0　离线：1 直流 待机：1　充电：1 故障：0　离线：0",
                rows(stations).get(1));
        ((TextView) page.findViewById(R.id.searchEdit)).setText("科技");
        assertEquals(Arrays.asList("未来科技城充电站"), names(stations));
        page.findViewById(R.id.clear).performClick();
        // Clearing brings back all 43 loaded rows, again without waiting.
        assertEquals(43, rows(stations).size());

        // Opens the same list through the ActivityManager route; only the first 20 rows are
        // awaited before the first row is compared with WULIN.
        ActivityManager.startStaionPileMonitorAct(home);
        RecyclerView again = list(next(StationPileMonitorAct.class).getWindow().getDecorView());
        waitUntil("stations again", () -> rows(again).size() >= 20);
        assertEquals(WULIN, rows(again).get(0));
    }

    /** G2: a station row opens its counts and pile/gun tree; the state tabs filter the tree, a fault shown on the fault gun only; a gun opens G3. */
    @Test
    public void pileMonitorTreeAndStateTabs() {
        PowerStationMonitorAct station = station(login());
        assertEquals("武林广场充电站 (枪总数：4)", text(station, R.id.stationNameTv));
        // The totals add AC and DC counts from WULIN: standby 1 + 1 = 2, charging 0 + 1 = 1, fault
        // 1 + 0 = 1, offline 0.
        assertEquals(Arrays.asList("待机：2", "充电：1", "故障：1", "离线：0"), Arrays.asList(text(station, R.id.freeNumTv),
                text(station, R.id.chargingNumTv), text(station, R.id.faultNumTv), text(station, R.id.offLineNumTv)));
        RecyclerView tree = list(station.getWindow().getDecorView());
        // Pile titles and their gun rows in one flat list, 7 rows, the count station() waits for.
        assertEquals(Arrays.asList("1号直流桩", "A枪 充电", "B枪 待机", "2号交流桩", "A枪 故障", "3号交流桩", "A枪 插枪（未充电）"), tree(tree));
        List<List<String>> byTab = new ArrayList<>();
        // Clicks tab views inside the TabLayout's first child; the order 1, 3, 4, 2 matches the
        // lists in the assertion below, with tab 3 showing both the fault gun and the plugged-in
        // gun, and tab 4 showing nothing.
        for (int tab : new int[]{1, 3, 4, 2}) {
            ((ViewGroup) ((TabLayout) view(station, R.id.tabs)).getChildAt(0)).getChildAt(tab).performClick();
            byTab.add(tree(tree));
            // The fault text must appear only while tab 3 is selected.
            assertEquals(tab == 3, rows(tree).toString().contains("急停按钮被按下"));
        }
        assertEquals(Arrays.asList(Arrays.asList("1号直流桩", "B枪 待机"), Arrays.asList("2号交流桩", "A枪 故障", "3号交流桩",
                "A枪 插枪（未充电）"), Arrays.asList(), Arrays.asList("1号直流桩", "A枪 充电")), byTab);
        // After tab 2 the tree is 1号直流桩 then A枪 充电, so child 1 is the charging gun.
        tree.getChildAt(1).performClick();
        assertEquals("A枪", text(next(GunMonitorAct.class), R.id.toolbar_title));
    }

    /** G3: a charging gun shows its live values and today's charge records, a page at a time. */
    @Test
    public void gunMonitorLiveValuesAndRecords() {
        // Dates in yyyy-MM-dd sort as strings, so any "begin" of today or later compares greater
        // than or equal to this prefix.
        String today = new SimpleDateFormat("yyyy-MM-dd").format(new Date());
        server.change(root -> {
            // 21 records on gun 30011 starting at 00:00 through 00:20, one more than the first 20
            // rows.
            for (int i = 0; i < 21; i++) {
                JsonObject rec = new JsonObject();
                rec.addProperty("gunId", 30011);
                rec.addProperty("begin", today + String.format(" 00:%02d:00", i));
                rec.addProperty("minutes", 30);
                rec.addProperty("kwh", 20.0);
                rec.addProperty("licensePlate", "浙A·T" + i);
                root.getAsJsonArray("chargeRecords").add(rec);
            }
        });
        // Counts every record of that gun from today on, seeded ones included, so the expected row
        // count follows the server state.
        int total = 0;
        for (JsonElement rec : server.state().getAsJsonArray("chargeRecords")) {
            JsonObject r = rec.getAsJsonObject();
            total += r.get("gunId").getAsInt() == 30011 && r.get("begin").getAsString().compareTo(today) >= 0 ? 1 : 0;
        }
        PowerStationMonitorAct station = station(login());
        list(station.getWindow().getDecorView()).getChildAt(1).performClick();
        GunMonitorAct gun = next(GunMonitorAct.class);
        RecyclerView records = list(gun.getWindow().getDecorView());
        waitUntil("live values", () -> text(gun, R.id.currentChargeInfoTv).startsWith("VIN:LSVAM4187C2184759　车牌:浙A·D12345\n卡号/手机号:13700001111"));
        // The shown value is like "70%"; only a range is checked.
        int soc = Integer.parseInt(text(gun, R.id.socTv).replace("%", ""));
        assertTrue("soc " + soc, soc > 60 && soc < 80);
        waitUntil("first page", () -> records.getAdapter().getItemCount() >= 20);
        // Scrolling to the twentieth row is what the following wait relies on for the remaining
        // rows to arrive.
        records.scrollToPosition(19);
        // Copied because total is reassigned above and a lambda needs an effectively final value.
        int expected = total;
        waitUntil("next page", () -> rows(records).size() == expected);
        List<String> rows = rows(records);
        // As many distinct rows as records, so no record is shown twice across pages.
        assertEquals(expected, new HashSet<>(rows).size());
        // The last row is 浙A·T0, the earliest start at 00:00; 30 minutes shows as 0.50h and 20.0
        // kWh as 20.00kWh.
        assertTrue(rows.get(expected - 1), rows.get(expected - 1).contains("车牌:浙A·T0时长:0.50h | 电量:20.00kWh | 金额:33.0元"));
    }

    /** G4: home's second tab totals a station's charges for a day or a month picked, with a line chart of counts and a bar chart of energy, both by hour or day. */
    @Test
    public void operationsByStationDayAndMonth() {
        MainAct home = login();
        ((ViewGroup) view(home, R.id.tab_layout)).getChildAt(1).performClick();
        View page = page(home, ChargingOperationFrag.class);
        LineChart line = page.findViewById(R.id.lineChart);
        BarChart bar = page.findViewById(R.id.barChart);
        // 24 entries, one per hour of the day.
        waitUntil("today", () -> line.getData() != null && line.getData().getEntryCount() == 24);
        assertEquals("武林广场充电站", text(page, R.id.stationNameTv));

        Calendar day = Calendar.getInstance();
        day.add(Calendar.DATE, -3);
        pickDate(page, day);
        // Three days ago the first station has one charge: 49.90 kWh over 1.10 h, placed at hour
        // 17 in both charts.
        waitUntil("three days ago", () -> text(page, R.id.chargingCapacityTv).equals("49.90"));
        assertEquals(Arrays.asList("1", "1.10"), Arrays.asList(text(page, R.id.chargingTimesTv), text(page, R.id.chargeDurationTv)));
        assertEquals(1f, line.getData().getDataSetByIndex(0).getEntryForIndex(17).getY(), 0);
        Entry energy = bar.getData().getDataSetByIndex(0).getEntryForIndex(17);
        assertEquals(Arrays.asList(17f, 49.9f), Arrays.asList(energy.getX(), energy.getY()));

        click(home, R.id.toolbar_right);
        Dialog picker = ShadowDialog.getLatestDialog();
        ListView options = picker.findViewById(R.id.options1);
        // Item 2 in the first option list, with position and id 2, is 未来科技城充电站, as the next
        // assertion shows.
        options.performItemClick(options.getAdapter().getView(2, null, options), 2, 2);
        find(picker.getWindow().getDecorView(), "确定").performClick();
        assertEquals("未来科技城充电站", text(page, R.id.stationNameTv));
        waitUntil("no charges that day", () -> text(page, R.id.chargingCapacityTv).equals("0.00"));

        ((ViewGroup) page.findViewById(R.id.tabDateStl)).getChildAt(1).performClick();
        int days = Calendar.getInstance().getActualMaximum(Calendar.DAY_OF_MONTH);
        waitUntil("this month", () -> line.getData().getEntryCount() == days);
        // Moves the date to four days ago, which can fall in the previous month; the checks below
        // use that date's own month length.
        day.add(Calendar.DATE, -1);
        pickDate(page, day);
        assertEquals(new SimpleDateFormat("yyyy-MM").format(day.getTime()), text(page, R.id.dateTimeTv));
        waitUntil("that month", () -> text(page, R.id.chargingTimesTv).equals("1")
                && line.getData().getEntryCount() == day.getActualMaximum(Calendar.DAY_OF_MONTH));
        // The total 90.75 is charging cost 46.75 plus service charge 44.00.
        assertEquals(Arrays.asList("55.00", "1.25", "46.75", "44.00", "90.75"), Arrays.asList(text(page, R.id.chargingCapacityTv),
                text(page, R.id.chargeDurationTv), text(page, R.id.chargingCostTv), text(page, R.id.serviceChargeTv),
                text(page, R.id.chargingCostAllTv)));
        // Day entries start at day 1, so the entry for day d sits at index d - 1 with x equal to
        // d.
        energy = bar.getData().getDataSetByIndex(0).getEntryForIndex(day.get(Calendar.DAY_OF_MONTH) - 1);
        assertEquals(Arrays.asList((float) day.get(Calendar.DAY_OF_MONTH), 55f), Arrays.asList(energy.getX(), energy.getY()));
        assertEquals(day.get(Calendar.DAY_OF_MONTH), line.getData().getDataSetByIndex(0).getEntryForIndex(day.get(Calendar.DAY_OF_MONTH) - 1).getX(), 0);
    }

    /** G1-G4: leaving home, a station's or a gun's screen while its figures load leaves no answer to a closed screen. */
    @Test
    public void monitorScreensLeftWhileLoading() throws InterruptedException {
        // Logs in by hand rather than through login(), so home can be left as soon as it starts.
        LoginAct login = open(LoginAct.class);
        type(login, R.id.accountEdt, ACCOUNT);
        type(login, R.id.passwordEdt, PASSWORD);
        click(login, R.id.btn_login);
        // Peeks without taking the started activity, leaving it for next(MainAct.class).
        waitUntil("home", () -> shadowOf(login.getApplication()).peekNextStartedActivity() != null);
        // Each step takes a gate from hold() before the click that opens a screen, leaves that
        // screen, and only then passes the gate to settle(); the test relies on this order to
        // leave each screen while it loads.
        Runnable gate = hold();
        leave(next(MainAct.class));
        settle(gate);

        MainAct home = login();
        RecyclerView stations = list(page(home, StationPileMonitorFrag.class));
        waitUntil("stations", () -> rows(stations).size() == 3);
        gate = hold();
        stations.getChildAt(0).performClick();
        leave(next(PowerStationMonitorAct.class));
        settle(gate);
        PowerStationMonitorAct station = station(home);
        gate = hold();
        list(station.getWindow().getDecorView()).getChildAt(1).performClick();
        leave(next(GunMonitorAct.class));
        settle(gate);
    }

    /** Opens 武林广场充电站 from home's station monitor and waits for its tree. */
    private static PowerStationMonitorAct station(MainAct home) {
        // Waits for exactly the 3 seeded stations, so a caller must not add stations first; row 0
        // is 武林广场充电站.
        RecyclerView stations = list(page(home, StationPileMonitorFrag.class));
        waitUntil("stations", () -> rows(stations).size() == 3);
        stations.getChildAt(0).performClick();
        PowerStationMonitorAct station = next(PowerStationMonitorAct.class);
        waitUntil("tree", () -> tree(list(station.getWindow().getDecorView())).size() == 7);
        return station;
    }

    /** Opens the date picker, sets the date and confirms. */
    private static void pickDate(View page, Calendar date) {
        page.findViewById(R.id.selectDateLl).performClick();
        // The latest dialog is the date picker the click just opened.
        View dialog = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        // Calendar.MONTH and DatePicker.updateDate both count months from 0, so the month passes
        // through unchanged.
        find(dialog, DatePicker.class).updateDate(date.get(Calendar.YEAR), date.get(Calendar.MONTH), date.get(Calendar.DAY_OF_MONTH));
        find(dialog, "确定").performClick();
    }

    private static View page(MainAct home, Class<? extends Fragment> type) {
        // The page is the child fragment of the given class under home's fragment; its root view
        // is returned.
        return child(fragment(home), type).getView();
    }

    /** The shown texts of each row the list shows, laid out at a size that shows them all. */
    private static List<String> rows(RecyclerView list) {
        // Laying out first gives every item a child view, so the count below covers the whole list
        // and not just one screen of it.
        layout(list);
        List<String> out = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            out.add(String.join(" ", shownTexts(list.getChildAt(i), new ArrayList<>())));
        }
        return out;
    }

    private static List<String> names(RecyclerView list) {
        List<String> out = new ArrayList<>();
        for (String row : rows(list)) {
            // Keeps the text before " ("; a row without it makes indexOf return -1 and substring
            // throw.
            out.add(row.substring(0, row.indexOf(" (")));
        }
        return out;
    }

    /** The pile titles and "gun state" rows of G2's tree. */
    private static List<String> tree(RecyclerView list) {
        // Called only to lay the list out; its result is dropped.
        rows(list);
        List<String> out = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            View row = list.getChildAt(i);
            // Pile rows carry a title view, and gun rows give their name and state joined by a
            // space.
            out.add(row.findViewById(R.id.title) != null ? text(row, R.id.title)
                    : text(row, R.id.gunNameTv) + " " + text(row, R.id.gunStateTv));
        }
        return out;
    }

    /** The texts of the visible, non-empty text views under v, in order. */
    private static List<String> shownTexts(View v, List<String> out) {
        // Checks only the text view's own visibility, so text under a hidden parent group is still
        // collected; empty texts are skipped.
        if (v instanceof TextView && v.getVisibility() == View.VISIBLE && ((TextView) v).length() > 0) {
            out.add(((TextView) v).getText().toString());
        } else if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                shownTexts(((ViewGroup) v).getChildAt(i), out);
            }
        }
        return out;
    }
}
