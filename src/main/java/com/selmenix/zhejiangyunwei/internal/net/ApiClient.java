package com.selmenix.zhejiangyunwei.internal.net;

import android.support.annotation.NonNull;

import com.google.gson.Gson;
import com.selmenix.zhejiangyunwei.entity.FaultInfoEntity;
import com.selmenix.zhejiangyunwei.entity.ImageInfoEntity;
import com.selmenix.zhejiangyunwei.entity.Token;
import com.selmenix.zhejiangyunwei.libs.rx.operators.Operators;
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

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MultipartBody;

import retrofit2.Call;
import retrofit2.Response;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * ApiClientType over ApiService: each call's Response is unwrapped to its body (an unsuccessful one
 * becomes ApiException or ResponseException), run on the io scheduler and delivered on the main
 * thread.
 */
public final class ApiClient implements ApiClientType {
    /**
     * The codes call's type that lists the reasons for handing back a fault order.
     */
    static final String CANCEL_REASON_CODE_TYPE = "faultCancelReason";

    private final ApiService service;
    private final Gson gson;

    public ApiClient(final @NonNull ApiService service, final @NonNull Gson gson) {
        this.service = service;
        this.gson = gson;
    }

    private <T> Observable<T> body(final Observable<Response<T>> call) {
        return call.lift(Operators.<T>apiError(gson))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    @Override
    public Observable<ConfigResult> cancelOrderTemplate() {
        return body(service.paras(CANCEL_REASON_CODE_TYPE));
    }

    @Override
    public Call<Token> refreshToken(@NonNull String accessToken, @NonNull String refreshToken) {
        return service.refreshToken(accessToken, refreshToken);
    }

    @Override
    public Observable<Verification> verification(@NonNull String optType, @NonNull String phone, @NonNull String timeSteap, @NonNull String sign) {
        return body(service.verification(optType, phone, timeSteap, sign));
    }

    @Override
    public Observable<Verification> forgetAcctPass(@NonNull String pass, @NonNull String verification, @NonNull String phone) {
        return body(service.forgetAcctPass(pass, verification, phone));
    }

    @Override
    public Observable<AccountModel> login(@NonNull String loginDevice, @NonNull String loginIP, @NonNull String account, @NonNull String pass, @NonNull String loginChannel) {
        return body(service.login(loginDevice, loginIP, account, pass, loginChannel));
    }

    @Override
    public Observable<AccountModel> modifyPassword(@NonNull String oldPassword, @NonNull String newPassword) {
        return body(service.modifyPassword(oldPassword, newPassword));
    }

    @Override
    public Observable<StationModel> stations(@NonNull String city, @NonNull String district, @NonNull String prodCmpyCode,
                                             @NonNull String pointLng, @NonNull String pointLat, @NonNull String sortType,
                                             @NonNull String stationLevelCode, @NonNull String gunPlugCode,
                                             @NonNull String chargeModeCode, @NonNull String gunPortCode) {
        // The two trailing queries are left out (Retrofit drops a null @Query).
        return stations(city, district, prodCmpyCode, pointLng, pointLat, sortType, stationLevelCode,
                gunPlugCode, chargeModeCode, gunPortCode, null, null);
    }

    @Override
    public Observable<StationModel> stations(@NonNull String city, @NonNull String district, @NonNull String prodCmpyCode,
                                             @NonNull String pointLng, @NonNull String pointLat, @NonNull String sortType,
                                             @NonNull String stationLevelCode, @NonNull String gunPlugCode,
                                             @NonNull String chargeModeCode, @NonNull String gunPortCode, String writepilestation, String stationcollect) {
        return body(service.stations(city, district, prodCmpyCode, pointLng, pointLat, sortType, stationLevelCode,
                gunPlugCode, chargeModeCode, gunPortCode, writepilestation, stationcollect));
    }

    @Override
    public Observable<ChargingInfoModel> stationPrice(@NonNull String stationId, @NonNull String equipId) {
        return body(service.stationPrice(stationId, equipId));
    }

    @Override
    public Observable<ChargingInfoModel> stationSycprice(@NonNull String stationId, @NonNull String equipId) {
        return body(service.stationSycprice(stationId, equipId));
    }

    @Override
    public Observable<ChargingInfoModel> stationSyctime(@NonNull String stationId, @NonNull String equipId) {
        return body(service.stationSyctime(stationId, equipId));
    }

    @Override
    public Observable<StationModel> uploadImage(@NonNull List<MultipartBody.Part> images) {
        return body(service.uploadImage(images));
    }

    /**
     * The lists go out as indexed form fields named after FaultInfoEntity's lists:
     * faultList[i].faultCodeId, imagesList[i].imgId and imagesList[i].oprFlag.
     */
    @Override
    public Observable<StationModel> faultAdd(@NonNull String prodCmpyCode, @NonNull String equipId, @NonNull String faultDesc, @NonNull String faultTime,
                                             @NonNull List<FaultInfoEntity.problemBean> problems, @NonNull List<FaultInfoEntity.imageBean> image) {
        final Map<String, String> problemFields = new LinkedHashMap<>();
        for (int i = 0; i < problems.size(); i++) {
            problemFields.put("faultList[" + i + "].faultCodeId", problems.get(i).getFaultCodeId());
        }
        final Map<String, String> imageFields = new LinkedHashMap<>();
        for (int i = 0; i < image.size(); i++) {
            imageFields.put("imagesList[" + i + "].imgId", image.get(i).getImgId());
            imageFields.put("imagesList[" + i + "].oprFlag", image.get(i).getOprFlag());
        }
        return body(service.faultAdd(prodCmpyCode, equipId, faultDesc, faultTime, problemFields, imageFields));
    }

    @Override
    public Observable<FaultInfoModel> faultHdl(@NonNull String handleType, @NonNull String faultCode, @NonNull String faultStatusCode, @NonNull String dealMsg,
                                               @NonNull String pointLng, @NonNull String pointLat) {
        return body(service.faultHdl(handleType, faultCode, faultStatusCode, dealMsg, pointLng, pointLat));
    }

    @Override
    public Observable<FaultInfoModel> faultPendinglist(@NonNull String pointLng, @NonNull String pointLat, @NonNull String faultLevelStatus,
                                                       @NonNull String district, @NonNull String currentPage, @NonNull String pageCount) {
        return body(service.faultPendinglist(pointLng, pointLat, faultLevelStatus, district, currentPage, pageCount));
    }

    @Override
    public Observable<FaultInfoModel> faultMylist(@NonNull String pointLng, @NonNull String pointLat, @NonNull String currentPage, @NonNull String pageCount) {
        return body(service.faultMylist(pointLng, pointLat, currentPage, pageCount));
    }

    @Override
    public Observable<FaultInfoModel> faultOprater(@NonNull String ordCode, @NonNull String operateFlag, @NonNull String msg) {
        return body(service.faultOprater(ordCode, operateFlag, msg));
    }

    @Override
    public Observable<FaultInfoModel> faultDetail(@NonNull String ordCode) {
        return body(service.faultDetail(ordCode));
    }

    @Override
    public Observable<FaultInfoModel> faultHistroy(@NonNull String currentPage, @NonNull String pageCount) {
        return body(service.faultHistroy(currentPage, pageCount));
    }

    @Override
    public Observable<ProblemCodeModel> faultcodeList(@NonNull String prodTypeCode) {
        return body(service.faultcodeList(prodTypeCode));
    }

    @Override
    public Observable<PileBindModel> pileBinded(@NonNull String pointLng, @NonNull String pointLat) {
        return body(service.pileBinded(pointLng, pointLat));
    }

    @Override
    public Observable<PileBindModel> pileBinding(@NonNull String pointLng, @NonNull String pointLat) {
        return body(service.pileBinding(pointLng, pointLat));
    }

    @Override
    public Observable<FaultInfoModel> pileBindCommaddr(@NonNull String protocolCode, @NonNull String equipId, @NonNull String commaddr) {
        return body(service.pileBindCommaddr(protocolCode, equipId, commaddr));
    }

    @Override
    public Observable<ChargingInfoModel> chargingProcess(@NonNull String gunCode) {
        return body(service.chargingProcess(gunCode));
    }

    @Override
    public Observable<ChargingInfoModel> chargingControl(@NonNull String gunCode, @NonNull String TransactionNum, @NonNull String controlType, @NonNull String param) {
        return body(service.chargingControl(gunCode, TransactionNum, controlType, param));
    }

    @Override
    public Observable<ChargingInfoModel> servertime() {
        return body(service.servertime());
    }

    @Override
    public Observable<GunMonitorModel> gunMonitor(String prodCmpyCode, String stationCode, String equCode) {
        return body(service.gunMonitor(prodCmpyCode, stationCode, equCode));
    }

    @Override
    public Observable<ChargeRecordModel> chargeRecord(String prodCmpyCode, String stationCode, String equCode, String startTime, String endTime, String currentPage, String pageCount) {
        return body(service.chargeRecord(prodCmpyCode, stationCode, equCode, startTime, endTime, currentPage, pageCount));
    }

    /**
     * The images go out as indexed form fields imagesList[i].imgId.
     */
    @Override
    public Observable<StationModel> staionImagesModify(@NonNull String prodCmpyCode, @NonNull List<ImageInfoEntity.imageBean> image, String oprFlag) {
        final Map<String, String> imageFields = new LinkedHashMap<>();
        for (int i = 0; i < image.size(); i++) {
            imageFields.put("imagesList[" + i + "].imgId", image.get(i).getImgId());
        }
        return body(service.staionImagesModify(prodCmpyCode, imageFields, oprFlag));
    }

    @Override
    public Observable<PowerStationMonitorModel> pileMonitor(@NonNull String prodCmpyCode, @NonNull String currentPage, @NonNull String pageCount) {
        return body(service.pileMonitor(prodCmpyCode, currentPage, pageCount));
    }

    @Override
    public Observable<StationModel> staionPositionModify(@NonNull String prodCmpyCode, @NonNull String stationPointLng, @NonNull String stationPointLat,
                                                         @NonNull String stationName, @NonNull String city, @NonNull String detail) {
        return body(service.staionPositionModify(prodCmpyCode, stationPointLng, stationPointLat, stationName, city, detail));
    }

    @Override
    public Observable<StationPileMonitorModel> stationMonitor(@NonNull String currentPage, @NonNull String pageCount) {
        return body(service.stationMonitor(currentPage, pageCount));
    }

    @Override
    public Observable<StationModel> staionPilelist(@NonNull String prodCmpyCode, @NonNull String stationCode, @NonNull String equCode) {
        return body(service.staionPilelist(prodCmpyCode, stationCode, equCode));
    }

    @Override
    public Observable<ChargingOperationModel> chargingOperation(String type, String dateType, String stationCode) {
        return body(service.chargingOperation(type, dateType, stationCode));
    }

    @Override
    public Observable<VisitTaskModel> visttaskPendinglist(@NonNull String pointLng, @NonNull String pointLat, @NonNull String currentPage, @NonNull String pageCount) {
        return body(service.visttaskPendinglist(pointLng, pointLat, currentPage, pageCount));
    }

    @Override
    public Observable<VisitTaskModel> visttaskDetail(@NonNull int visitId) {
        return body(service.visttaskDetail(visitId));
    }

    @Override
    public Observable<VisitTaskModel> visttaskSubmit(@NonNull String visitId, @NonNull String pointLng, @NonNull String pointLat) {
        return body(service.visttaskSubmit(visitId, pointLng, pointLat));
    }

    @Override
    public Observable<VisitTaskModel> visttaskItemdetail(@NonNull String visitId, @NonNull String taskId, @NonNull String itemId) {
        return body(service.visttaskItemdetail(visitId, taskId, itemId));
    }

    @Override
    public Observable<VisitTaskModel> visttaskDeal(@NonNull String rsCheckedId, String visitId, @NonNull String taskId, @NonNull String itemId, @NonNull String contentId, @NonNull String contentResult) {
        return body(service.visttaskDeal(rsCheckedId, visitId, taskId, itemId, contentId, contentResult));
    }

    @Override
    public Observable<VisitTaskModel> visttaskHistorylist(@NonNull String currentPage, @NonNull String pageCount) {
        return body(service.visttaskHistorylist(currentPage, pageCount));
    }
}
