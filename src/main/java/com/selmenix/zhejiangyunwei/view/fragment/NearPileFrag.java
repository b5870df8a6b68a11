/*
 * Lists the charging guns of one station, lets the user filter them by equipment name, and hands
 * the tapped gun back to another screen. The station comes from a parcelable argument, and its id
 * is kept for the presenter to read through stationId(). The automatic refresh starts only after
 * that id is found. The presenter fills the list through renderPileList and loadMorePiles, which
 * keep every loaded gun in queryListBean. Typing or the search key filters that list into
 * searchListBean for display. Tapping a row posts an EventManager.NearPile event and closes the
 * host activity.
 */
package com.selmenix.zhejiangyunwei.view.fragment;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.Html;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.selmenix.zhejiangyunwei.LsApplication;
import com.selmenix.zhejiangyunwei.R;
import com.selmenix.zhejiangyunwei.app.AppContext;
import com.selmenix.zhejiangyunwei.contract.NearPileContract;
import com.selmenix.zhejiangyunwei.model.StationModel;
import com.selmenix.zhejiangyunwei.navigation.EventManager;
import com.selmenix.zhejiangyunwei.presenter.NearPilePresenter;
import com.selmenix.zhejiangyunwei.utils.KMPAlgorithm;
import com.selmenix.zhejiangyunwei.view.adapter.MultiItemTypeAdapter;
import com.selmenix.zhejiangyunwei.view.adapter.QuickAdapter;
import com.selmenix.zhejiangyunwei.view.adapter.RecyclerHolder;
import com.netease.hearttouch.htrefreshrecyclerview.HTRefreshRecyclerView;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;

/**
 * 附近桩 FRAGMENT
 */
public class NearPileFrag extends BaseFragment implements NearPileContract.View {

    @Inject
    NearPilePresenter mPresenter;
    @BindView(R.id.searchEdit)
    EditText searchEdit;
    @BindView(R.id.clear)
    ImageView clear;
    @BindView(R.id.recyclerView)
    HTRefreshRecyclerView mHTRefreshRecyclerView;
    @BindView(R.id.empty)
    TextView empty;
    private QuickAdapter<StationModel.DataBean.PileListBean> mAdapter;
    /**
     * Every loaded pile; searches read from this list and never change it.
     */
    private List<StationModel.DataBean.PileListBean> queryListBean;
    /**
     * The current filter result, cleared at the start of each query.
     */
    private List<StationModel.DataBean.PileListBean> searchListBean;
    private String mStationId;

    public NearPileFrag() {
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_near_pile;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ((LsApplication) mActivity.getApplication()).getApplicationComponent().inject(this);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        mPresenter.setView(this);
        isPrepared = true;
    }

    @Override
    protected void processLogic() {
        queryListBean = new ArrayList<>();
        searchListBean = new ArrayList<>();
        mHTRefreshRecyclerView.setLayoutManager(new LinearLayoutManager(mActivity));
        // The adapter, the refresh handlers and the clear button are wired only when the presenter
        // was injected.
        if (mPresenter != null) {
            mAdapter = adapter(null);
            mAdapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(View view, RecyclerView.ViewHolder holder, Object o, int position) {
                    // The chosen pile goes out on EventBus before the activity finishes, so a
                    // subscriber elsewhere receives it.
                    EventBus.getDefault().post(new EventManager.NearPile((StationModel.DataBean.PileListBean) o));
                    NearPileFrag.this.mActivity.finish();
                }

                @Override
                public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, Object o, int position) {
                    return false;
                }
            });
            mHTRefreshRecyclerView.setAdapter(mAdapter);
            mHTRefreshRecyclerView.setOnRefreshListener(() -> {
                // When signed out, the refresh ends at once without a request.
                if (!AppContext.getInstance().isLogin())
                    mHTRefreshRecyclerView.setRefreshCompleted(false);
                else
                    mPresenter.initData();
            });
            mHTRefreshRecyclerView.setOnLoadMoreListener(() -> {
                // Under 20 rows means the first page was short, so loading more stops. For
                // example, 12 rows ends it, while 20 rows ask for the next page.
                if (mAdapter.getDatas().size() < 20)
                    mHTRefreshRecyclerView.setRefreshCompleted(false);
                else
                    mPresenter.loadMore();
            });
            // Setting the text to empty also fires the text watcher below, which then shows the
            // whole list again.
            clear.setOnClickListener(view -> {
                searchEdit.setText("");
                clear.setVisibility(View.GONE);
            });
        }
        // The search key reruns the filter on the current text and consumes the action; other
        // actions return false and are left to default handling.
        searchEdit.setOnEditorActionListener((v, actionId, event) -> {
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
                // Empty text hides the clear button; afterTextChanged then shows the whole list.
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
                // For empty text, the query above has just shown an empty result, and this line
                // replaces it with the full list.
                if ("".equals(s.toString()))
                    mAdapter.replaceAll(queryListBean);
            }
        });
        Bundle bundle = getArguments();
        if (bundle != null) {
            // Without this argument, or with no station in it, mStationId stays null and no
            // refresh starts automatically.
            StationModel.ChcGroupListBean.ChcListBean chcListBean = bundle.getParcelable("PARCELABLE");
            if (chcListBean != null) {
                mStationId = String.valueOf(chcListBean.getStationId());
                mActivity.getWindow().getDecorView().post(() -> mHTRefreshRecyclerView.startAutoRefresh());
            }
        }
    }

    /**
     * Rebuilds searchListBean from queryListBeans and hands it to the adapter. For a null or empty
     * source it only clears the result and returns, so the adapter's rows stay as they were.
     */
    private void query(List<StationModel.DataBean.PileListBean> queryListBeans, String query) {
        searchListBean.clear();
        if (queryListBeans == null || queryListBeans.size() == 0)
            return;
        for (StationModel.DataBean.PileListBean pileListBean : queryListBeans) {
            // Entries with no equipment name never match, and empty text matches nothing.
            if (!TextUtils.isEmpty(pileListBean.getEquipName()) && !TextUtils.isEmpty(query)
                    &&
                    KMPAlgorithm.matchString(pileListBean.getEquipName(), query))
                searchListBean.add(pileListBean);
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
    public String stationId() {
        return mStationId;
    }

    @Override
    public void fail() {
        // A failed request shows the empty label and stops the spinner.
        empty.setVisibility(View.VISIBLE);
        mHTRefreshRecyclerView.setRefreshCompleted(true);
    }

    @Override
    public void renderPileList(StationModel model) {
        // A new first page replaces every loaded pile.
        queryListBean.clear();
        queryListBean.addAll(model.getData().getPileList());
        mAdapter.replaceAll(queryListBean);
        mHTRefreshRecyclerView.setRefreshCompleted(true);
    }

    @Override
    public void loadMorePiles(StationModel model) {
        queryListBean.addAll(model.getData().getPileList());
        mAdapter.replaceAll(queryListBean);
        // Exactly 20 new piles passes true, so another page may load. Fewer, for example 8, passes
        // false.
        if (model.getData().getPileList().size() == 20)
            mHTRefreshRecyclerView.setRefreshCompleted(true);
        else
            mHTRefreshRecyclerView.setRefreshCompleted(false);
    }

    private QuickAdapter<StationModel.DataBean.PileListBean> adapter(List<StationModel.DataBean.PileListBean> dataList) {
        return new QuickAdapter<StationModel.DataBean.PileListBean>(mActivity, R.layout.item_pile_info, dataList) {
            @Override
            protected void convert(RecyclerHolder helper, StationModel.DataBean.PileListBean item, int position) {
                // Each row fills the history_item string with a label and a value and renders it
                // as HTML. The two labels mean gun name (枪名称) and gun number (枪编号).
                helper.setText(R.id.tv_pile_name, Html.fromHtml(NearPileFrag.this.getString(R.string.history_item, "枪名称", item.getEquipName())));
                helper.setText(R.id.tv_pile_no, Html.fromHtml(NearPileFrag.this.getString(R.string.history_item, "枪编号", item.getEquipNo())));
            }
        };
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The presenter is destroyed together with the fragment, not with its view.
        if (mPresenter != null) {
            mPresenter.destroy();
        }
    }
}
