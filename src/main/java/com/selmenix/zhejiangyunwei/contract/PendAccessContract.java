/*
 * Same shape as HistoryAccessContract: a class whose public nested interfaces page PileBindModel
 * results, with argument-free initData and loadMore.
 */
package com.selmenix.zhejiangyunwei.contract;

import com.selmenix.zhejiangyunwei.BasePresenter;
import com.selmenix.zhejiangyunwei.BaseView;
import com.selmenix.zhejiangyunwei.model.PileBindModel;

public class PendAccessContract {
    public interface View extends BaseView {
        void renderOrderList(PileBindModel model);

        void loadMoreOrders(PileBindModel model);

        void fail();
    }

    public interface Presenter extends BasePresenter<View> {
        void initData();

        void loadMore();
    }
}
