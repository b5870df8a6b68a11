/*
 * The presenter loads details for one pile id, and the view offers a dialog message callback and a
 * StationModel success callback.
 */
package com.selmenix.zhejiangyunwei.contract;

import com.selmenix.zhejiangyunwei.BasePresenter;
import com.selmenix.zhejiangyunwei.BaseView;
import com.selmenix.zhejiangyunwei.model.StationModel;

public interface ScanContract {
    interface View extends BaseView {
        void showDialog(String message);

        void success(StationModel model);
    }

    interface Presenter extends BasePresenter<View> {
        void loadPileDetails(String pileId);
    }
}
