/*
 * Paged StationModel list for one station: the view supplies that station through stationId(), and
 * initData and loadMore take no arguments.
 */
package com.selmenix.zhejiangyunwei.contract;

import com.selmenix.zhejiangyunwei.BasePresenter;
import com.selmenix.zhejiangyunwei.BaseView;
import com.selmenix.zhejiangyunwei.model.StationModel;

public interface NearPileContract {
    interface View extends BaseView {
        void renderPileList(StationModel model);

        void loadMorePiles(StationModel model);

        String stationId();

        void fail();
    }

    interface Presenter extends BasePresenter<View> {
        void initData();

        void loadMore();
    }
}
