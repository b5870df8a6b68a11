package com.selmenix.zhejiangyunwei.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.location.LocationManager;
import android.os.SystemClock;
import android.os.Vibrator;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import cn.bingoogolapple.qrcode.core.QRCodeView;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.selmenix.zhejiangyunwei.JobTestBase;
import com.selmenix.zhejiangyunwei.R;
import com.selmenix.zhejiangyunwei.model.FaultInfoModel;
import com.selmenix.zhejiangyunwei.navigation.ActivityManager;
import com.selmenix.zhejiangyunwei.view.activity.ChargingControlAct;
import com.selmenix.zhejiangyunwei.view.activity.ChargingPriceAct;
import com.selmenix.zhejiangyunwei.view.activity.CheckSystemTimeAct;
import com.selmenix.zhejiangyunwei.view.activity.FaultAddAct;
import com.selmenix.zhejiangyunwei.view.activity.FaultDetailAct;
import com.selmenix.zhejiangyunwei.view.activity.FaultHistoryRecordAct;
import com.selmenix.zhejiangyunwei.view.activity.FaultProblemAct;
import com.selmenix.zhejiangyunwei.view.activity.ImagePreviewAct;
import com.selmenix.zhejiangyunwei.view.activity.MainAct;
import com.selmenix.zhejiangyunwei.view.activity.ScanAct;
import com.selmenix.zhejiangyunwei.view.adapter.QuickAdapter;
import com.selmenix.zhejiangyunwei.view.fragment.CancelFalutOrderFragment;
import com.selmenix.zhejiangyunwei.view.fragment.FaultFragTab1;
import com.selmenix.zhejiangyunwei.view.fragment.HistoryOrderListFrag;
import com.selmenix.zhejiangyunwei.view.fragment.MyOrderListFrag;
import com.selmenix.zhejiangyunwei.view.fragment.PendingOrderListFrag;

import java.lang.reflect.Method;
import java.util.HashSet;
import java.util.Set;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

public class FaultJobsTest extends JobTestBase {

    /** B1: the pending orders; a pull reloads the first page and the list's end adds the next page once. */
    @Test
    public void pendingOrdersRefreshAndLoadMore() throws Exception {
        RecyclerView pending = list(faultTab(login()), PendingOrderListFrag.class);
        waitUntil("pending orders", () -> pending.getAdapter().getItemCount() == 3);
        assertEquals("武林广场充电站-2号交流桩|急停按钮被按下，无法复位|待领任务|接单",
                row(pending, 0, R.id.stationNameTv, R.id.problemTv, R.id.orderStatusTv, R.id.receiveBtn));
        server.change(root -> {
            for (int i = 0; i < 21; i++) {
                JsonObject copy = root.getAsJsonArray("faults").get(1).getAsJsonObject().deepCopy();
                copy.addProperty("faultId", 6000 + i);
                copy.addProperty("wkstId", 7000 + i);
                root.getAsJsonArray("faults").add(copy);
            }
        });
        pull(pending);
        waitUntil("first page", () -> pending.getAdapter().getItemCount() == 20);
        rowView(pending, 19);
        waitUntil("next page", () -> pending.getAdapter().getItemCount() == 24);
        assertEquals(24, orderIds(pending).size());
    }

    /** B1: a next page that fails to load ends the spinner and is asked for again at the next load. */
    @Test
    public void pendingPageRetriedAfterFailure() throws Exception {
        RecyclerView pending = list(faultTab(login()), PendingOrderListFrag.class);
        waitUntil("pending orders", () -> pending.getAdapter().getItemCount() == 3);
        settle(() -> { });
        server.change(root -> {
            for (int i = 0; i < 21; i++) {
                JsonObject copy = root.getAsJsonArray("faults").get(1).getAsJsonObject().deepCopy();
                copy.addProperty("faultId", 6000 + i);
                root.getAsJsonArray("faults").add(copy);
            }
        });
        pull(pending);
        waitUntil("first page", () -> pending.getAdapter().getItemCount() == 20);
        JsonElement faults = server.state().get("faults");
        server.change(root -> root.addProperty("faults", "unreadable"));
        rowView(pending, 19);
        settle(() -> { });
        server.change(root -> root.add("faults", faults));
        rowView(pending, 0);
        rowView(pending, 19);
        waitUntil("next page", () -> pending.getAdapter().getItemCount() == 24);
    }

    /** B1: a taken order leaves the pending list and shows among mine. */
    @Test
    public void takenOrderMovesToMine() {
        MainAct home = login();
        FaultFragTab1 tab = faultTab(home);
        RecyclerView pending = list(tab, PendingOrderListFrag.class);
        waitUntil("pending orders", () -> pending.getAdapter().getItemCount() == 3);
        rowView(pending, 0).findViewById(R.id.receiveBtn).performClick();
        waitToast("接单成功");
        waitUntil("pending reloaded", () -> pending.getAdapter().getItemCount() == 2);
        assertEquals("03", fault(5001).get("taskStatus").getAsString());
        click(home, R.id.rb_my_list);
        RecyclerView mine = list(tab, MyOrderListFrag.class);
        waitUntil("my orders", () -> mine.getAdapter().getItemCount() == 3);
        assertEquals("武林广场充电站-2号交流桩|待处理", row(mine, 0, R.id.stationNameTv, R.id.orderStatusTv));
    }

    /** B2: my orders open their detail; a return needs a reason from the sheet, then the order leaves the list. */
    @Test
    public void returnOrderWithReason() {
        MainAct home = login();
        FaultFragTab1 tab = faultTab(home);
        click(home, R.id.rb_my_list);
        RecyclerView mine = list(tab, MyOrderListFrag.class);
        waitUntil("my orders", () -> mine.getAdapter().getItemCount() == 2);
        assertEquals("武林广场充电站-1号直流桩|B枪枪头卡扣松动|退单|处理",
                row(mine, 0, R.id.stationNameTv, R.id.problemTv, R.id.receiveBtn, R.id.dealBtn));
        rowView(mine, 1).performClick();
        assertEquals("5005", detailOf(next(FaultDetailAct.class)));
        rowView(mine, 0).findViewById(R.id.receiveBtn).performClick();
        idle();
        Dialog sheet = child(child(tab, MyOrderListFrag.class), CancelFalutOrderFragment.class).getDialog();
        View root = sheet.getWindow().getDecorView();
        find(root, "确定").performClick();
        assertEquals("请选择退单原因", lastToast());
        ((ViewGroup) find(root, "设备已自行恢复").getParent()).findViewById(R.id.checkbox).performClick();
        idle();
        find(root, "确定").performClick();
        waitToast("退单成功");
        waitUntil("my orders reloaded", () -> mine.getAdapter().getItemCount() == 1);
        assertFalse(sheet.isShowing());
        assertEquals("02|设备已自行恢复", fault(5004).get("taskStatus").getAsString() + "|" + fault(5004).get("returnReason").getAsString());
    }

    /** B2: my orders still list, and nothing fails, when the return reasons cannot be had. */
    @Test
    public void myOrdersWithoutReturnReasons() {
        server.change(root -> root.remove("codes"));
        MainAct[] home = {null};
        settle(() -> home[0] = login());
        FaultFragTab1 tab = faultTab(home[0]);
        click(home[0], R.id.rb_my_list);
        RecyclerView mine = list(tab, MyOrderListFrag.class);
        waitUntil("my orders", () -> mine.getAdapter().getItemCount() == 2);
    }

    /** B2: my orders with no location known yet (a fresh install) still list; a return works after the list's view is made again. */
    @Test
    public void myOrdersWithoutLocationAndViewRemade() {
        locationManager().setLastKnownLocation(LocationManager.GPS_PROVIDER, null);
        MainAct home = login();
        FaultFragTab1 tab = faultTab(home);
        click(home, R.id.rb_my_list);
        MyOrderListFrag page = child(tab, MyOrderListFrag.class);
        tab.getChildFragmentManager().beginTransaction().detach(page).commitNow();
        tab.getChildFragmentManager().beginTransaction().attach(page).commitNow();
        RecyclerView mine = list(tab, MyOrderListFrag.class);
        waitUntil("my orders", () -> mine.getAdapter().getItemCount() == 2);
        settle(() -> { });
        rowView(mine, 0).findViewById(R.id.receiveBtn).performClick();
        idle();
        View root = child(page, CancelFalutOrderFragment.class).getDialog().getWindow().getDecorView();
        ((ViewGroup) find(root, "设备已自行恢复").getParent()).findViewById(R.id.checkbox).performClick();
        idle();
        find(root, "确定").performClick();
        waitToast("退单成功");
        assertEquals("02", fault(5004).get("taskStatus").getAsString());
    }

    /** B2, B3: my orders and the history orders each add their next page once at the list's end. */
    @Test
    public void myAndHistoryOrdersLoadMore() {
        server.change(root -> {
            JsonArray faults = root.getAsJsonArray("faults");
            for (int i = 0; i < 40; i++) {
                for (JsonElement e : faults) {
                    if (e.getAsJsonObject().get("faultId").getAsInt() == (i < 20 ? 5004 : 5006)) {
                        JsonObject copy = e.getAsJsonObject().deepCopy();
                        copy.addProperty("faultId", 6000 + i);
                        copy.addProperty("wkstId", 7000 + i);
                        faults.add(copy);
                        break;
                    }
                }
            }
        });
        MainAct home = login();
        FaultFragTab1 tab = faultTab(home);
        click(home, R.id.rb_my_list);
        RecyclerView mine = list(tab, MyOrderListFrag.class);
        click(home, R.id.rb_history_list);
        RecyclerView history = list(tab, HistoryOrderListFrag.class);
        for (RecyclerView orders : new RecyclerView[]{mine, history}) {
            waitUntil("first page", () -> orders.getAdapter().getItemCount() == 20);
            settle(() -> { });
            rowView(orders, 19);
            waitUntil("next page", () -> orders.getAdapter().getItemCount() == 22);
            assertEquals(22, orderIds(orders).size());
        }
    }

    /** B3: the history orders open their detail read-only, with the handling result. */
    @Test
    public void historyOrderOpensReadOnlyDetail() {
        MainAct home = login();
        FaultFragTab1 tab = faultTab(home);
        click(home, R.id.rb_history_list);
        RecyclerView history = list(tab, HistoryOrderListFrag.class);
        waitUntil("history orders", () -> history.getAdapter().getItemCount() == 2);
        assertEquals("未来科技城充电站-1号直流桩|已完成|枪线外皮破损", row(history, 0, R.id.stationNameTv, R.id.orderNoTv, R.id.problemTv));
        rowView(history, 0).performClick();
        FaultDetailAct detail = next(FaultDetailAct.class);
        assertEquals("5006", detailOf(detail));
        assertEquals("无法处理，需更换设备（零部件）|已更换整根枪线|已完成",
                text(detail, R.id.detailStatusTv) + "|" + text(detail, R.id.dealDetailTv) + "|" + text(detail, R.id.orderStatusTv));
        assertFalse(view(detail, R.id.detailStatusTv).isEnabled());
        assertEquals(View.GONE, view(detail, R.id.btnSubmit).getVisibility());
        assertEquals(View.GONE, view(detail, R.id.btnSave).getVisibility());
        assertEquals(View.GONE, view(detail, R.id.toolbar_right).getVisibility());
    }

    /** B4: the detail's fields and photo; a result picked from the list with its text is saved, reopened and submitted. */
    @Test
    public void detailSubmitsPickedResult() {
        FaultDetailAct detail = myOrderDetail();
        assertEquals("武林广场充电站-1号直流桩|待处理|编号：330103001-01|描述：B枪枪头卡扣松动|站内巡视|登记人：张伟",
                text(detail, R.id.stationNameTv) + "|" + text(detail, R.id.orderStatusTv) + "|" + text(detail, R.id.appTv)
                        + "|" + text(detail, R.id.problemTv) + "|" + text(detail, R.id.faultSourceTv) + "|" + text(detail, R.id.operatorNameTv));
        assertEquals(1, ((RecyclerView) view(detail, R.id.problemRecycleView)).getAdapter().getItemCount());
        click(detail, R.id.detailStatusTv);
        Dialog picker = ShadowDialog.getLatestDialog();
        ListView options = picker.findViewById(R.id.options1);
        options.performItemClick(null, 2, 2);
        find(picker.getWindow().getDecorView(), "确定").performClick();
        assertEquals("已恢复正常", text(detail, R.id.detailStatusTv));
        type(detail, R.id.dealDetailTv, "紧固卡扣");
        click(detail, R.id.btnSave);
        waitToast("处理结果已暂存");
        assertTrue(detail.isFinishing());
        FaultDetailAct again = Robolectric.buildActivity(FaultDetailAct.class, detail.getIntent()).setup().get();
        waitUntil("saved result", () -> text(again, R.id.dealDetailTv).equals("紧固卡扣"));
        assertEquals("已恢复正常", text(again, R.id.detailStatusTv));
        type(again, R.id.dealDetailTv, "紧固卡扣后恢复");
        click(again, R.id.btnSubmit);
        waitToast("处理结果已提交");
        JsonObject f = fault(5004);
        assertEquals("06|03|紧固卡扣后恢复", f.get("taskStatus").getAsString() + "|" + f.get("hdlStatus").getAsString()
                + "|" + f.get("hdlDesc").getAsString());
    }

    /** B4: a submit that does not reach the platform tells the user so. */
    @Test
    public void detailSubmitFailureIsShown() {
        FaultDetailAct detail = myOrderDetail();
        type(detail, R.id.dealDetailTv, "紧固卡扣");
        server.change(root -> root.addProperty("faults", "unreadable"));
        click(detail, R.id.btnSubmit);
        waitToast("请求失败，请重试");
    }

    /** B4: while the detail still loads, the "…" panel stays shut and a save is sent for this order. */
    @Test
    public void detailSavedWhileLoading() throws Exception {
        MainAct home = login();
        click(home, R.id.rb_my_list);
        RecyclerView mine = list(faultTab(home), MyOrderListFrag.class);
        waitUntil("my orders", () -> mine.getAdapter().getItemCount() == 2);
        Runnable gate = hold();
        rowView(mine, 0).findViewById(R.id.dealBtn).performClick();
        FaultDetailAct detail = next(FaultDetailAct.class);
        click(detail, R.id.toolbar_right);
        assertEquals(View.GONE, view(detail, R.id.bottomLay).getVisibility());
        type(detail, R.id.dealDetailTv, "紧固卡扣");
        click(detail, R.id.btnSave);
        settle(gate);
        assertEquals("01|紧固卡扣", fault(5004).get("hdlStatus").getAsString() + "|" + fault(5004).get("hdlDesc").getAsString());
    }

    /** B4: leaving the detail while its submit is out leaves no answer to a closed screen. */
    @Test
    public void detailLeftWhileSubmitting() throws InterruptedException {
        FaultDetailAct detail = myOrderDetail();
        type(detail, R.id.dealDetailTv, "紧固卡扣");
        Runnable gate = hold();
        click(detail, R.id.btnSubmit);
        leave(detail);
        settle(gate);
        assertFalse(ShadowToast.showedToast("处理结果已提交"));
    }

    /** B4: the "…" panel opens charging control, price and system time for this fault's station and pile. */
    @Test
    public void detailPanelOpensPileScreens() {
        FaultDetailAct detail = myOrderDetail();
        int[] entries = {R.id.chargeControlTv, R.id.actionPriceTv, R.id.actionSystemTimeTv};
        Class<?>[] screens = {ChargingControlAct.class, ChargingPriceAct.class, CheckSystemTimeAct.class};
        for (int i = 0; i < entries.length; i++) {
            click(detail, R.id.toolbar_right);
            assertEquals(View.VISIBLE, view(detail, R.id.bottomLay).getVisibility());
            click(detail, entries[i]);
            assertEquals(View.GONE, view(detail, R.id.bottomLay).getVisibility());
            Intent intent = shadowOf(detail).getNextStartedActivity();
            FaultInfoModel model = intent.getParcelableExtra("PARCELABLE");
            assertEquals(screens[i].getName() + "|1001|2001", intent.getComponent().getClassName() + "|"
                    + model.getData().getStationId() + "|" + model.getData().getEquipId());
        }
    }

    /** B5: a typed gun number finds its station and pile; a code, a photo and the text are reported and the server lists the fault. */
    @Test
    public void reportFault() throws Exception {
        FaultAddAct add = faultAdd("33010300201");
        assertEquals("武林广场充电站|设备 2号交流桩|编号 330103001-02",
                text(add, R.id.stationNameTv) + "|" + text(add, R.id.equipNameTv) + "|" + text(add, R.id.equipNoTv));
        tickThirdCode(add);
        pick(add, rowView(view(add, R.id.imageRecycleView), 0));
        click(add, R.id.btnSubmit);
        waitToast("故障上报成功");
        assertEquals("", text(add, R.id.searchEdit));
        assertEquals(View.GONE, view(add, R.id.detailLay).getVisibility());
        JsonObject f = fault(5009);
        assertEquals("1001|2002|急停按钮被按下;|[3]|[\"IMG3001\"]|02", f.get("stationId") + "|" + f.get("equipId").getAsString() + "|"
                + f.get("faultDesc").getAsString() + "|" + f.get("codes") + "|" + f.get("images") + "|" + f.get("taskStatus").getAsString());
    }

    /** B5 checks: no gun number, an unknown gun, no photo, no description. */
    @Test
    public void reportChecks() throws Exception {
        FaultAddAct add = reportScreen();
        search(add, "");
        assertEquals("请输入枪编号", lastToast());
        search(add, "999");
        waitToast("未找到编号为999的充电枪");
        search(add, "33010300201");
        waitUntil("pile found", () -> view(add, R.id.detailLay).getVisibility() == View.VISIBLE);
        click(add, R.id.btnSubmit);
        assertEquals("请至少添加一张故障照片并填写故障描述", lastToast());
        pick(add, rowView(view(add, R.id.imageRecycleView), 0));
        ShadowToast.reset();
        click(add, R.id.btnSubmit);
        assertTrue(ShadowToast.showedToast("请填写故障描述"));
        assertEquals(8, server.state().getAsJsonArray("faults").size());
    }

    /** B5: the photo grid holds at most 9 photos, then the add cell is gone; deleting one brings it back. */
    @Test
    public void reportPhotosAtMostNine() throws Exception {
        FaultAddAct add = faultAdd("33010300201");
        RecyclerView grid = view(add, R.id.imageRecycleView);
        for (int i = 0; i < 9; i++) {
            pick(add, rowView(view(add, R.id.imageRecycleView), i));
        }
        assertEquals(9, grid.getAdapter().getItemCount());
        assertEquals(View.VISIBLE, rowView(grid, 8).findViewById(R.id.deleteImg).getVisibility());
        rowView(grid, 3).findViewById(R.id.deleteImg).performClick();
        idle();
        assertEquals(9, grid.getAdapter().getItemCount());
        assertEquals(View.GONE, rowView(grid, 8).findViewById(R.id.deleteImg).getVisibility());
    }

    /** B5: with nine photos, a report stopped for its missing description goes through once it is typed. */
    @Test
    public void reportNinePhotosAfterPrompt() throws Exception {
        FaultAddAct add = faultAdd("33010300201");
        for (int i = 0; i < 9; i++) {
            pick(add, rowView(view(add, R.id.imageRecycleView), i));
        }
        click(add, R.id.btnSubmit);
        assertTrue(ShadowToast.showedToast("请填写故障描述"));
        type(add, R.id.faultDetailEt, "枪头损坏");
        click(add, R.id.btnSubmit);
        waitToast("故障上报成功");
        assertEquals(9, fault(5009).getAsJsonArray("images").size());
    }

    /** B5: leaving the report screen while its gun is looked up leaves no answer to a closed screen. */
    @Test
    public void reportLeftWhileLookingUp() throws InterruptedException {
        FaultAddAct add = reportScreen();
        type(add, R.id.searchEdit, "33010300201");
        Runnable gate = hold();
        ((TextView) view(add, R.id.searchEdit)).onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        leave(add);
        settle(gate);
    }

    /** B6: the problem codes from the server; a tap ticks or unticks, and back hands the ticked ones to the report. */
    @Test
    public void problemCodesHandedBack() {
        FaultAddAct add = faultAdd("33010300201");
        click(add, R.id.problemTv);
        FaultProblemAct codes = next(FaultProblemAct.class);
        RecyclerView list = view(codes, R.id.recyclerView);
        waitUntil("problem codes", () -> list.getAdapter().getItemCount() == 6);
        assertEquals("充电枪无法启动充电", row(list, 0, R.id.problemNameTv));
        rowView(list, 0).performClick();
        rowView(list, 1).performClick();
        rowView(list, 0).performClick();
        rowView(list, 4).performClick();
        assertEquals(R.mipmap.checkbox_normal, box(list, 0));
        assertEquals(R.mipmap.checkbox_pressed, box(list, 1));
        click(codes, R.id.toolbar_left);
        assertTrue(codes.isFinishing());
        assertEquals("显示屏黑屏;枪线破损;", text(add, R.id.faultDetailEt));
    }

    /** B7: the scan screen decodes a gun's code, vibrates and hands it to the report, which looks it up. */
    @Test
    public void scanLooksUpGun() {
        FaultAddAct add = reportScreen();
        click(add, R.id.scanTv);
        QRCodeView.nextResult = "33010800101";
        ScanAct scan = next(ScanAct.class);
        idle();
        assertTrue(scan.isFinishing());
        Vibrator vibrator = (Vibrator) RuntimeEnvironment.getApplication().getSystemService(Context.VIBRATOR_SERVICE);
        assertEquals(200, shadowOf(vibrator).getMilliseconds());
        assertEquals("33010800101", text(add, R.id.searchEdit));
        waitUntil("pile found", () -> "滨江物联网街充电站".equals(text(add, R.id.stationNameTv)));
    }

    /** B5: a gun scanned after codes were ticked for another starts afresh: its report carries no stale code. */
    @Test
    public void scannedGunDropsEarlierCodes() throws Exception {
        FaultAddAct add = faultAdd("33010300201");
        tickThirdCode(add);
        click(add, R.id.scanTv);
        QRCodeView.nextResult = "33010800101";
        next(ScanAct.class);
        waitUntil("pile found", () -> "滨江物联网街充电站".equals(text(add, R.id.stationNameTv)));
        assertEquals("", text(add, R.id.faultDetailEt));
        type(add, R.id.faultDetailEt, "屏幕裂了");
        pick(add, rowView(view(add, R.id.imageRecycleView), 0));
        click(add, R.id.btnSubmit);
        waitToast("故障上报成功");
        assertEquals("[]", fault(5009).get("codes").toString());
    }

    /** B7: the scan screen made again from a saved state (e.g. turned) still scans. */
    @Test
    public void scanAfterRecreate() {
        FaultAddAct add = reportScreen();
        click(add, R.id.scanTv);
        ActivityController<ScanAct> scan = Robolectric.buildActivity(ScanAct.class, shadowOf(add).getNextStartedActivity()).setup();
        QRCodeView.nextResult = "33010800101";
        scan.recreate();
        idle();
        assertTrue(scan.get().isFinishing());
        assertEquals("33010800101", text(add, R.id.searchEdit));
    }

    /** B8: a photo of the fault detail opens its preview. */
    @Test
    public void detailPhotoOpensPreview() {
        FaultDetailAct detail = myOrderDetail();
        rowView(view(detail, R.id.problemRecycleView), 0).findViewById(R.id.simpleImage).performClick();
        ImagePreviewAct preview = next(ImagePreviewAct.class);
        assertEquals(server.url() + "images/IMG2004", preview.getIntent().getBundleExtra("PARCELABLE").getString("url"));
        assertTrue(((com.facebook.drawee.view.SimpleDraweeView) view(preview, R.id.image)).hasController());
    }

    /** B9: the fault history screen lists the same history as the fault tab. */
    @Test
    public void faultHistoryScreenListsHistory() {
        ActivityManager.startFaultHistoryAct(login());
        FaultHistoryRecordAct history = next(FaultHistoryRecordAct.class);
        assertEquals("故障历史记录", text(history, R.id.toolbar_title));
        RecyclerView list = list(fragment(history).getView());
        waitUntil("history orders", () -> list.getAdapter().getItemCount() == 2);
        assertEquals("未来科技城充电站-1号直流桩|枪线外皮破损", row(list, 0, R.id.stationNameTv, R.id.problemTv));
    }

    // ---------------------------------------------------------------- helpers

    /** Opens home's fault tab (the third). */
    private static FaultFragTab1 faultTab(MainAct home) {
        ((ViewGroup) view(home, R.id.tab_layout)).getChildAt(2).performClick();
        idle();
        return child(fragment(home), FaultFragTab1.class);
    }

    /** The detail of my first order (5004, 武林广场充电站's DC pile). */
    private static FaultDetailAct myOrderDetail() {
        MainAct home = login();
        FaultFragTab1 tab = faultTab(home);
        click(home, R.id.rb_my_list);
        RecyclerView mine = list(tab, MyOrderListFrag.class);
        waitUntil("my orders", () -> mine.getAdapter().getItemCount() == 2);
        rowView(mine, 0).findViewById(R.id.dealBtn).performClick();
        FaultDetailAct detail = next(FaultDetailAct.class);
        assertEquals("5004", detailOf(detail));
        return detail;
    }

    /** Waits for the detail to load; its fault's id as the screen got it. */
    private static String detailOf(FaultDetailAct detail) {
        waitUntil("fault detail", () -> text(detail, R.id.stationNameTv).length() > 0);
        return "" + ((FaultInfoModel.ListBean) detail.getIntent().getParcelableExtra("PARCELABLE")).getFaultId();
    }

    /** The report screen with the gun number searched. */
    private static FaultAddAct faultAdd(String gun) {
        FaultAddAct add = reportScreen();
        search(add, gun);
        waitUntil("pile found", () -> view(add, R.id.detailLay).getVisibility() == View.VISIBLE);
        return add;
    }

    /** Opens B6 from the report, ticks its third problem code and goes back with it. */
    private static void tickThirdCode(FaultAddAct add) {
        click(add, R.id.problemTv);
        FaultProblemAct codes = next(FaultProblemAct.class);
        RecyclerView list = view(codes, R.id.recyclerView);
        waitUntil("problem codes", () -> list.getAdapter().getItemCount() == 6);
        rowView(list, 2).performClick();
        click(codes, R.id.toolbar_left);
    }

    /** Opens the report screen from the fault tab's toolbar. */
    private static FaultAddAct reportScreen() {
        MainAct home = login();
        faultTab(home);
        click(home, R.id.toolbar_right);
        return next(FaultAddAct.class);
    }

    private static void search(FaultAddAct add, String gun) {
        type(add, R.id.searchEdit, gun);
        ((TextView) view(add, R.id.searchEdit)).onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        idle();
    }

    /**
     * Pulls the list down past the refresh distance and lets go. The spinner's animation ends in the refresh; the host
     * runs view animations without the view's own end call, which is made here as a drawn frame would.
     */
    private static void pull(RecyclerView list) throws Exception {
        ViewGroup swipe = (ViewGroup) list.getParent();
        long t = SystemClock.uptimeMillis();
        swipe.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 50, 10, 0));
        for (int y = 20; y <= 1000; y += 20) {
            swipe.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_MOVE, 50, y, 0));
        }
        swipe.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_UP, 50, 1000, 0));
        idle();
        Method end = View.class.getDeclaredMethod("onAnimationEnd");
        end.setAccessible(true);
        end.invoke(swipe.getChildAt(swipe.getChildCount() - 1));
    }

    private JsonObject fault(int id) {
        for (JsonElement e : server.state().getAsJsonArray("faults")) {
            if (e.getAsJsonObject().get("faultId").getAsInt() == id) {
                return e.getAsJsonObject();
            }
        }
        throw new AssertionError("no fault " + id);
    }

    /** The distinct orders (work sheet ids) the list's adapter holds. */
    private static Set<Long> orderIds(RecyclerView list) {
        Set<Long> ids = new HashSet<>();
        for (Object o : ((QuickAdapter<?>) list.getAdapter()).getDatas()) {
            ids.add(((FaultInfoModel.ListBean) o).getWkstId());
        }
        return ids;
    }

    /** The image resource of the row's check box. */
    private static int box(RecyclerView list, int position) {
        return shadowOf(((ImageView) rowView(list, position).findViewById(R.id.selectCb)).getDrawable()).getCreatedFromResId();
    }

}
