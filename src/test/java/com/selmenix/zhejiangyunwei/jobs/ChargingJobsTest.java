/*
 * Robolectric tests for the charging-pile screens (gun control, charging progress, price sync and
 * system time), each reached through fromFaultDetail: log in, open the fault tab's own orders,
 * open the detail of the order on the DC pile, then pick an entry from its "…" panel. Each test
 * clicks real views, waits for toasts or loaded text, and checks the fake server's JSON state
 * through gun. The last three tests close screens while work is still pending, or pass a record
 * with no data part, and pass if nothing throws.
 */
package com.selmenix.zhejiangyunwei.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.selmenix.zhejiangyunwei.JobTestBase;
import com.selmenix.zhejiangyunwei.R;
import com.selmenix.zhejiangyunwei.model.FaultInfoModel;
import com.selmenix.zhejiangyunwei.view.activity.ChargingControlAct;
import com.selmenix.zhejiangyunwei.view.activity.ChargingPriceAct;
import com.selmenix.zhejiangyunwei.view.activity.ChargingProgressAct;
import com.selmenix.zhejiangyunwei.view.activity.CheckSystemTimeAct;
import com.selmenix.zhejiangyunwei.view.activity.FaultDetailAct;
import com.selmenix.zhejiangyunwei.view.activity.MainAct;

import java.text.SimpleDateFormat;
import java.util.Arrays;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

public class ChargingJobsTest extends JobTestBase {

    /** F1: the pile's guns with their state; start and stop show the server's message; the state follows. */
    @Test
    public void controlStartsAndStopsGuns() {
        // The control screen loads its guns from the server, so rows are read only after a wait
        // makes B枪's row appear.
        ChargingControlAct control = fromFaultDetail(R.id.chargeControlTv, ChargingControlAct.class);
        waitUntil("guns", () -> row(control, "B枪") != null);
        assertTrue(texts(row(control, "B枪")).contains("状态： 空闲"));
        assertTrue(texts(row(control, "A枪")).contains("状态： 充电中"));
        // A枪 is already charging, so its start is refused with a message, while B枪's start goes
        // through.
        row(control, "A枪").findViewById(R.id.startBtn).performClick();
        waitToast("该枪正在充电");
        row(control, "B枪").findViewById(R.id.startBtn).performClick();
        waitToast("启动充电成功");
        row(control, "A枪").findViewById(R.id.stopBtn).performClick();
        waitToast("停止充电成功");
        // Gun state is read from the server's JSON, not the screen: B枪 (30012) was started and A枪
        // (30011) was stopped.
        assertEquals("charging", gun(30012).get("state").getAsString());
        assertEquals("free", gun(30011).get("state").getAsString());
        // Stopping A枪 again, now free, gives the not-charging message.
        row(control, "A枪").findViewById(R.id.stopBtn).performClick();
        waitToast("该枪未在充电");
    }

    /** F2: a successful start opens the gun's progress with its live values; stopped there, it offers a restart. */
    @Test
    public void startOpensProgressWithLiveValues() {
        ChargingControlAct control = fromFaultDetail(R.id.chargeControlTv, ChargingControlAct.class);
        waitUntil("guns", () -> row(control, "B枪") != null);
        row(control, "B枪").findViewById(R.id.startBtn).performClick();
        waitToast("启动充电成功");
        // next returns the screen opened by the successful start, here the progress screen of gun
        // 30012.
        ChargingProgressAct progress = next(ChargingProgressAct.class);
        waitUntil("live values", () -> texts(view(progress, R.id.recyclerView)).contains("SOC：32"));
        assertTrue(texts(view(progress, R.id.recyclerView)).containsAll(Arrays.asList("充电中", "功率：40.00")));
        assertEquals("1号直流桩-30012", ((TextView) view(progress, R.id.toolbar_title)).getText().toString());
        // The stop button is found by its text anywhere in the progress window.
        find(progress.getWindow().getDecorView(), "停止充电").performClick();
        waitToast("该枪未在充电");
        // After the stop, chargeLay is shown with its restart button, and the server marks the gun
        // free.
        assertEquals(View.VISIBLE, view(progress, R.id.chargeLay).getVisibility());
        assertEquals("free", gun(30012).get("state").getAsString());
        click(progress, R.id.reStartBtn);
        // The restart hides chargeLay again, and the server's gun goes back to charging.
        waitUntil("charging again", () -> view(progress, R.id.chargeLay).getVisibility() == View.GONE);
        assertEquals("charging", gun(30012).get("state").getAsString());
    }

    /** F3: the station's prices; sync sends them to the piles and closes the screen. */
    @Test
    public void priceShowsAndSyncs() {
        ChargingPriceAct price = fromFaultDetail(R.id.actionPriceTv, ChargingPriceAct.class);
        // Waiting on one price row first means the list is bound before all its texts are checked.
        waitUntil("prices", () -> texts(view(price, R.id.recyclerView)).contains("1.0500元/度"));
        assertTrue(texts(view(price, R.id.recyclerView)).containsAll(Arrays.asList("充电费", "08:00-22:00", "服务费", "0.8000元/度")));
        click(price, R.id.submitBtn);
        waitToast("电价已下发至电桩");
        // isFinishing shows that the screen closes itself after a successful sync.
        assertTrue(price.isFinishing());
    }

    /** F4: the server's time ticks on; calibrate sends the sync and closes the screen. */
    @Test
    public void systemTimeTicksAndCalibrates() throws Exception {
        CheckSystemTimeAct time = fromFaultDetail(R.id.actionSystemTimeTv, CheckSystemTimeAct.class);
        TextView clock = view(time, R.id.serviceTimeTv);
        // The clock text stays empty until the server time arrives.
        waitUntil("server time", () -> clock.length() > 0);
        String shown = clock.getText().toString();
        // The shown time is parsed and must be within 5000 ms of the device clock; the shown
        // string is the failure message.
        assertTrue(shown, Math.abs(new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").parse(shown).getTime() - System.currentTimeMillis()) < 5000);
        // A change in the text proves the clock keeps ticking after the first value.
        waitUntil("a tick", () -> !shown.equals(clock.getText().toString()));
        click(time, R.id.btnCheckTime);
        waitToast("对时指令已下发");
        assertTrue(time.isFinishing());
    }

    /** F2: leaving the progress screen while its values load leaves no answer to a closed screen. */
    @Test
    public void progressLeftWhileLoading() throws InterruptedException {
        ChargingControlAct control = fromFaultDetail(R.id.chargeControlTv, ChargingControlAct.class);
        waitUntil("guns", () -> row(control, "B枪") != null);
        row(control, "B枪").findViewById(R.id.startBtn).performClick();
        waitToast("启动充电成功");
        // The gate from hold() is settled only after leave, so the progress screen is closed while
        // its load is still out.
        Runnable gate = hold();
        leave(next(ChargingProgressAct.class));
        settle(gate);
    }

    /** F1, F3 and F4 given a fault record without its data part: they ask nothing and nothing fails. */
    @Test
    public void pileScreensWithoutRecordData() {
        login();
        // A record parsed from JSON holding only ret has no data part.
        FaultInfoModel record = new Gson().fromJson("{\"ret\":200}", FaultInfoModel.class);
        withRecord(ChargingControlAct.class, record);
        // idle runs the screen's queued work, so any failure from the missing data shows up here.
        idle();
        click(withRecord(ChargingPriceAct.class, record), R.id.submitBtn);
        click(withRecord(CheckSystemTimeAct.class, record), R.id.btnCheckTime);
    }

    /** F4: a clock tick still queued when the screen closes is dropped. */
    @Test
    public void systemTimeClosedWithTickQueued() throws Exception {
        CheckSystemTimeAct time = fromFaultDetail(R.id.actionSystemTimeTv, CheckSystemTimeAct.class);
        waitUntil("server time", () -> ((TextView) view(time, R.id.serviceTimeTv)).length() > 0);
        // Real time passes so that a clock tick is queued when the screen is left.
        Thread.sleep(1500);
        leave(time);
        idle();
    }

    private static <T extends Activity> T withRecord(Class<T> screen, FaultInfoModel record) {
        // The record travels as the "PARCELABLE" extra, and setup() takes the screen through its
        // start-up.
        return Robolectric.buildActivity(screen, new Intent(RuntimeEnvironment.getApplication(), screen).putExtra("PARCELABLE", record)).setup().get();
    }

    /** Home, the fault tab's own orders, the detail of the order on 武林广场's DC pile, then a "…" panel entry. */
    private static <T extends Activity> T fromFaultDetail(int entry, Class<T> screen) {
        MainAct home = login();
        ((ViewGroup) view(home, R.id.tab_layout)).getChildAt(2).performClick();
        // The fault tab opens on a list; rb_my_list switches it to my orders.
        click(home, R.id.rb_my_list);
        waitUntil("my orders", () -> row(home, "武林广场充电站-1号直流桩") != null);
        // The deal button of that row opens its fault detail.
        row(home, "武林广场充电站-1号直流桩").findViewById(R.id.dealBtn).performClick();
        FaultDetailAct detail = next(FaultDetailAct.class);
        // The panel is opened only after the detail has loaded, shown by a non-empty station name.
        waitUntil("fault detail", () -> ((TextView) view(detail, R.id.stationNameTv)).length() > 0);
        // toolbar_right opens the "…" panel; the entry clicked next starts the pile screen
        // returned by next.
        click(detail, R.id.toolbar_right);
        click(detail, entry);
        return next(screen);
    }

    /**
     * Walks stations, then piles, then guns in the server state and returns the first gun whose
     * gunId matches; an unknown id fails the test with an AssertionError.
     */
    private JsonObject gun(long id) {
        for (com.google.gson.JsonElement st : server.state().getAsJsonArray("stations")) {
            for (com.google.gson.JsonElement pile : st.getAsJsonObject().getAsJsonArray("piles")) {
                for (com.google.gson.JsonElement gun : pile.getAsJsonObject().getAsJsonArray("guns")) {
                    if (gun.getAsJsonObject().get("gunId").getAsLong() == id) {
                        return gun.getAsJsonObject();
                    }
                }
            }
        }
        throw new AssertionError("no gun " + id);
    }

    /** The list row (the nearest parent holding a button) that shows the text. */
    private static View row(Activity activity, String text) {
        View v = find(activity.getWindow().getDecorView(), text);
        // Climbs from the matched view to the direct child of the RecyclerView, that is the list
        // row.
        while (v != null && !(v.getParent() instanceof android.support.v7.widget.RecyclerView)) {
            v = (View) v.getParent();
        }
        // The result is null when no view shows the text, which the waitUntil checks treat as not
        // loaded yet.
        return v;
    }
}
