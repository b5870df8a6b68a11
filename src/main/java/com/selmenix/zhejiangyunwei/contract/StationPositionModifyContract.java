/*
 * The presenter loads station details and submits edits, while the view supplies the station id,
 * the image list and two deletion lists, and receives both the loaded StationModel and the submit
 * result.
 */
package com.selmenix.zhejiangyunwei.contract;

import com.selmenix.zhejiangyunwei.BasePresenter;
import com.selmenix.zhejiangyunwei.BaseView;
import com.selmenix.zhejiangyunwei.entity.FaultInfoEntity;
import com.selmenix.zhejiangyunwei.model.StationModel;
import com.selmenix.zhejiangyunwei.view.fragment.StationPositionModifyFrag;

import java.util.List;

/**
 * 充电站 - 位置维护
 */

public interface StationPositionModifyContract {
    interface View extends BaseView {

        void stationInfo(StationModel model);

        String stationId();

        void success(StationModel model);

        /**
         * submitInfo takes no arguments, so the presenter pulls the images and both delete
         * lists from the View when submitting.
         */
        List<StationPositionModifyFrag.ImageInfoBean> getImageList();

        /**
         * 获取可以直接删除的图片id
         */
        List<String> getDeleteImageIdList();

        /**
         * 获取需要删除的服务器端图片的id值
         */
        List<FaultInfoEntity.imageBean> deleteImageId();

    }

    /**
     * A narrower view with only stationInfo and stationId; Presenter is bound to View, not to this
     * interface.
     */
    interface StationInfoView extends BaseView {

        void stationInfo(StationModel model);

        String stationId();
    }

    interface Presenter extends BasePresenter<View> {

        void stationDetail();

        void submitInfo();
    }
}
