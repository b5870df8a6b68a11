/*
 * Declares the operations the app calls on the server, each producing one model type. Inputs are
 * strings, except visttaskDetail, which takes an int, and the upload, fault-add and image-modify
 * calls, which take lists. All methods but refreshToken produce an rx Observable that callers
 * subscribe to. Positions are passed as longitude and latitude strings, and paged lists as
 * currentPage and pageCount strings.
 */
package com.selmenix.zhejiangyunwei.internal.net;

import android.support.annotation.NonNull;

import com.selmenix.zhejiangyunwei.entity.FaultInfoEntity;
import com.selmenix.zhejiangyunwei.entity.ImageInfoEntity;
import com.selmenix.zhejiangyunwei.entity.Token;
import com.selmenix.zhejiangyunwei.model.AccountModel;
import com.selmenix.zhejiangyunwei.model.ChargeRecordModel;
import com.selmenix.zhejiangyunwei.model.ChargingInfoModel;
import com.selmenix.zhejiangyunwei.model.ChargingOperationModel;
import com.selmenix.zhejiangyunwei.model.ConfigResult;
import com.selmenix.zhejiangyunwei.model.FaultInfoModel;
import com.selmenix.zhejiangyunwei.model.GunMonitorModel;
import com.selmenix.zhejiangyunwei.model.PileBindModel;
import com.selmenix.zhejiangyunwei.model.PowerStationMonitorModel;
import com.selmenix.zhejiangyunwei.model.ProblemCodeModel;
import com.selmenix.zhejiangyunwei.model.StationModel;
import com.selmenix.zhejiangyunwei.model.StationPileMonitorModel;
import com.selmenix.zhejiangyunwei.model.Verification;
import com.selmenix.zhejiangyunwei.model.VisitTaskModel;

import java.util.List;

import okhttp3.MultipartBody;

import retrofit2.Call;

import rx.Observable;

/**
 * App-facing client for the server API. Methods return the unwrapped model, not the retrofit
 * Response that ApiService returns. Parameter names here often differ from the wire keys in
 * ApiService (stations sends district as "county"), so
 * check ApiService for the key actually sent. ApiRequestInterceptor builds one as new
 * ApiClient(ApiService, Gson).
 */
public interface ApiClientType {
    /**
     * Takes no arguments and yields a ConfigResult, the same result type ApiService.paras returns
     * for a code-type lookup.
     */
    Observable<ConfigResult> cancelOrderTemplate();

    /**
     * Returns a retrofit Call rather than an Observable, so ApiRequestInterceptor can execute() it
     * synchronously on the thread already inside intercept. accessToken must already carry the
     * "Bearer " prefix, because ApiService writes it into the Authorization header unchanged.
     * refreshToken is sent as the query key refreshTokenStr.
     */
    Call<Token> refreshToken(@NonNull String accessToken, @NonNull String refreshToken);

    //获取验证码
    Observable<Verification> verification(@NonNull String optType, @NonNull String phone, @NonNull String timeSteap, @NonNull String sign);

    //找回密码
    Observable<Verification> forgetAcctPass(@NonNull String pass, @NonNull String verification, @NonNull String phone);

    //登陆
    Observable<AccountModel> login(@NonNull String loginChannel, @NonNull String loginIP, @NonNull String account, @NonNull String pass, @NonNull String custType);

    //修改密码
    Observable<AccountModel> modifyPassword(@NonNull String oldPassword, @NonNull String newPassword);

    //充电站列表
    Observable<StationModel> stations(@NonNull String city, @NonNull String district, @NonNull String operId,
                                      @NonNull String pointLng, @NonNull String pointLat, @NonNull String sortType,
                                      @NonNull String freeFlag, @NonNull String elecMode,
                                      @NonNull String gunType, @NonNull String autoModel);
    //充电站列表
    Observable<StationModel> stations(@NonNull String city, @NonNull String district, @NonNull String operId,
                                      @NonNull String pointLng, @NonNull String pointLat, @NonNull String sortType,
                                      @NonNull String freeFlag, @NonNull String elecMode,
                                      @NonNull String gunType, @NonNull String autoModel,String stationType,String showOpenFlagStation);

    //查询充电计费
    Observable<ChargingInfoModel> stationPrice(@NonNull String stationId, @NonNull String equipId);

    //推送充电计费
    Observable<ChargingInfoModel> stationSycprice(@NonNull String stationId, @NonNull String equipId);

    //推送同步时间
    Observable<ChargingInfoModel> stationSyctime(@NonNull String stationId, @NonNull String equipId);

    //上传图片
    Observable<StationModel> uploadImage(@NonNull List<MultipartBody.Part> images);

    //添加故障
    Observable<StationModel> faultAdd(
            @NonNull String stationId, @NonNull String equipId, @NonNull String faultDesc, @NonNull String faultTime,
            @NonNull List<FaultInfoEntity.problemBean> problems, @NonNull List<FaultInfoEntity.imageBean> image);

    //故障处理
    Observable<FaultInfoModel> faultHdl(
            @NonNull String handleType, @NonNull String faultId, @NonNull String faultStatusCode, @NonNull String dealMsg,
            @NonNull String pointLng, @NonNull String pointLat);

    //故障待办列表
    Observable<FaultInfoModel> faultPendinglist(@NonNull String pointLng, @NonNull String pointLat, @NonNull String faultLevelStatus,
                                                @NonNull String district, @NonNull String currentPage, @NonNull String pageCount);

    //故障我的列表
    Observable<FaultInfoModel> faultMylist(@NonNull String pointLng, @NonNull String pointLat, @NonNull String currentPage, @NonNull String pageCount);

    //故障签收接单
    Observable<FaultInfoModel> faultOprater(@NonNull String wkstId, @NonNull String operateFlag, @NonNull String msg);

    //故障查看详情
    Observable<FaultInfoModel> faultDetail(@NonNull String faultId);

    //故障历史
    Observable<FaultInfoModel> faultHistroy(@NonNull String currentPage, @NonNull String pageCount);

    //故障代码查询
    Observable<ProblemCodeModel> faultcodeList(@NonNull String prodTypeCode);

    //判断是否扫过码
    Observable<PileBindModel> pileBinded(@NonNull String pointLng,@NonNull String pointLat);
    //桩扫码绑定
    Observable<PileBindModel> pileBinding(@NonNull String pointLng,@NonNull String pointLat);
    //设备通讯地址绑定
    Observable<FaultInfoModel> pileBindCommaddr(@NonNull String protocolCode,@NonNull String equipId, @NonNull String commaddr);

    //充电机启动查询
    Observable<ChargingInfoModel> chargingProcess(@NonNull String gunCode);
    //充电机遥控
    Observable<ChargingInfoModel> chargingControl(@NonNull String gunCode,@NonNull String control,@NonNull String controlConditon,@NonNull String controlConditonVal);
    //获取服务器时间
    Observable<ChargingInfoModel> servertime();

    //充电枪实时充电信息
    Observable<GunMonitorModel> gunMonitor(String stationId, String pileId, String gunId);

    //充电桩充电记录
    Observable<ChargeRecordModel> chargeRecord(String stationId, String pileId, String gunId, String startTime, String endTime, String currentPage, String pageCount);

    //充电站图片更新
    Observable<StationModel> staionImagesModify(@NonNull String stationId, @NonNull List<ImageInfoEntity.imageBean> image, String oprFlag);

    //充电桩实时运行信息
    Observable<PowerStationMonitorModel> pileMonitor(@NonNull String stationId, @NonNull String currentPage, @NonNull String pageCount);

    //站点位置及信息修改
    Observable<StationModel> staionPositionModify(@NonNull String stationId,
                                                  @NonNull String stationPointLng, @NonNull String stationPointLat,
                                                  @NonNull String stationAddr,@NonNull String city, @NonNull String county);

    //充电站实时运行信息
    Observable<StationPileMonitorModel> stationMonitor(@NonNull String currentPage, @NonNull String pageCount);

    //充电站设备列表
    Observable<StationModel> staionPilelist(@NonNull String stationId,@NonNull String qrCode, @NonNull String equipId);

    //充电机经营统计信息
    Observable<ChargingOperationModel> chargingOperation(String dateTime, String statType, String stationId);

    //访桩任务待办列表
    Observable<VisitTaskModel> visttaskPendinglist(@NonNull String pointLng,@NonNull String pointLat, @NonNull String currentPage,@NonNull String pageCount);
    //访桩任务详情
    Observable<VisitTaskModel> visttaskDetail(@NonNull int visitId);
    //访桩任务点位签到
    Observable<VisitTaskModel> visttaskSubmit(@NonNull String visitId,@NonNull String pointLng,@NonNull String pointLat);
    //访桩任务巡检项目查询
    Observable<VisitTaskModel> visttaskItemdetail(@NonNull String visitId,@NonNull String taskId,@NonNull String itemId);
    //访桩巡检项目提交
    Observable<VisitTaskModel> visttaskDeal(@NonNull String vistTaskId,String checkType,@NonNull String checkItemId,@NonNull String equipId,@NonNull String checkedValue,@NonNull String checkedText);
    //访桩任务历史
    Observable<VisitTaskModel> visttaskHistorylist(@NonNull String currentPage,@NonNull String pageCount);
}
