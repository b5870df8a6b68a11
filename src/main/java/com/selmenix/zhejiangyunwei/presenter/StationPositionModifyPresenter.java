/*
 * Loads one station's detail and submits changes to its photos. stationDetail asks for the station
 * by the view's id. submitInfo uploads the newly picked images first; when the upload answers,
 * uploadData sends the returned image ids, together with the ids the view marked for deletion, in
 * one modify request. When nothing new is picked but deletions exist, the modify request is sent
 * straight away. Each subscriber reports to the view through stationDetailView or showPileInView,
 * and destroy unsubscribes everything before dropping the view.
 */
package com.selmenix.zhejiangyunwei.presenter;

import android.support.annotation.NonNull;

import com.fernandocejas.frodo.annotation.RxLogSubscriber;
import com.selmenix.zhejiangyunwei.app.AppConfig;
import com.selmenix.zhejiangyunwei.contract.StationPositionModifyContract;
import com.selmenix.zhejiangyunwei.domain.interactor.DefaultSubscriber;
import com.selmenix.zhejiangyunwei.entity.ImageInfoEntity;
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

public class StationPositionModifyPresenter implements StationPositionModifyContract.Presenter {
    private final CompositeSubscription subscriptions = new CompositeSubscription();
    private ApiClientType apiClientType;

    private StationPositionModifyContract.View infoDetailView;

    @Inject
    public StationPositionModifyPresenter(Environment environment) {
        this.apiClientType = environment.apiClient();
    }

    /**
     *  电站详情信息
     */
    @Override
    public void stationDetail() {
        // The station id comes from the view at call time, and the two empty strings are sent as
        // they are. An OK answer reaches the view's stationInfo.
        subscriptions.add(apiClientType.staionPilelist(infoDetailView.stationId(),"","")
                .subscribe(new stationDetailSubscriber()));
    }

    @Override
    public void submitInfo() {
        List<MultipartBody.Part> imageList = new ArrayList<>();
        int newImageSize = 0;
        // A list with one entry or fewer counts as having no photos and only shows the empty-photo
        // message.
        if(infoDetailView.getImageList() != null && infoDetailView.getImageList().size() > 1){
            // The last entry is skipped unless the list holds 9 entries and the ninth url differs
            // from "repair_photo_icon". For example, 5 entries give newImageSize 4, while 9 such
            // entries give 9.
            if(infoDetailView.getImageList().size() == 9 && !infoDetailView.getImageList().get(8).getUrl().equals("repair_photo_icon")){
                newImageSize = infoDetailView.getImageList().size();
            }else {
                newImageSize = infoDetailView.getImageList().size() - 1;
            }

            for (int i = 0; i < newImageSize; i++) {
                // Only entries flagged "01" are read from their file path and uploaded. Part names
                // number from 1 by list position, so the entry at index 2 becomes "fileData0103",
                // and every file is sent as image/png.
                if("01".equals(infoDetailView.getImageList().get(i).getFlag())){
                    File file = new File(infoDetailView.getImageList().get(i).getUrl());
                    RequestBody requestFile =
                            RequestBody.create(MediaType.parse("image/png"), file);
                    MultipartBody.Part body =
                            MultipartBody.Part.createFormData( "fileData010" + (i + 1), file.getName(), requestFile);
                    imageList.add(body);
                }
            }

            if(imageList.size() > 0){
                // The indicator stays up through the upload and the modify request that follows
                // it. uploadImageSubscriber hides it only on error, and stationInfoSubscriber
                // hides it when the modify request ends.
                showViewLoading();
                subscriptions.add(apiClientType.uploadImage(imageList)
                        .subscribe(new uploadImageSubscriber()));
            }else {
                if(infoDetailView.getDeleteImageIdList() != null && infoDetailView.getDeleteImageIdList().size() > 0){
                    // With no new files, only the deletion ids go to the modify request, and no
                    // loading indicator is shown first on this path.
                    List<ImageInfoEntity.imageBean> newImageList = new ArrayList<>();

                    for (int i = 0; i < infoDetailView.getDeleteImageIdList().size(); i++) {
                        newImageList.add(new ImageInfoEntity.imageBean(infoDetailView.getDeleteImageIdList().get(i)));
                    }
                    subscriptions.add(apiClientType.staionImagesModify(infoDetailView.stationId(),newImageList, "01")
                            .subscribe(new stationInfoSubscriber()));
                }else {
                    infoDetailView.showMsg("照片不能为空，请选择照片");
                }
            }
        }else {
            infoDetailView.showMsg("照片不能为空，请选择照片");
        }
    }

    /**
     * Builds the id list with the ids from the upload response first and the deletion ids after.
     * It then sends that list with the same "01" flag as the deletion-only path in submitInfo.
     */
    private void uploadData(StationModel response){
        List<ImageInfoEntity.imageBean> imageList = new ArrayList<>();

        for (int i = 0; i < response.getList().size(); i++) {
            imageList.add(new ImageInfoEntity.imageBean(response.getList().get(i).getImgId()));
        }
        if(infoDetailView.getDeleteImageIdList() != null && infoDetailView.getDeleteImageIdList().size() > 0){
            for (int i = 0; i < infoDetailView.getDeleteImageIdList().size(); i++) {
                imageList.add(new ImageInfoEntity.imageBean(infoDetailView.getDeleteImageIdList().get(i)));
            }
        }

        subscriptions.add(apiClientType.staionImagesModify(infoDetailView.stationId(),imageList, "01")
                .subscribe(new stationInfoSubscriber()));
    }

    /**
     *  上传图片
     */
    @RxLogSubscriber
    private final class uploadImageSubscriber extends DefaultSubscriber<StationModel> {
        @Override
        public void onNext(StationModel response) {
            uploadData(response);
        }

        @Override
        public void onError(Throwable e) {
            hideViewLoading();
            Logger.e(e.getMessage());
        }

        @Override
        public void onCompleted() {}
    }

    /**
     *  提交电站照片修改
     */
    @RxLogSubscriber
    private final class stationInfoSubscriber extends DefaultSubscriber<StationModel> {
        @Override
        public void onCompleted() {
            hideViewLoading();
        }

        @Override
        public void onNext(StationModel response) {
            showPileInView(response);
        }

        @Override
        public void onError(Throwable e) {
            hideViewLoading();
            Logger.e(e.getMessage());
        }
    }

    /**
     * 电站详细信息
     */
    @RxLogSubscriber
    private final class stationDetailSubscriber extends DefaultSubscriber<StationModel> {
        @Override
        public void onCompleted() {
            hideViewLoading();
        }

        @Override
        public void onNext(StationModel response) {
            stationDetailView(response);
        }

        @Override
        public void onError(Throwable e) {
            hideViewLoading();
            Logger.e(e.getMessage());
        }
    }

    private void stationDetailView(StationModel response){
        // A null response shows the fixed failure text, and a non-OK ret shows the server message;
        // only an OK ret reaches stationInfo.
        if (response != null) {
            if (response.getRet() == AppConfig.RET_OK) {
                infoDetailView.stationInfo(response);
            } else {
                infoDetailView.showMsg(response.getMsg());
            }
        } else {
            infoDetailView.showMsg("请求失败");
        }
    }

    /**
     * Follows the same null and ret checks as stationDetailView, but reports an accepted modify
     * through success.
     */
    private void showPileInView(StationModel response){
        if (response != null) {
            if (response.getRet() == AppConfig.RET_OK) {
                infoDetailView.success(response);
            } else {
                infoDetailView.showMsg(response.getMsg());
            }
        } else {
            infoDetailView.showMsg("请求失败");
        }
    }

    @Override
    public void setView(@NonNull StationPositionModifyContract.View view) {
        this.infoDetailView = view;
    }

    private void showViewLoading() {
        infoDetailView.showLoading();
    }

    private void hideViewLoading() {
        infoDetailView.hideLoading();
    }

    @Override
    public void pause() {

    }

    @Override
    public void resume() {
    }

    @Override
    public void destroy() {
        // The loading indicator is not hidden here; the subscriptions are cleared first, so
        // pending responses stop before the view is dropped.
        subscriptions.clear();
        infoDetailView = null;
    }

}
