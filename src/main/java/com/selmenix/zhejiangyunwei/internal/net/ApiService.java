/*
 * Maps each server endpoint to an HTTP call for Retrofit. Paths are relative to the base URL the
 * Retrofit instance was built with. GET methods put arguments in the query string and
 * @FormUrlEncoded POSTs put them in a form body, each under the annotation's key, not the
 * parameter name. All methods but refreshToken return Observable<Response<T>>, so status code and
 * error body stay visible to the caller. Retrofit drops a @Query, @Field or @Header whose value is
 * null, so a null filter is simply not sent. Paged lists send pageNum and totalNum.
 */
package com.selmenix.zhejiangyunwei.internal.net;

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
import java.util.Map;

import okhttp3.MultipartBody;

import retrofit2.Call;
import retrofit2.Response;
import retrofit2.http.Field;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.Path;
import retrofit2.http.Query;

import rx.Observable;

public interface ApiService {
    /**
     * Sends optType as verifyType, phone as mobile and timeSteap as timestamp; sign goes out
     * exactly as the caller computed it.
     */
    @FormUrlEncoded
    @POST("base/api/v0.1/sms")
    Observable<Response<Verification>> verification(
            @Field("verifyType") String optType,
            @Field("mobile") String phone,
            @Field("timestamp") String timeSteap,
            @Field("sign") String sign);

    /**
     * Wire keys: pass becomes password, verification becomes verifyCode, phone becomes mobile.
     */
    @FormUrlEncoded
    @POST("base/api/v0.1/rpassword")
    Observable<Response<Verification>> forgetAcctPass(
            @Field("password") String pass,
            @Field("verifyCode") String verification,
            @Field("mobile") String phone);

    /**
     * loginIP goes out as ipAddress and account as mobile; loginChannel, password and custType
     * keep their names.
     */
    @FormUrlEncoded
    @POST("base/api/v0.1/login")
    Observable<Response<AccountModel>> login(@Field("loginChannel") String loginChannel,
                                             @Field("ipAddress") String loginIP,
                                             @Field("mobile") String account,
                                             @Field("password") String pass,
                                             @Field("custType") String custType);

    /**
     * Form POST whose two keys match their parameter names.
     */
    @FormUrlEncoded
    @POST("base/api/v0.1/password")
    Observable<Response<AccountModel>> modifyPassword(@Field("oldPassword") String oldPassword,
                                                      @Field("newPassword") String newPassword);

    /**
     * accessToken is written into the Authorization header exactly as given, so the caller must
     * include the "Bearer " prefix, as ApiRequestInterceptor does. A Call is returned so it can be
     * executed synchronously during a refresh.
     */
    @GET("base/api/v0.1/tokens")
    Call<Token> refreshToken(@Header("Authorization") String accessToken,@Query("refreshTokenStr") String refreshToken);

    /**
     * Parameter names and keys differ: district→county.
     */
    @GET("base/api/v0.1/charging-stations")
    Observable<Response<StationModel>> stations(
            @Query("city") String city,
            @Query("county") String district,
            @Query("operId") String operId,
            @Query("positionLon") String pointLng,
            @Query("positionLat") String pointLat,
            @Query("orderType") String sortType,
            @Query("freeFlag") String freeFlag,
            @Query("elecMode") String elecMode,
            @Query("gunType") String gunType,
            @Query("autoModel") String autoModel,
            @Query("stationType") String stationType,
            @Query("showOpenFlagStation") String showOpenFlagStation);

    /**
     * Same two keys as stationSycprice and stationSyctime, but sent as query parameters of a GET
     * rather than as a form body.
     */
    @GET("base/api/v0.1/station-price")
    Observable<Response<ChargingInfoModel>> stationPrice(@Query("stationId") String stationId,
                                                         @Query("equipId") String equipId);

    /**
     * The only endpoint here under busi/ instead of base/ or mon/; all four keys match their
     * parameter names.
     */
    @GET("busi/api/v0.1/charging-pricing")
    Observable<Response<ChargingInfoModel>> stationPricing(@Query("prodBusiType") String prodBusiType,
                                                         @Query("prodType") String prodType,
                                                         @Query("city") String city,
                                                         @Query("stationId") String stationId);

    /**
     * Form POST with stationId and equipId; stationSyctime below sends the same two fields to its
     * own path.
     */
    @FormUrlEncoded
    @POST("base/api/v0.1/station-sycprice")
    Observable<Response<ChargingInfoModel>> stationSycprice(@Field("stationId") String stationId,
                                                            @Field("equipId") String equipId);
    /**
     * Same body as stationSycprice; only the path differs.
     */
    @FormUrlEncoded
    @POST("base/api/v0.1/station-syctime")
    Observable<Response<ChargingInfoModel>> stationSyctime(@Field("stationId") String stationId,
                                                           @Field("equipId") String equipId);


    /**
     * Both maps are merged into one form body, so a key present in both is sent twice. Retrofit
     * rejects a FieldMap containing a null key or value with IllegalArgumentException.
     */
    @FormUrlEncoded
    @POST("base/api/v0.1/fault-add")
    Observable<Response<StationModel>> faultAdd(
            @Field("stationId") String stationId,
            @Field("equipId") String equipId,
            @Field("faultDesc") String faultDesc,
            @Field("faultTime") String faultTime,
            @FieldMap Map<String, String> problems,
            @FieldMap Map<String, String> images);

    @Multipart
    @POST("base/api/v0.1/images-upload")
    Observable<Response<StationModel>> uploadImage(@Part List<MultipartBody.Part> images);

    /**
     * Single-part form of uploadImage, posting to the same path.
     */
    @Multipart
    @POST("base/api/v0.1/images-upload")
    Observable<Response<StationModel>> image(@Part MultipartBody.Part images);

    /**
     * handleType is sent as operateFlag.
     */
    @FormUrlEncoded
    @POST("base/api/v0.1/fault-hdl")
    Observable<Response<FaultInfoModel>> faultHdl(
            @Field("operateFlag") String handleType,
            @Field("faultId") String faultId,
            @Field("hdlStatus") String faultStatusCode,
            @Field("hdlDesc") String dealMsg,
            @Field("positionLon") String pointLng,
            @Field("positionLat") String pointLat);

    /**
     * faultLevelStatus goes out as faultLevel and district as countyCode, while stations sends
     * district as county, so the two district keys differ.
     */
    @GET("base/api/v0.1/fault-pendinglist")
    Observable<Response<FaultInfoModel>> faultPendinglist(
            @Query("positionLon") String pointLng,
            @Query("positionLat") String pointLat,
            @Query("faultLevel") String faultLevelStatus,
            @Query("countyCode") String district,
            @Query("pageNum") String currentPage,
            @Query("totalNum") String pageCount);

    //故障我的列表
    @GET("base/api/v0.1/fault-mylist")
    Observable<Response<FaultInfoModel>> faultMylist(
            @Query("positionLon") String pointLng,
            @Query("positionLat") String pointLat,
            @Query("pageNum") String currentPage,
            @Query("totalNum") String pageCount);


    //故障签收接单
    @FormUrlEncoded
    @POST("base/api/v0.1/fault-oprater")
    Observable<Response<FaultInfoModel>> faultOprater(
            @Field("wkstId") String wkstId,
            @Field("oprater") String operateFlag,
            @Field("hdlDesc") String msg);

    /**
     * Single query key faultId; the reply shares FaultInfoModel with the fault lists and handling
     * calls.
     */
    @GET("base/api/v0.1/fault-detail")
    Observable<Response<FaultInfoModel>> faultDetail(@Query("faultId") String faultId);

    //故障历史
    @GET("base/api/v0.1/fault-histroy")
    Observable<Response<FaultInfoModel>> faultHistroy(
            @Query("pageNum") String currentPage,
            @Query("totalNum") String pageCount);

    /**
     * prodTypeCode goes out as equipType.
     */
    @GET("base/api/v0.1/faultcode-list")
    Observable<Response<ProblemCodeModel>> faultcodeList(@Query("equipType") String prodTypeCode);

    //判断是否已桩绑定
    @GET("base/api/v0.1/pile-binded")
    Observable<Response<PileBindModel>> pileBinded(
            @Query("positionLon") String pointLng,
            @Query("positionLat") String pointLat);

    /**
     * Same keys as pileBinded, positionLon and positionLat only.
     */
    @GET("base/api/v0.1/pile-binding")
    Observable<Response<PileBindModel>> pileBinding(
            @Query("positionLon") String pointLng,
            @Query("positionLat") String pointLat);

    /**
     * Form keys match the parameter names; the reply is parsed as FaultInfoModel.
     */
    @FormUrlEncoded
    @POST("base/api/v0.1/pile-bind-commaddr")
    Observable<Response<FaultInfoModel>> pileBindCommaddr(
            @Field("protocolCode") String protocolCode,
            @Field("equipId") String equipId,
            @Field("commaddr") String commaddr);
    /**
     * ApiClientType names this argument gunCode; it is sent as gunId.
     */
    @GET("base/api/v0.1/charging-process")
    Observable<Response<ChargingInfoModel>> chargingProcess(
            @Query("gunId") String gunId);

    /**
     * gunCode becomes gunId. The keys controlConditon and controlConditonVal keep that spelling on
     * the wire, so renaming them would change what the server receives.
     */
    @GET("base/api/v0.1/charging-control")
    Observable<Response<ChargingInfoModel>> chargingControl(
            @Query("gunId") String gunId,
            @Query("control") String control,
            @Query("controlConditon") String controlConditon,
            @Query("controlConditonVal") String controlConditonVal);

    /**
     * Takes no arguments; the reply shares ChargingInfoModel with the pricing and charging calls.
     */
    @GET("base/api/v0.1/servertime")
    Observable<Response<ChargingInfoModel>> servertime();

    /**
     * Served under mon/.
     */
    @FormUrlEncoded
    @POST("mon/api/v0.1/gun-monitor")
    Observable<Response<GunMonitorModel>> gunMonitor(@Field("stationId")String stationId,
                                                     @Field("pileId")String pileId,
                                                     @Field("gunId")String gunId);

    /**
     * Form body under mon/: startTime is sent as startDate, endTime as endDate, and the paging
     * pair as pageNum and totalNum.
     */
    @FormUrlEncoded
    @POST("mon/api/v0.1/charge-record")
    Observable<Response<ChargeRecordModel>> chargeRecord(@Field("stationId")String stationId,
                                                         @Field("pileId")String pileId,
                                                         @Field("gunId")String gunId,
                                                         @Field("startDate")String startTime,
                                                         @Field("endDate")String endTime,
                                                         @Field("pageNum")String pageNum,
                                                         @Field("totalNum")String totalNum);

    /**
     * The images map's keys become form keys directly, so the caller picks those field names; they
     * share one body with stationId and oprFlag.
     */
    @FormUrlEncoded
    @POST("base/api/v0.1/station-images-modify")
    Observable<Response<StationModel>> staionImagesModify(@Field("stationId")String stationId,
                                                          @FieldMap Map<String,String> images,
                                                          @Field("oprFlag")String oprFlag);


    /**
     * Paged form POST under mon/ for a single station.
     */
    @FormUrlEncoded
    @POST("mon/api/v0.1/pile-monitor")
    Observable<Response<PowerStationMonitorModel>> pileMonitor(@Field("stationId")String stationId,
                                                               @Field("pageNum")String pageNum,
                                                               @Field("totalNum")String totalNum);

    /**
     * Coordinates go out as lon and lat, not the positionLon and positionLat used by the lists and
     * binding calls; city and county keep their names.
     */
    @FormUrlEncoded
    @POST("base/api/v0.1/station-position-modify")
    Observable<Response<StationModel>> staionPositionModify(@Field("stationId")String stationId,
                                                            @Field("lon")String stationPointLng,
                                                            @Field("lat")String stationPointLat,
                                                            @Field("stationAddr")String stationAddr,
                                                            @Field("city")String city,
                                                            @Field("county")String county);

    /**
     * qrCode must carry the scanned code, not a station id.
     */
    @GET("base/api/v0.1/station-pilelist")
    Observable<Response<StationModel>> staionPilelist(@Query("stationId")String stationId,
                                                      @Query("qrCode")String qrCode,
                                                      @Query("equipId")String equipId);


    /**
     * Paging is the only input; no station filter is sent.
     */
    @FormUrlEncoded
    @POST("mon/api/v0.1/station-monitor")
    Observable<Response<StationPileMonitorModel>> stationMonitor(@Field("pageNum")String currentPage,
                                                                 @Field("totalNum")String pageCount);

    /**
     * Form POST under mon/; all three keys match their parameter names.
     */
    @FormUrlEncoded
    @POST("mon/api/v0.1/charging-operation")
    Observable<Response<ChargingOperationModel>> chargingOperation(@Field("dateTime") String dateTime,
                                                                   @Field("statType") String statType,
                                                                   @Field("stationId") String stationId);

    /**
     * paramType fills the {codeType} path segment. Retrofit URL-encodes it, so a slash is sent as
     * %2F, and a null value throws IllegalArgumentException.
     */
    @GET("base/api/v0.1/codes/{codeType}")
    Observable<Response<ConfigResult>> paras(@Path("codeType") String paramType);

    /**
     * Position plus paging, under the same keys as the fault lists.
     */
    @GET("base/api/v0.1/visttask-pendinglist")
    Observable<Response<VisitTaskModel>> visttaskPendinglist(@Query("positionLon") String pointLng,
                                                             @Query("positionLat") String pointLat,
                                                             @Query("pageNum") String currentPage,
                                                             @Query("totalNum") String pageCount);

    /**
     * The only primitive argument in this interface, so it can never be left out; visitId is sent
     * as vistTaskId.
     */
    @GET("base/api/v0.1/visttask-detail")
    Observable<Response<VisitTaskModel>> visttaskDetail(@Query("vistTaskId") int visitId);
    /**
     * Form POST of vistTaskId and position; the detail GET takes the same id as an int, while this
     * one takes a string.
     */
    @FormUrlEncoded
    @POST("base/api/v0.1/visttask-submit")
    Observable<Response<VisitTaskModel>> visttaskSubmit(@Field("vistTaskId") String visitId,
                                                        @Field("positionLon") String pointLng,
                                                        @Field("positionLat") String pointLat);

    /**
     * taskId is sent as checkItemId1 and itemId as checkItemId2.
     */
    @GET("base/api/v0.1/visttask-itemdetail")
    Observable<Response<VisitTaskModel>> visttaskItemdetail(@Query("vistTaskId") String visitId,
                                                            @Query("checkItemId1")String taskId,
                                                            @Query("checkItemId2") String itemId);

    @FormUrlEncoded
    @POST("base/api/v0.1/visttask-deal")
    Observable<Response<VisitTaskModel>> visttaskDeal(@Field("vistTaskId") String vistTaskId,
                                                      @Field("checkType") String checkType,
                                                      @Field("checkItemId") String checkItemId,
                                                      @Field("equipId") String equipId,
                                                      @Field("checkedValue") String checkedValue,
                                                      @Field("checkedText") String checkedText);

    /**
     * Paging only, as pageNum and totalNum.
     */
    @GET("base/api/v0.1/visttask-historylist")
    Observable<Response<VisitTaskModel>> visttaskHistorylist(@Query("pageNum")String currentPage,
                                                             @Query("totalNum")String pageCount);
}
