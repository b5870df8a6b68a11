/*
 * Declared as a class with public nested interfaces. The presenter's submitInfo and searchInfo
 * take no arguments; instead the view exposes images, repair info, station id and gun number
 * through getters, and it receives success and regSuccess callbacks.
 */
package com.selmenix.zhejiangyunwei.contract;

import com.selmenix.zhejiangyunwei.BasePresenter;
import com.selmenix.zhejiangyunwei.BaseView;
import com.selmenix.zhejiangyunwei.entity.FaultInfoEntity;
import com.selmenix.zhejiangyunwei.model.StationModel;

import java.util.List;

public class FaultAddContract {
    public interface View extends BaseView {
        void success(StationModel model);
        List<String> getImageList();
        FaultInfoEntity repairInfo();
        String stationId();
        String gunNo();
        void regSuccess();
    }

    public interface Presenter extends BasePresenter<View> {
        void submitInfo();
        void searchInfo();
    }
}
