/*
 * Shows a searchable list of nearby stations and lets the user pick one. processLogic wires the
 * recycler, its refresh and load-more listeners, the search box and the clear button, then starts
 * an auto refresh that asks the presenter for data. The presenter answers through renderOrderList,
 * loadMoreOrders or fail. Loaded rows build up in queryListBean, while searchListBean holds the
 * filtered subset that the adapter shows while search text is present. Tapping a row posts the
 * chosen station on EventBus and closes the host activity.
 */
package com.selmenix.zhejiangyunwei.view.fragment;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.selmenix.zhejiangyunwei.LsApplication;
import com.selmenix.zhejiangyunwei.R;
import com.selmenix.zhejiangyunwei.app.AppContext;
import com.selmenix.zhejiangyunwei.contract.NearStationContract;
import com.selmenix.zhejiangyunwei.model.StationModel;
import com.selmenix.zhejiangyunwei.navigation.EventManager;
import com.selmenix.zhejiangyunwei.presenter.NearStationPresenter;
import com.selmenix.zhejiangyunwei.utils.KMPAlgorithm;
import com.selmenix.zhejiangyunwei.view.adapter.MultiItemTypeAdapter;
import com.selmenix.zhejiangyunwei.view.adapter.QuickAdapter;
import com.selmenix.zhejiangyunwei.view.adapter.RecyclerHolder;
import com.netease.hearttouch.htrefreshrecyclerview.HTRefreshRecyclerView;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;

public class NearStationFrag extends BaseFragment implements NearStationContract.View {
    @Inject
    NearStationPresenter mPresenter;
    @BindView(R.id.recyclerView)
    HTRefreshRecyclerView mHTRefreshRecyclerView;

    @BindView(R.id.searchEdit)
    EditText searchEdit;
    @BindView(R.id.clear)
    ImageView clear;
    @BindView(R.id.topLayout)
    LinearLayout topLayout;
    @BindView(R.id.empty)
    TextView empty;
    @BindView(R.id.line)
    View line;

    /**
     * Created with no data; rows are filled later through replaceAll.
     */
    private QuickAdapter<StationModel.ChcGroupListBean.ChcListBean> mAdapter;

    /**
     * Every station loaded so far, from the first page plus any appended pages; each search
     * filters this list.
     */
    List<StationModel.ChcGroupListBean.ChcListBean> queryListBean;
    /**
     * Matches for the current search text, rebuilt from scratch on each query call.
     */
    List<StationModel.ChcGroupListBean.ChcListBean> searchListBean;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_near_station;
    }


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ((LsApplication) mActivity.getApplication()).getApplicationComponent().inject(this);
    }


    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Gives the presenter this fragment so that results can reach renderOrderList,
        // loadMoreOrders and fail. isPrepared marks the views as ready.
        mPresenter.setView(this);
        isPrepared = true;
    }

    @Override
    protected void processLogic() {
        queryListBean = new ArrayList<>();
        searchListBean = new ArrayList<>();
        mHTRefreshRecyclerView.setLayoutManager(new LinearLayoutManager(mActivity));
        if (mPresenter != null) {
            mAdapter = adapter(null);
            mAdapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(View view, RecyclerView.ViewHolder holder, Object object, int position) {
                    // The picked station goes out as a NearStation event to any EventBus
                    // subscriber, and then the activity closes, so one tap both selects and leaves
                    // the screen.
                    EventBus.getDefault().post(new EventManager.NearStation((StationModel.ChcGroupListBean.ChcListBean) object));
                    mActivity.finish();
                }

                @Override
                public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, Object object, int position) {
                    return false;
                }
            });
            mHTRefreshRecyclerView.setAdapter(mAdapter);
            // A pull refresh loads data only for a logged-in user; otherwise the refresh is ended
            // at once with false.
            mHTRefreshRecyclerView.setOnRefreshListener(() -> {
                if (AppContext.getInstance().isLogin()) {
                    mPresenter.initData();
                } else {
                    mHTRefreshRecyclerView.setRefreshCompleted(false);
                }
            });

            mHTRefreshRecyclerView.setOnLoadMoreListener(() -> {
                // Fewer than 20 rows means the first page was not full, so there is nothing more
                // to fetch. For example, 13 rows end the load with false, while 20 or more call
                // loadMore.
                if (mAdapter.getDatas().size() < 20) {
                    mHTRefreshRecyclerView.setRefreshCompleted(false);
                } else {
                    mPresenter.loadMore();
                }
            });

            clear.setOnClickListener(v -> {
                // Setting empty text fires the TextWatcher below, which drops the matches and
                // restores the full list.
                searchEdit.setText("");
                clear.setVisibility(View.GONE);
            });
        }

        searchEdit.setOnEditorActionListener((textView, actionId, keyEvent) -> {
            // The search key reruns the filter on the current text and consumes the action; other
            // editor actions are passed on.
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                query(queryListBean, searchEdit.getText().toString());
                return true;
            }
            return false;
        });

        searchEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // On empty text the matches are dropped and the clear button is hidden. query then
                // matches nothing, and afterTextChanged puts the full list back.
                if ("".equals(searchEdit.getText().toString())) {
                    searchListBean.clear();
                    clear.setVisibility(View.GONE);
                } else {
                    clear.setVisibility(View.VISIBLE);
                }
                query(queryListBean, searchEdit.getText().toString());
            }

            @Override
            public void afterTextChanged(Editable s) {
                if ("".equals(s.toString())) {
                    // query with empty text hands the adapter an empty match list, so the full
                    // list is restored here.
                    mAdapter.replaceAll(queryListBean);
                }
            }
        });

        // Posting to the decor view runs the auto refresh on a later main-thread turn instead of
        // inside processLogic. The refresh listener above then decides whether initData is called.
        mActivity.getWindow().getDecorView().post(() -> mHTRefreshRecyclerView.startAutoRefresh());
    }

    /**
     * Filters listBean by station name into searchListBean and shows the result. Stations with a
     * null name never match, and empty content matches nothing. A null or empty source returns
     * before touching the adapter, so the rows on screen stay as they were.
     */
    private void query(List<StationModel.ChcGroupListBean.ChcListBean> listBean, String content) {
        searchListBean.clear();
        if (listBean == null || listBean.size() == 0) {
            return;
        }
        for (int i = 0; i < listBean.size(); i++) {
            if (listBean.get(i).getStationName() == null) {
                continue;
            }
            if (content.equals("")) {
                continue;
            }
            if (KMPAlgorithm.matchString(listBean.get(i).getStationName(), content)) {
                searchListBean.add(listBean.get(i));
            }
        }
        mAdapter.replaceAll(searchListBean);
    }

    @Override
    public void showLoading() {
        mActivity.showLoading();
    }

    @Override
    public void hideLoading() {
        mActivity.closeLoading();
    }

    @Override
    public void showError(String message) {
        mActivity.showToast(message);
    }

    @Override
    public Context context() {
        return mActivity;
    }

    @Override
    public void showMsg(String message) {
        mActivity.showToast(message);
    }

    @Override
    public void fail() {
        empty.setVisibility(View.VISIBLE);
        mHTRefreshRecyclerView.setRefreshCompleted(true);
    }

    @Override
    public void renderOrderList(StationModel model) {
        // A fresh load replaces all rows, and only the first group's stations are used.
        queryListBean.clear();
        queryListBean.addAll(model.getChcGroupList().get(0).getChcList());
        mAdapter.replaceAll(queryListBean);
        mHTRefreshRecyclerView.setRefreshCompleted(true);
    }

    @Override
    public void loadMoreOrders(StationModel model) {
        // Later pages are appended to the same list, so the adapter gets every loaded row and a
        // later search covers them all.
        queryListBean.addAll(model.getChcGroupList().get(0).getChcList());
        mAdapter.replaceAll(queryListBean);
        // A page of exactly 20 ends the load with true and any shorter page with false. For
        // example, 20 new rows give true and 7 give false.
        if (model.getChcGroupList().get(0).getChcList().size() == 20) { //最多20条数据
            mHTRefreshRecyclerView.setRefreshCompleted(true);
        } else {
            mHTRefreshRecyclerView.setRefreshCompleted(false);
        }
    }

    private QuickAdapter<StationModel.ChcGroupListBean.ChcListBean> adapter(List<StationModel.ChcGroupListBean.ChcListBean> data) {
        return new QuickAdapter<StationModel.ChcGroupListBean.ChcListBean>(mActivity, R.layout.item_station_info, data) {
            @Override
            protected void convert(RecyclerHolder holder, StationModel.ChcGroupListBean.ChcListBean item, int position) {
                holder.setText(R.id.stationNameTv, item.getStationName());
                holder.setText(R.id.distanceTv, item.getDistance() + " km");
                holder.setText(R.id.stationAddrTv, item.getStationAddr());
            }
        };
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (mPresenter != null) {
            mPresenter.destroy();
        }
    }

}
