/*
 * Implements ApiClientType over the Retrofit ApiService. Apart from the cases below, each method
 * forwards its arguments unchanged to one service call. The resulting Observable<Response<T>> goes
 * through body(), which turns each Response into its T via Operators.apiError, runs on the io
 * scheduler and delivers on the main thread. The exceptions: refreshToken returns the raw Call;
 * cancelOrderTemplate supplies a fixed code type to service.paras; faultAdd and staionImagesModify
 * first flatten their lists into indexed form-field maps; and the short stations overload passes
 * null for its last two filters. The only state is the final service and Gson.
 */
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

    /**
     * Every method reaches the server through this interface; each call except refreshToken
     * returns Observable<Response<T>> for body() to wrap.
     */
    private final ApiService service;
    /**
     * Used only to build the apiError operator in body(); this class does no JSON work of its own.
     */
    private final Gson gson;

    public ApiClient(final @NonNull ApiService service, final @NonNull Gson gson) {
        this.service = service;
        this.gson = gson;
    }

    /**
     * lift comes first, so the apiError operator sees the raw Response stream. subscribeOn moves
     * the request and that operator to an io thread. observeOn, applied last, makes only the
     * subscriber's callbacks run on the main thread. As with any Retrofit Observable, nothing is
     * sent until the result is subscribed.
     */
    private <T> Observable<T> body(final Observable<Response<T>> call) {
        return call.lift(Operators.<T>apiError(gson))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    @Override
    public Observable<ConfigResult> cancelOrderTemplate() {
        // The code type is fixed, so this call takes no arguments and always asks paras for the
        // same list.
        return body(service.paras(CANCEL_REASON_CODE_TYPE));
    }

    @Override
    public Call<Token> refreshToken(@NonNull String accessToken, @NonNull String refreshToken) {
        // Skips body(): there is no error unwrapping and no scheduler switch. The caller either
        // runs Call.execute on its own thread or uses enqueue, and must check the Response status
        // itself. A Call can be executed only once.
        return service.refreshToken(accessToken, refreshToken);
    }

    @Override
    public Observable<Verification> verification(@NonNull String optType, @NonNull String phone, @NonNull String timeSteap, @NonNull String sign) {
        // timeSteap and sign are passed as given; this class computes neither.
        return body(service.verification(optType, phone, timeSteap, sign));
    }

    @Override
    public Observable<Verification> forgetAcctPass(@NonNull String pass, @NonNull String verification, @NonNull String phone) {
        return body(service.forgetAcctPass(pass, verification, phone));
    }

    @Override
    public Observable<AccountModel> login(@NonNull String loginChannel, @NonNull String loginIP, @NonNull String account, @NonNull String pass, @NonNull String custType) {
        // Nothing here stores the returned account or tokens; the subscriber receives the
        // AccountModel as it is.
        return body(service.login(loginChannel, loginIP, account, pass, custType));
    }

    @Override
    public Observable<AccountModel> modifyPassword(@NonNull String oldPassword, @NonNull String newPassword) {
        return body(service.modifyPassword(oldPassword, newPassword));
    }

    /**
     * Forwards to the twelve-argument overload, so the request is assembled in one place.
     */
    @Override
    public Observable<StationModel> stations(@NonNull String city, @NonNull String district, @NonNull String operId,
                                             @NonNull String pointLng, @NonNull String pointLat, @NonNull String sortType,
                                             @NonNull String freeFlag, @NonNull String elecMode,
                                             @NonNull String gunType, @NonNull String autoModel) {
        // The two trailing queries are left out (Retrofit drops a null @Query).
        return stations(city, district, operId, pointLng, pointLat, sortType, freeFlag,
                elecMode, gunType, autoModel, null, null);
    }

    @Override
    public Observable<StationModel> stations(@NonNull String city, @NonNull String district, @NonNull String operId,
                                             @NonNull String pointLng, @NonNull String pointLat, @NonNull String sortType,
                                             @NonNull String freeFlag, @NonNull String elecMode,
                                             @NonNull String gunType, @NonNull String autoModel, String stationType, String showOpenFlagStation) {
        return body(service.stations(city, district, operId, pointLng, pointLat, sortType, freeFlag,
                elecMode, gunType, autoModel, stationType, showOpenFlagStation));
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
        // The parts are sent unchanged in a single call; an empty list is not rejected here.
        return body(service.uploadImage(images));
    }

    /**
     * The lists go out as indexed form fields named after FaultInfoEntity's lists:
     * faultList[i].faultCodeId, imagesList[i].imgId and imagesList[i].oprFlag.
     */
    @Override
    public Observable<StationModel> faultAdd(@NonNull String stationId, @NonNull String equipId, @NonNull String faultDesc, @NonNull String faultTime,
                                             @NonNull List<FaultInfoEntity.problemBean> problems, @NonNull List<FaultInfoEntity.imageBean> image) {
        // LinkedHashMap keeps the fields in index order. For problems with ids p1 and p2 and one
        // image (id m, flag f), the maps end as faultList[0].faultCodeId=p1,
        // faultList[1].faultCodeId=p2, imagesList[0].imgId=m and imagesList[0].oprFlag=f.
        // Duplicate ids get separate indexes.
        final Map<String, String> problemFields = new LinkedHashMap<>();
        for (int i = 0; i < problems.size(); i++) {
            problemFields.put("faultList[" + i + "].faultCodeId", problems.get(i).getFaultCodeId());
        }
        final Map<String, String> imageFields = new LinkedHashMap<>();
        // Both entries for an image share its index, so n images give 2n fields and each flag
        // stays paired with its id.
        for (int i = 0; i < image.size(); i++) {
            imageFields.put("imagesList[" + i + "].imgId", image.get(i).getImgId());
            imageFields.put("imagesList[" + i + "].oprFlag", image.get(i).getOprFlag());
        }
        // Empty lists give empty maps, and the call is still made.
        return body(service.faultAdd(stationId, equipId, faultDesc, faultTime, problemFields, imageFields));
    }

    @Override
    public Observable<FaultInfoModel> faultHdl(@NonNull String handleType, @NonNull String faultId, @NonNull String faultStatusCode, @NonNull String dealMsg,
                                               @NonNull String pointLng, @NonNull String pointLat) {
        return body(service.faultHdl(handleType, faultId, faultStatusCode, dealMsg, pointLng, pointLat));
    }

    @Override
    public Observable<FaultInfoModel> faultPendinglist(@NonNull String pointLng, @NonNull String pointLat, @NonNull String faultLevelStatus,
                                                       @NonNull String district, @NonNull String currentPage, @NonNull String pageCount) {
        // Paging values are plain strings, forwarded without parsing or range checks.
        return body(service.faultPendinglist(pointLng, pointLat, faultLevelStatus, district, currentPage, pageCount));
    }

    @Override
    public Observable<FaultInfoModel> faultMylist(@NonNull String pointLng, @NonNull String pointLat, @NonNull String currentPage, @NonNull String pageCount) {
        return body(service.faultMylist(pointLng, pointLat, currentPage, pageCount));
    }

    @Override
    public Observable<FaultInfoModel> faultOprater(@NonNull String wkstId, @NonNull String operateFlag, @NonNull String msg) {
        return body(service.faultOprater(wkstId, operateFlag, msg));
    }

    @Override
    public Observable<FaultInfoModel> faultDetail(@NonNull String faultId) {
        return body(service.faultDetail(faultId));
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
    public Observable<ChargingInfoModel> chargingControl(@NonNull String gunCode, @NonNull String control, @NonNull String controlConditon, @NonNull String controlConditonVal) {
        return body(service.chargingControl(gunCode, control, controlConditon, controlConditonVal));
    }

    @Override
    public Observable<ChargingInfoModel> servertime() {
        return body(service.servertime());
    }

    @Override
    public Observable<GunMonitorModel> gunMonitor(String stationId, String pileId, String gunId) {
        // Unlike the station calls above, these ids carry no @NonNull and are forwarded as given,
        // null included.
        return body(service.gunMonitor(stationId, pileId, gunId));
    }

    @Override
    public Observable<ChargeRecordModel> chargeRecord(String stationId, String pileId, String gunId, String startTime, String endTime, String currentPage, String pageCount) {
        // Times and paging values go out as the caller formatted them; no check is made here.
        return body(service.chargeRecord(stationId, pileId, gunId, startTime, endTime, currentPage, pageCount));
    }

    /**
     * The images go out as indexed form fields imagesList[i].imgId.
     */
    @Override
    public Observable<StationModel> staionImagesModify(@NonNull String stationId, @NonNull List<ImageInfoEntity.imageBean> image, String oprFlag) {
        // Only imgId is indexed; the single oprFlag argument is sent once for the whole list, not
        // per image as in faultAdd. For images a and b the map holds imagesList[0].imgId=a and
        // imagesList[1].imgId=b, plus the one oprFlag.
        final Map<String, String> imageFields = new LinkedHashMap<>();
        for (int i = 0; i < image.size(); i++) {
            imageFields.put("imagesList[" + i + "].imgId", image.get(i).getImgId());
        }
        // oprFlag has no @NonNull and is forwarded even when null.
        return body(service.staionImagesModify(stationId, imageFields, oprFlag));
    }

    @Override
    public Observable<PowerStationMonitorModel> pileMonitor(@NonNull String stationId, @NonNull String currentPage, @NonNull String pageCount) {
        return body(service.pileMonitor(stationId, currentPage, pageCount));
    }

    @Override
    public Observable<StationModel> staionPositionModify(@NonNull String stationId, @NonNull String stationPointLng, @NonNull String stationPointLat,
                                                         @NonNull String stationAddr, @NonNull String city, @NonNull String county) {
        return body(service.staionPositionModify(stationId, stationPointLng, stationPointLat, stationAddr, city, county));
    }

    @Override
    public Observable<StationPileMonitorModel> stationMonitor(@NonNull String currentPage, @NonNull String pageCount) {
        return body(service.stationMonitor(currentPage, pageCount));
    }

    @Override
    public Observable<StationModel> staionPilelist(@NonNull String stationId, @NonNull String qrCode, @NonNull String equipId) {
        return body(service.staionPilelist(stationId, qrCode, equipId));
    }

    @Override
    public Observable<ChargingOperationModel> chargingOperation(String dateTime, String statType, String stationId) {
        return body(service.chargingOperation(dateTime, statType, stationId));
    }

    @Override
    public Observable<VisitTaskModel> visttaskPendinglist(@NonNull String pointLng, @NonNull String pointLat, @NonNull String currentPage, @NonNull String pageCount) {
        return body(service.visttaskPendinglist(pointLng, pointLat, currentPage, pageCount));
    }

    @Override
    public Observable<VisitTaskModel> visttaskDetail(@NonNull int visitId) {
        // visitId is an int here but a String in visttaskSubmit and visttaskItemdetail; each is
        // forwarded unchanged.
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
    public Observable<VisitTaskModel> visttaskDeal(@NonNull String vistTaskId, String checkType, @NonNull String checkItemId, @NonNull String equipId, @NonNull String checkedValue, @NonNull String checkedText) {
        // checkType is the one parameter here without @NonNull and is forwarded even when null.
        return body(service.visttaskDeal(vistTaskId, checkType, checkItemId, equipId, checkedValue, checkedText));
    }

    @Override
    public Observable<VisitTaskModel> visttaskHistorylist(@NonNull String currentPage, @NonNull String pageCount) {
        // Same string paging pair as the other list calls, forwarded unchanged.
        return body(service.visttaskHistorylist(currentPage, pageCount));
    }
}
