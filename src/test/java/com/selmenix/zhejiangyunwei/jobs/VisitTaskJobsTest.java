/*
 * Drives the visit-task screens under Robolectric against the fake server: the pending and history
 * lists on home's visit tab, a task's detail (VisitTaskDealFirstAct), an item's check points
 * (VisitTaskDealSecondAct) and a check point's options (VisitTaskDealThirdAct). tab() starts from
 * the splash so that a location is stored before login, detail() opens a pending row from that
 * tab, and checkPoints() opens an item from that detail. addTasks() adds copies of a task in the
 * server's state to push a list past one page. Results are checked both on screen and in the
 * server's visitTasks, read through task(id).
 */
package com.selmenix.zhejiangyunwei.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.selmenix.zhejiangyunwei.JobTestBase;
import com.selmenix.zhejiangyunwei.R;
import com.selmenix.zhejiangyunwei.app.AppConfig;
import com.selmenix.zhejiangyunwei.app.AppContext;
import com.selmenix.zhejiangyunwei.model.VisitTaskModel;
import com.selmenix.zhejiangyunwei.navigation.ActivityManager;
import com.selmenix.zhejiangyunwei.view.activity.LoadingAct;
import com.selmenix.zhejiangyunwei.view.activity.VisitTaskDealFirstAct;
import com.selmenix.zhejiangyunwei.view.activity.VisitTaskDealSecondAct;
import com.selmenix.zhejiangyunwei.view.activity.VisitTaskDealThirdAct;
import com.selmenix.zhejiangyunwei.view.fragment.VisitTaskHistoryFrag;
import com.selmenix.zhejiangyunwei.view.fragment.VisitTaskPendingFrag;
import com.selmenix.zhejiangyunwei.view.fragment.VisttaskFragTab2;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

public class VisitTaskJobsTest extends JobTestBase {

    /** C1: pending tasks with the distance from the device, plan date first; load more adds the next page; a row opens C3. */
    @Test
    public void pendingTasksPageAndOpen() {
        // Three pending tasks plus 18 copies of 503 make 21: the first page stops at 20, and
        // scrolling to its last row must load the 21st.
        addTasks(503, 18);
        RecyclerView list = list(tab(), VisitTaskPendingFrag.class);
        waitUntil("pending page", () -> list.getAdapter().getItemCount() == 20);
        // The first row shows the station, its distance from the device, its status and its mode
        // joined by "|".
        assertEquals("滨江物联网街充电站 8.51km|处理中|周巡视", row(list, 0, R.id.stationNameTv, R.id.statusTv, R.id.orderModeTv));
        clickRow(list, 0);
        // The task handed to the detail screen is read back from its intent; the first row is task
        // 502, ahead of the copies.
        VisitTaskModel.PendingCountBean opened = ActivityManager.getParcelableExtra(next(VisitTaskDealFirstAct.class));
        assertEquals(502, opened.getVistTaskId());
        list.scrollToPosition(19);
        waitUntil("next page", () -> list.getAdapter().getItemCount() == 21);
    }

    /** C2: history lists the closed tasks with their score; load more adds the next page; a row opens C3 without sign-in. */
    @Test
    public void historyTasksPageAndOpen() {
        // The 19 copies of 504 join the closed tasks; the waits expect 20 on the first page and 21
        // once more is loaded.
        addTasks(504, 19);
        VisttaskFragTab2 tab = tab();
        tab.getView().findViewById(R.id.rb_history_list).performClick();
        RecyclerView list = list(tab, VisitTaskHistoryFrag.class);
        waitUntil("history page", () -> list.getAdapter().getItemCount() == 20);
        assertEquals("未来科技城充电站|评分：30分|已完成", row(list, 0, R.id.stationNameTv, R.id.scoreTv, R.id.dealBtn));
        clickRow(list, 0);
        VisitTaskDealFirstAct detail = next(VisitTaskDealFirstAct.class);
        // A closed task's detail hides the submit button, so it cannot be signed in again.
        assertEquals(View.GONE, view(detail, R.id.submitBtn).getVisibility());
        list.scrollToPosition(19);
        waitUntil("next page", () -> list.getAdapter().getItemCount() == 21);
    }

    /** C3: a task's groups and items with their scores; signing in sends the location and starts the task. */
    @Test
    public void taskDetailSignIn() {
        // The third pending row is task 503, whose server record is checked after the sign-in.
        VisitTaskDealFirstAct detail = detail(2);
        RecyclerView items = view(detail, R.id.stationRecycle);
        // One adapter holds everything: row 0 is the station header, row 1 a group name, row 2 an
        // item, seven rows in all.
        waitUntil("detail", () -> items.getAdapter().getItemCount() == 7);
        assertEquals("未来科技城充电站|待处理|评分：0分", row(items, 0, R.id.stationNameTv, R.id.statusTv, R.id.scoreTv));
        assertEquals("电桩巡检", row(items, 1, R.id.groupNameTv));
        assertEquals("1号直流桩|0分", row(items, 2, R.id.stationNameTv, R.id.stationScoreTv));
        click(detail, R.id.submitBtn);
        waitToast("签到成功");
        assertTrue(detail.isFinishing());
        JsonObject task = task(503);
        // Signing in moves the task to status "04" and stores the location the splash recorded,
        // longitude and latitude apart.
        assertEquals("04", task.get("taskStatus").getAsString());
        assertEquals("120.1634", task.getAsJsonObject("signIn").get("lon").getAsString());
        assertEquals("30.2725", task.getAsJsonObject("signIn").get("lat").getAsString());
    }

    /** C4: an item's check points, grouped, with what was picked for each. */
    @Test
    public void itemCheckPoints() {
        // Six rows in all: group names at 0 and 3, each followed by its check points with what was
        // picked for each.
        RecyclerView points = view(checkPoints().get(), R.id.stationRecycle);
        assertEquals("外观检查", row(points, 0, R.id.groupNameTv));
        assertEquals("桩体外壳|完好", row(points, 1, R.id.stationNameTv, R.id.stationScoreTv));
        assertEquals("充电枪及枪线|磨损", row(points, 2, R.id.stationNameTv, R.id.stationScoreTv));
        assertEquals("功能检查", row(points, 3, R.id.groupNameTv));
    }

    /** C5: the option picked is sent with its score, and then shows as picked. */
    @Test
    public void scoreCheckPoint() {
        ActivityController<VisitTaskDealSecondAct> second = checkPoints();
        RecyclerView points = view(second.get(), R.id.stationRecycle);
        // Row 5 is the last of the six, the 显示屏 point, whose options the third screen lists.
        clickRow(points, 5);
        VisitTaskDealThirdAct third = next(VisitTaskDealThirdAct.class);
        RecyclerView options = view(third, R.id.stationRecycle);
        assertEquals("正常|显示异常|检查说明|检查显示屏显示与触摸", texts(options));
        clickRow(options, 0);
        waitToast("评分已保存");
        assertTrue(third.isFinishing());
        // The picked option is stored in task 502's results under the key for this item and point,
        // with its text and its score of 5.
        JsonObject result = task(502).getAsJsonObject("results").getAsJsonObject("2011:P22");
        assertEquals("正常", result.get("checkedText").getAsString());
        assertEquals(5, result.get("checkedValue").getAsInt());
        // Pausing and resuming the second screen makes it load again, and the wait expects the new
        // pick to show there without the screen being reopened.
        second.pause().resume();
        waitUntil("picked shown", () -> "显示屏|正常".equals(row(points, 5, R.id.stationNameTv, R.id.stationScoreTv)));
        clickRow(points, 5);
        RecyclerView again = view(next(VisitTaskDealThirdAct.class), R.id.stationRecycle);
        // The first option, picked before, must show the pressed check box when the options are
        // opened again.
        ImageView box = again.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.selectCb);
        assertEquals(R.mipmap.checkbox_pressed, shadowOf(box.getDrawable()).getCreatedFromResId());
    }

    /** Adds n copies of a seed task (ids 600...) so that the lists hold more than a page. */
    private void addTasks(int seedId, int n) {
        // Each copy is a deep copy, so changing its id leaves the seed and the other copies alone;
        // ids run from 600 to 600 + n - 1 and every other field is the seed's.
        server.change(root -> {
            JsonArray tasks = root.getAsJsonArray("visitTasks");
            JsonObject seed = find(tasks, seedId);
            for (int i = 0; i < n; i++) {
                JsonObject copy = seed.deepCopy();
                copy.addProperty("vistTaskId", 600 + i);
                tasks.add(copy);
            }
        });
    }

    private JsonObject task(int id) {
        return find(server.state().getAsJsonArray("visitTasks"), id);
    }

    /**
     * Searches by vistTaskId, so a missing task fails the test with its id instead of a null
     * pointer.
     */
    private static JsonObject find(JsonArray tasks, int id) {
        for (JsonElement t : tasks) {
            if (t.getAsJsonObject().get("vistTaskId").getAsInt() == id) {
                return t.getAsJsonObject();
            }
        }
        throw new AssertionError("no task " + id);
    }

    /** Starts the app (the splash records the location), logs in and opens home's visit tab (the fourth). */
    private static VisttaskFragTab2 tab() {
        open(LoadingAct.class);
        // Login waits until the splash has stored a latitude, because the distances and the
        // sign-in location come from it.
        waitUntil("location", () -> !AppContext.get(AppConfig.LAT, "").isEmpty());
        Activity home = login();
        ((ViewGroup) view(home, R.id.tab_layout)).getChildAt(3).performClick();
        // Lets the tab switch finish before the fragment is looked up.
        idle();
        return child(fragment(home), VisttaskFragTab2.class);
    }

    /** Opens the detail (C3) of the pending list's row. */
    private static VisitTaskDealFirstAct detail(int row) {
        // The pending list holds three tasks when nothing has been added.
        RecyclerView list = list(tab(), VisitTaskPendingFrag.class);
        waitUntil("pending tasks", () -> list.getAdapter().getItemCount() == 3);
        clickRow(list, row);
        return next(VisitTaskDealFirstAct.class);
    }

    /** Opens the check points (C4) of task 502's first pile (1号直流桩). */
    private static ActivityController<VisitTaskDealSecondAct> checkPoints() {
        // Row 0 of the pending list is task 502, and row 2 of its detail is its first item.
        RecyclerView items = view(detail(0), R.id.stationRecycle);
        waitUntil("detail", () -> items.getAdapter().getItemCount() == 7);
        clickRow(items, 2);
        // The second screen is built from the started intent through a controller, unlike next(),
        // so that scoreCheckPoint can pause and resume it.
        ActivityController<VisitTaskDealSecondAct> second = Robolectric.buildActivity(VisitTaskDealSecondAct.class,
                shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()).setup();
        RecyclerView points = view(second.get(), R.id.stationRecycle);
        // Six rows are expected, two groups with their check points, before the screen is handed
        // back.
        waitUntil("check points", () -> points.getAdapter().getItemCount() == 6);
        return second;
    }

    /** The texts of all rows shown, joined by "|". */
    private static String texts(RecyclerView list) {
        List<String> out = new ArrayList<>();
        // Walks every adapter position, not only the rows on screen, joining each row's texts in
        // order.
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            out.addAll(texts(rowView(list, i)));
        }
        return String.join("|", out);
    }

    /** Clicks the row (its itemLay where it has one). */
    private static void clickRow(RecyclerView list, int position) {
        View row = rowView(list, position);
        // Rows that have an itemLay are clicked there and the others on the row view itself;
        // idle() then lets the click's work run before the caller goes on.
        View lay = row.findViewById(R.id.itemLay);
        (lay != null ? lay : row).performClick();
        idle();
    }
}
