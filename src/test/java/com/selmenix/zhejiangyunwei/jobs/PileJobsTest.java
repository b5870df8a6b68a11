package com.selmenix.zhejiangyunwei.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.support.v4.app.Fragment;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.selmenix.zhejiangyunwei.JobTestBase;
import com.selmenix.zhejiangyunwei.R;
import com.selmenix.zhejiangyunwei.view.activity.NearPileAct;
import com.selmenix.zhejiangyunwei.view.activity.NearStationAct;
import com.selmenix.zhejiangyunwei.view.activity.PileBindActTab3;
import com.selmenix.zhejiangyunwei.view.activity.PileBindingAct;
import com.selmenix.zhejiangyunwei.view.fragment.AlreadyAccessFrag;
import com.selmenix.zhejiangyunwei.view.fragment.PendingAccessFrag;
import com.netease.hearttouch.htrefreshrecyclerview.HTRefreshRecyclerView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

public class PileJobsTest extends JobTestBase {

    private static final String COMMADDR = "3301030010000009";

    /** D1: from the drawer, the piles waiting for access; a refresh shows the server's list again, even when empty. */
    @Test
    public void pendingPilesListed() {
        PileBindActTab3 tab3 = accessScreen();
        RecyclerView pending = list(tab3, PendingAccessFrag.class);
        waitUntil("pending piles", () -> rows(pending, R.id.tv_station_number).size() == 3);
        assertTrue(rows(pending, R.id.tv_station_number).contains(COMMADDR));
        server.change(root -> root.add("pendingPiles", new JsonArray()));
        // the screen's own first refreshes may still answer: pull again whenever no pull runs
        SwipeRefreshLayout swipe = (SwipeRefreshLayout) pending.getParent();
        waitUntil("empty list", () -> {
            if (!swipe.isRefreshing()) {
                ((HTRefreshRecyclerView) swipe.getParent()).startAutoRefresh();
            }
            return rows(pending, R.id.tv_station_number).isEmpty();
        });
    }

    /** D2: the second tab lists the piles the server has bound, without a bind button. */
    @Test
    public void accessedPilesListed() {
        PileBindActTab3 tab3 = accessScreen();
        click(tab3, R.id.rb_already_access);
        RecyclerView bound = list(tab3, AlreadyAccessFrag.class);
        waitUntil("bound piles", () -> rows(bound, R.id.tv_station_number)
                .equals(Arrays.asList("3301030010000003", "3301080010000002")));
        assertEquals(View.GONE, bound.getChildAt(0).findViewById(R.id.tv_pile_binding).getVisibility());
    }

    /** D3: a pending pile bound to a station's pile leaves D1 and shows in D2. */
    @Test
    public void pileIsBound() {
        PileBindActTab3 tab3 = accessScreen();
        PileBindingAct bind = bindScreen(tab3);
        assertEquals(COMMADDR, text(bind, R.id.tv_station_number));
        assertEquals("10.20.1.32:8801", text(bind, R.id.tv_station_ip));
        pickStation(bind, "武林广场充电站", null);
        pickPile(bind, "2号交流桩", null);
        click(bind, R.id.btn_submit);
        waitToast("绑定成功");
        assertTrue(bind.isFinishing());
        JsonObject state = server.state();
        assertTrue(!state.get("pendingPiles").toString().contains(COMMADDR));
        assertEquals(COMMADDR, state.getAsJsonArray("stations").get(0).getAsJsonObject()
                .getAsJsonArray("piles").get(1).getAsJsonObject().get("commaddr").getAsString());
        click(tab3, R.id.rb_already_access);
        RecyclerView bound = list(tab3, AlreadyAccessFrag.class);
        waitUntil("bound", () -> rows(bound, R.id.tv_station_number).contains(COMMADDR));
        click(tab3, R.id.rb_pending_access);
        RecyclerView pending = list(tab3, PendingAccessFrag.class);
        waitUntil("left pending", () -> rows(pending, R.id.tv_station_number).size() == 2);
        assertTrue(!rows(pending, R.id.tv_station_number).contains(COMMADDR));
    }

    /** D3's checks: a pile needs a station first; submitting needs a pile. */
    @Test
    public void bindChecks() {
        PileBindingAct bind = bindScreen(accessScreen());
        click(bind, R.id.tv_pile_name);
        assertEquals("请先选择充电站", lastToast());
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity());
        click(bind, R.id.btn_submit);
        assertEquals("请选择充电桩", lastToast());
        assertTrue(!bind.isFinishing());
    }

    /** D3 opened without a pending pile: with a station and pile picked, submitting says there is none to bind. */
    @Test
    public void bindWithoutPendingPile() {
        login();
        PileBindingAct bind = open(PileBindingAct.class);
        pickStation(bind, "武林广场充电站", null);
        pickPile(bind, "2号交流桩", null);
        click(bind, R.id.btn_submit);
        assertEquals("无待接入的充电桩", lastToast());
    }

    /** D4: the station picker's name filter narrows the list; clearing it shows all; a pick returns to D3. */
    @Test
    public void stationPickerFilters() {
        PileBindingAct bind = bindScreen(accessScreen());
        pickStation(bind, "滨江物联网街充电站", "滨江");
    }

    /** D5: the pile picker lists the station's piles with a name filter; clearing it shows all; a pick returns to D3. */
    @Test
    public void pilePickerFilters() {
        PileBindingAct bind = bindScreen(accessScreen());
        pickStation(bind, "武林广场充电站", null);
        pickPile(bind, "3号交流桩", "交流");
    }

    /** D4, D5: leaving the station or the pile picker while its list loads leaves no answer to a closed screen. */
    @Test
    public void pickersLeftWhileLoading() throws InterruptedException {
        PileBindingAct bind = bindScreen(accessScreen());
        Runnable gate = hold();
        click(bind, R.id.tv_station_name);
        leave(next(NearStationAct.class));
        settle(gate);
        pickStation(bind, "武林广场充电站", null);
        gate = hold();
        click(bind, R.id.tv_pile_name);
        leave(next(NearPileAct.class));
        settle(gate);
    }

    private static PileBindActTab3 accessScreen() {
        click(login(), R.id.debug_info);
        return next(PileBindActTab3.class);
    }

    private static PileBindingAct bindScreen(PileBindActTab3 tab3) {
        RecyclerView pending = list(tab3, PendingAccessFrag.class);
        waitUntil("pending piles", () -> rows(pending, R.id.tv_station_number).contains(COMMADDR));
        row(pending, R.id.tv_station_number, COMMADDR).findViewById(R.id.tv_pile_binding).performClick();
        return next(PileBindingAct.class);
    }

    /** Opens D4 from D3, filters by `filter` when given (then clears and filters again), picks `name`. */
    private static void pickStation(PileBindingAct bind, String name, String filter) {
        click(bind, R.id.tv_station_name);
        NearStationAct near = next(NearStationAct.class);
        RecyclerView stations = list(near, null);
        waitUntil("stations", () -> rows(stations, R.id.stationNameTv).size() == 3);
        if (filter != null) {
            type(near, R.id.searchEdit, filter);
            assertEquals(Arrays.asList(name), rows(stations, R.id.stationNameTv));
            click(near, R.id.clear);
            assertEquals(3, rows(stations, R.id.stationNameTv).size());
            type(near, R.id.searchEdit, filter);
        }
        row(stations, R.id.stationNameTv, name).performClick();
        assertTrue(near.isFinishing());
        assertEquals(name, text(bind, R.id.tv_station_name));
    }

    /** Opens D5 from D3, filters by `filter` when given (then clears it), picks the pile `name`. */
    private static void pickPile(PileBindingAct bind, String name, String filter) {
        click(bind, R.id.tv_pile_name);
        NearPileAct near = next(NearPileAct.class);
        RecyclerView piles = list(near, null);
        waitUntil("piles", () -> rows(piles, R.id.tv_pile_name).size() == 3);
        if (filter != null) {
            type(near, R.id.searchEdit, filter);
            assertEquals(Arrays.asList("枪名称 2号交流桩", "枪名称 3号交流桩"), rows(piles, R.id.tv_pile_name));
            click(near, R.id.clear);
            assertEquals(3, rows(piles, R.id.tv_pile_name).size());
        }
        row(piles, R.id.tv_pile_name, "枪名称 " + name).performClick();
        assertTrue(near.isFinishing());
        assertEquals(name, text(bind, R.id.tv_pile_name));
    }

    /** The list inside the pull-to-refresh view of the activity, or of its child page of that class. */
    private static RecyclerView list(Activity activity, Class<? extends Fragment> page) {
        return page == null ? list(activity.getWindow().getDecorView()) : list(fragment(activity), page);
    }

    /** The text of view `id` in each row the list shows. */
    private static List<String> rows(RecyclerView list, int id) {
        layout(list);
        List<String> out = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            out.add(((TextView) list.getChildAt(i).findViewById(id)).getText().toString());
        }
        return out;
    }

    private static View row(RecyclerView list, int id, String text) {
        List<String> texts = rows(list, id);
        assertTrue(text + " in " + texts, texts.contains(text));
        return list.getChildAt(texts.indexOf(text));
    }
}
