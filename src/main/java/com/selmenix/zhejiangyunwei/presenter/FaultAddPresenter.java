/*
 * Backs a new fault report in three chained requests. searchInfo looks up the pile for the station
 * and gun number read from the view and passes a successful StationModel to the view. submitInfo
 * uploads the chosen photos as multipart parts, and uploadSubscriber hands that reply to
 * uploadData. uploadData copies each returned image id into the view's FaultInfoEntity, then posts
 * the fault record, and showInView reports the result. All subscriptions share one
 * CompositeSubscription that destroy clears, and setView must come first because every step reads
 * or writes the stored view.
 */
package com.selmenix.zhejiangyunwei.presenter;

import android.support.annotation.NonNull;
import android.text.TextUtils;

import com.fernandocejas.frodo.annotation.RxLogSubscriber;
import com.selmenix.zhejiangyunwei.R;
import com.selmenix.zhejiangyunwei.app.AppConfig;
import com.selmenix.zhejiangyunwei.contract.FaultAddContract;
import com.selmenix.zhejiangyunwei.domain.interactor.DefaultSubscriber;
import com.selmenix.zhejiangyunwei.entity.FaultInfoEntity;
import com.selmenix.zhejiangyunwei.internal.net.ApiClientType;
import com.selmenix.zhejiangyunwei.libs.Environment;
import com.selmenix.zhejiangyunwei.model.StationModel;
import com.selmenix.zhejiangyunwei.utils.Logger;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import rx.subscriptions.CompositeSubscription;

/**
 * 新增故障 Presenter
 */
public class FaultAddPresenter implements FaultAddContract.Presenter {
    /**
     * Collects the pile lookup, upload and fault-add subscriptions so destroy stops all of them at
     * once.
     */
    private final CompositeSubscription subscriptions = new CompositeSubscription();

    private final ApiClientType apiClientType;
    private FaultAddContract.View faultView;

    @Inject
    public FaultAddPresenter(@NonNull Environment environment) {
        this.apiClientType = environment.apiClient();
    }

    @Override
    public void setView(@NonNull FaultAddContract.View view) {
        this.faultView = view;
    }

    @Override
    public void resume() {

    }

    @Override
    public void pause() {

    }

    @Override
    public void searchInfo() {
        // A null or empty gun number stops here with a prompt asking for it, since
        // TextUtils.isEmpty treats null as empty.
        if (!TextUtils.isEmpty(faultView.gunNo())) {
            showViewLoading();
            // Station id and gun number are read from the view at call time, and PileSubscriber
            // passes the reply on to showPileInView.
            subscriptions.add(apiClientType.staionPilelist(faultView.stationId(), faultView.gunNo(), "").subscribe(new PileSubscriber()));
        } else {
            faultView.showMsg("请输入枪编号");
        }
    }

    private void showPileInView(StationModel infoModel) {
        // A null reply is reported as a failed request instead of being passed to the view.
        if (infoModel != null) {
            if (infoModel.getRet() == AppConfig.RET_OK) {
                faultView.success(infoModel);
            } else {
                faultView.showMsg(infoModel.getMsg());
            }
        } else {
            faultView.showMsg("请求失败");
        }
    }


    /**
     * 提交
     */
    @Override
    public void submitInfo() {

        List<MultipartBody.Part> parts = new ArrayList<>();
        // the last entry is a placeholder and is skipped when uploading
        if (!faultView.getImageList().get(faultView.getImageList().size() - 1).equals("repair_photo_icon")) {
            faultView.getImageList().add("repair_photo_icon");
        }
        // Once the placeholder is ensured at the end, a size of one means only the placeholder is
        // present and no real photo was picked; either that case or a null repairInfo blocks the
        // submit with a prompt.
        if (faultView.getImageList().size() <= 1 || faultView.repairInfo() == null) {
            faultView.showMsg(faultView.context().getString(R.string.fault_add_photo_info));
            return;
        }
        // With three entries, indices 0 and 1 are sent, as form fields fileData0101 and
        // fileData0102; index 2 is the trailing placeholder and is never opened as a file.
        for (int i = 0; i < faultView.getImageList().size() - 1; i++) {
            File file = new File(faultView.getImageList().get(i));
            // Every file is sent with the image/png media type, whatever its actual format.
            RequestBody requestFile = RequestBody.create(MediaType.parse("image/png"), file);
            parts.add(MultipartBody.Part.createFormData("fileData010" + (i + 1), file.getName(), requestFile));
        }
        showViewLoading();
        // Only the image upload starts here; the fault record itself is sent later from uploadData
        // once the image ids come back.
        subscriptions.add(apiClientType.uploadImage(parts).subscribe(new uploadSubscriber()));

    }

    /**
     * Needs repairInfo to be set in the view. One imageBean is built per returned list entry, in
     * list order, so two uploaded images give two entries carrying the server's image ids.
     */
    public void uploadData(StationModel stationModel) {
        if (stationModel != null && stationModel.getRet() == AppConfig.RET_OK) {
            FaultInfoEntity info = faultView.repairInfo();
            List<FaultInfoEntity.imageBean> faultImages = new ArrayList<>();
            for (int i = 0; i < stationModel.getList().size(); i++) {
                faultImages.add(new FaultInfoEntity.imageBean(stationModel.getList().get(i).getImgId(), "01"));
            }
            info.setImagesList(faultImages);

            subscriptions.add(apiClientType.faultAdd(info.getStationId(), info.getEquipId(), info.getFaultDesc(), info.getFaultTime(), info.getFaultList(), info.getImagesList()).subscribe(new OperOrderSubscriber()));

        } else {
            // A null reply becomes a generic failure message; otherwise the server's own message
            // is shown.
            faultView.showMsg(stationModel == null ? "请求失败" : stationModel.getMsg());
        }
    }

    /**
     * On success the view is told registration succeeded and is then shown the server message; a
     * null reply is ignored silently.
     */
    private void showInView(StationModel info) {

        if (info != null) {
            if (info.getRet() == AppConfig.RET_OK) {
                faultView.regSuccess();
                faultView.showMsg(info.getMsg());
            } else {
                faultView.showError(info.getMsg());
            }
        }


    }

    private void showViewLoading() {
        this.faultView.showLoading();
    }

    private void hideViewLoading() {
        this.faultView.hideLoading();
    }


    @Override
    public void destroy() {
        subscriptions.clear();
        // Loading is hidden before the view is dropped, so an indicator left by an in-flight
        // request does not stay on screen.
        this.hideViewLoading();
        this.faultView = null;
    }

    /**
     * Passes the pile lookup reply to showPileInView; on error it hides loading and only logs the
     * message.
     */
    @RxLogSubscriber
    private final class PileSubscriber extends DefaultSubscriber<StationModel> {

        @Override
        public void onCompleted() {
            FaultAddPresenter.this.hideViewLoading();
        }

        @Override
        public void onNext(StationModel infoModel) {
            FaultAddPresenter.this.showPileInView(infoModel);
        }


        @Override
        public void onError(Throwable e) {
            FaultAddPresenter.this.hideViewLoading();
            Logger.e(e.getMessage());
        }
    }


    /**
     * Receives the fault-add reply and passes it to showInView.
     */
    @RxLogSubscriber
    private class OperOrderSubscriber extends DefaultSubscriber<StationModel> {

        @Override
        public void onCompleted() {
            FaultAddPresenter.this.hideViewLoading();
        }

        @Override
        public void onNext(StationModel infoModel) {
            FaultAddPresenter.this.showInView(infoModel);
        }


        @Override
        public void onError(Throwable e) {
            FaultAddPresenter.this.hideViewLoading();
            Logger.e(e.getMessage());
        }
    }

    /**
     * Receives the image upload reply and chains it into uploadData, which starts the fault-add
     * request.
     */
    @RxLogSubscriber
    private class uploadSubscriber extends DefaultSubscriber<StationModel> {

        @Override
        public void onCompleted() {
            FaultAddPresenter.this.hideViewLoading();
        }

        @Override
        public void onNext(StationModel infoModel) {
            FaultAddPresenter.this.uploadData(infoModel);
        }


        @Override
        public void onError(Throwable e) {
            FaultAddPresenter.this.hideViewLoading();
            Logger.e(e.getMessage());
        }
    }


}
