/*
 * Static helpers that open each screen of the app, each wrapping one call to the inherited forward
 * or overlay helpers, or building an Intent directly. Entry screens (login, main, station pile
 * monitor) go through forward with FLAG_ACTIVITY_CLEAR_TOP | FLAG_ACTIVITY_NEW_TASK and a null
 * payload. Detail screens go through overlay, with no payload or with one model object or Bundle
 * handed to the target screen. Two methods build their Intents by hand because they carry two
 * extras, so the keys used there ("PARCELABLE", "tag", "data") must match what the target
 * activities look up.
 */
package com.selmenix.zhejiangyunwei.navigation;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.selmenix.zhejiangyunwei.model.FaultInfoModel;
import com.selmenix.zhejiangyunwei.model.PileBindModel;
import com.selmenix.zhejiangyunwei.model.PowerStationMonitorModel;
import com.selmenix.zhejiangyunwei.model.ProblemCodeModel;
import com.selmenix.zhejiangyunwei.model.StationModel;
import com.selmenix.zhejiangyunwei.model.StationPileMonitorModel;
import com.selmenix.zhejiangyunwei.model.VisitTaskModel;
import com.selmenix.zhejiangyunwei.view.activity.ChargingControlAct;
import com.selmenix.zhejiangyunwei.view.activity.ChargingPriceAct;
import com.selmenix.zhejiangyunwei.view.activity.ChargingProgressAct;
import com.selmenix.zhejiangyunwei.view.activity.CheckSystemTimeAct;
import com.selmenix.zhejiangyunwei.view.activity.FaultAddAct;
import com.selmenix.zhejiangyunwei.view.activity.FaultDetailAct;
import com.selmenix.zhejiangyunwei.view.activity.FaultHistoryRecordAct;
import com.selmenix.zhejiangyunwei.view.activity.FaultProblemAct;
import com.selmenix.zhejiangyunwei.view.activity.ForgetAct;
import com.selmenix.zhejiangyunwei.view.activity.GunMonitorAct;
import com.selmenix.zhejiangyunwei.view.activity.ImagePreviewAct;
import com.selmenix.zhejiangyunwei.view.activity.LoginAct;
import com.selmenix.zhejiangyunwei.view.activity.MainAct;
import com.selmenix.zhejiangyunwei.view.activity.MapLocationAct;
import com.selmenix.zhejiangyunwei.view.activity.ModifyPasswordAct;
import com.selmenix.zhejiangyunwei.view.activity.NearPileAct;
import com.selmenix.zhejiangyunwei.view.activity.NearStationAct;
import com.selmenix.zhejiangyunwei.view.activity.PileBindingAct;
import com.selmenix.zhejiangyunwei.view.activity.PowerStationMonitorAct;
import com.selmenix.zhejiangyunwei.view.activity.ScanAct;
import com.selmenix.zhejiangyunwei.view.activity.StaionPositionModifyAct;
import com.selmenix.zhejiangyunwei.view.activity.StationInfoAct;
import com.selmenix.zhejiangyunwei.view.activity.StationPileMonitorAct;
import com.selmenix.zhejiangyunwei.view.activity.VisitTaskDealFirstAct;
import com.selmenix.zhejiangyunwei.view.activity.VisitTaskDealSecondAct;
import com.selmenix.zhejiangyunwei.view.activity.VisitTaskDealThirdAct;

import java.util.ArrayList;

/**
 * Every method is static and keeps no state, so a caller needs only a Context and the payload for
 * the screen it opens.
 */
public class ActivityManager extends Navigate {

    /**
     * 登录页
     */
    public static void startLoginAct(Context context) {
        // CLEAR_TOP closes any activities above an existing LoginAct in the task instead of
        // stacking a second copy, and NEW_TASK lets this start from a Context that is not an
        // Activity.
        forward(context, LoginAct.class, Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK, null);
    }

    /**
     * 首页
     */
    public static void startMainAct(Context context) {
        // Same flags as the login screen, so an existing MainAct is reused with everything above
        // it closed.
        forward(context, MainAct.class, Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK, null);
    }

    /**
     * 站点位置修改
     *
     * @param mapBean
     */
    public static void startPositionModifyAct(Context context, StationModel.ChcGroupListBean.ChcListBean mapBean) {
        // Same station bean type as the map, info and near pile screens, so one list item can open
        // any of them.
        overlay(context, StaionPositionModifyAct.class, mapBean);
    }

    /**
     * 地图页
     *
     * @param mapBean
     */
    public static void startMapLocationAct(Context context, StationModel.ChcGroupListBean.ChcListBean mapBean) {
        overlay(context, MapLocationAct.class, mapBean);
    }

    /**
     * 站点详情页
     *
     * @param chcListBean
     */
    public static void startStationInfoAct(Context context, StationModel.ChcGroupListBean.ChcListBean chcListBean) {
        overlay(context, StationInfoAct.class, chcListBean);
    }

    /**
     * 绑定新电桩二维码扫描页
     */
    public static void startScanAct(Context context) {
        // No payload: the scan screen starts empty and produces its own data.
        overlay(context, ScanAct.class);
    }

    /**
     * 问题上报页
     */
    public static void startFaultAddAct(Context context) {
        overlay(context, FaultAddAct.class);
    }

    /**
     * 故障详情页
     *
     * @param model
     */
    public static void startFaultDetailAct(Context context, FaultInfoModel.ListBean model) {
        overlay(context, FaultDetailAct.class, model);
    }

    /**
     * 故障详情页带参数
     *
     * @param model
     * @param param
     */
    public static void startFaultDetailAct(Context context, FaultInfoModel.ListBean model, String param) {
        // Built by hand because overlay takes a single payload and this screen also needs the
        // "tag" string. The model goes under "PARCELABLE", and a null param is stored as a null
        // extra.
        Intent intent = new Intent(context, FaultDetailAct.class);
        intent.putExtra("PARCELABLE", model);
        intent.putExtra("tag", param);
        // Goes through the inherited startActivity rather than context.startActivity, unlike
        // startGunMonitorAct.
        startActivity(context, intent);
    }

    /**
     * 问题上报历史记录页
     */
    public static void startFaultHistoryAct(Context context) {
        overlay(context, FaultHistoryRecordAct.class);
    }

    /**
     * 问题编码列表页面
     *
     * @param data
     */
    public static void startFaultProblemListAct(Context context, ArrayList<ProblemCodeModel.DataBean> data) {
        // The list is passed as one payload object, so the receiving screen gets the whole code
        // list in a single extra.
        overlay(context, FaultProblemAct.class, data);
    }

    /**
     * 上门任务列表页
     *
     * @param bean
     */
    public static void startVisitTaskDealAct(Context context, VisitTaskModel.PendingCountBean bean) {
        overlay(context, VisitTaskDealFirstAct.class, bean);
    }

    /**
     * 上门任务列表详情页二级页面
     *
     * @param bean
     */
    public static void startVisitTaskItemDetailAct(Context context, VisitTaskModel.DataBean.ListBean.SublistBean bean) {
        // The second and third level task screens take the same SublistBean type; only the target
        // class differs.
        overlay(context, VisitTaskDealSecondAct.class, bean);
    }

    /**
     * 上门任务列表详情页三级页面
     *
     * @param bean
     */
    public static void startVisitTaskChildDetailAct(Context context, VisitTaskModel.DataBean.ListBean.SublistBean bean) {
        overlay(context, VisitTaskDealThirdAct.class, bean);
    }

    /**
     * 启动充电控制(启动充电/停止充电)
     */
    public static void startChargingControlAct(Context context, FaultInfoModel model) {
        // The whole FaultInfoModel, not a list item, is handed on; the price and time screens
        // below take the same type.
        overlay(context, ChargingControlAct.class, model);
    }

    /**
     * 充电进度设置
     *
     * @param bean
     */
    public static void startChargingProgressAct(Context context, StationModel.DataBean.GunListBean bean) {
        overlay(context, ChargingProgressAct.class, bean);
    }

    /**
     * 充电电价设置
     *
     * @param model
     */
    public static void startChargingPriceAct(Context context, FaultInfoModel model) {
        overlay(context, ChargingPriceAct.class, model);
    }

    /**
     * 校准系统时间
     *
     * @param model
     */
    public static void startCheckSystemTimeAct(Context context, FaultInfoModel model) {
        overlay(context, CheckSystemTimeAct.class, model);
    }

    /**
     * 查看现场图片
     *
     * @param url
     */
    public static void startPreviewAct(Context context, String url) {
        // The url is wrapped in a Bundle under the key "url", so ImagePreviewAct has to read it
        // back with that exact key.
        Bundle bundle = new Bundle();
        bundle.putString("url", url);
        overlay(context, ImagePreviewAct.class, bundle);
    }

    /**
     * 忘记密码界面
     */
    public static void startForgetPasswordAct(Context context) {
        overlay(context, ForgetAct.class);
    }

    /**
     * 绑定新电桩
     */
    public static void startPileBindingAct(Context context, PileBindModel.ListBean model) {
        overlay(context, PileBindingAct.class, model);
    }

    /**
     * 查看附近电站
     */
    public static void startNearStationAct(Context context) {
        overlay(context, NearStationAct.class);
    }

    /**
     * 查看附近电桩
     */
    public static void startNearPileAct(Context context, StationModel.ChcGroupListBean.ChcListBean model) {
        overlay(context, NearPileAct.class, model);
    }

    /**
     * 修改登录密码
     */
    public static void startModifyPasswordAct(Context context) {
        overlay(context, ModifyPasswordAct.class);
    }

    /**
     * 电站电桩监控界面
     */
    public static void startStaionPileMonitorAct(Context context) {
        // An entry screen like MainAct: it uses forward with CLEAR_TOP | NEW_TASK and carries no
        // payload.
        forward(context, StationPileMonitorAct.class, Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK, null);
    }

    /**
     * 电站监控详情界面
     *
     * @param stationBean
     */
    public static void startPowerStaionMonitorAct(Context context, StationPileMonitorModel.StationListBean stationBean) {
        // This overlay overload also takes flags, so with CLEAR_TOP an existing
        // PowerStationMonitorAct is brought back and the screens above it are closed.
        overlay(context, PowerStationMonitorAct.class, Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK, stationBean);
    }

    /**
     * 电桩监控详情界面
     *
     * @param gunBean
     * @param pileBean
     */
    public static void startGunMonitorAct(Context context, PowerStationMonitorModel.PileListBean.GunListBean gunBean,
                                          PowerStationMonitorModel.PileListBean pileBean) {
        // Calls context.startActivity directly, bypassing Navigate. The gun goes under
        // "PARCELABLE" and its parent pile under "data". Both model types must be Parcelable or
        // Serializable for putExtra to accept them.
        context.startActivity(new Intent(context, GunMonitorAct.class)
                .setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK)
                .putExtra("PARCELABLE", gunBean).putExtra("data", pileBean));
    }
}
