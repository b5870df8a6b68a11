/*
 * Lets the user tick fault types in a list and returns the whole list, with its selection flags,
 * to the screen that opened it. processLogic copies any selection passed in by the opening
 * activity, builds the adapter on problemList and installs the back handler. onResume then fills
 * problemList from that selection or, when none came, asks the presenter, whose result lands in
 * success. Rows toggle their selectFlag in place, and pressing back posts problemList on the
 * default EventBus and finishes the activity.
 */
package com.selmenix.zhejiangyunwei.view.fragment;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;

import com.selmenix.zhejiangyunwei.LsApplication;
import com.selmenix.zhejiangyunwei.R;
import com.selmenix.zhejiangyunwei.app.AppManager;
import com.selmenix.zhejiangyunwei.contract.FaultProblemListContract;
import com.selmenix.zhejiangyunwei.model.ProblemCodeModel;
import com.selmenix.zhejiangyunwei.navigation.ActivityManager;
import com.selmenix.zhejiangyunwei.navigation.EventManager;
import com.selmenix.zhejiangyunwei.presenter.FaultProblemListPresenter;
import com.selmenix.zhejiangyunwei.utils.BitmapUtil;
import com.selmenix.zhejiangyunwei.view.adapter.MultiItemTypeAdapter;
import com.selmenix.zhejiangyunwei.view.adapter.QuickAdapter;
import com.selmenix.zhejiangyunwei.view.adapter.RecyclerHolder;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;

/**
 * 故障类型列表
 */
public class FaultProblemListFrag extends BaseFragment implements FaultProblemListContract.View  {


    @Inject
    FaultProblemListPresenter faultProblemListPresenter;

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;

    /**
     * problemList is the one list the adapter draws from and the one posted on back, so it is
     * refilled with clear and addAll rather than replaced.
     */
    ArrayList<ProblemCodeModel.DataBean> problemList =new ArrayList<>();
    /**
     * Holds the selection the opener passed in; it is filled once in processLogic and read on each
     * resume.
     */
    ArrayList<ProblemCodeModel.DataBean> selectProblemList=new ArrayList<>();

    private QuickAdapter<ProblemCodeModel.DataBean> adapter ;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ((LsApplication) mActivity.getApplication()).getApplicationComponent().inject(this);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        faultProblemListPresenter.setView(this);
    }

    @Override
    protected void processLogic() {
        // 接受故障问题类型返回数据
        selectProblemList.addAll(ActivityManager.getParcelableArrayListExtra(mActivity));
        recyclerView.setLayoutManager(new LinearLayoutManager(mActivity));
        // The adapter receives problemList itself, so later clear and addAll calls change what it
        // shows.
        adapter = myAdapter(problemList);
        recyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder holder, Object o, int position) {
                // The flag is flipped on the model object itself, so the change lives in
                // problemList and travels with it when back is pressed.
                ProblemCodeModel.DataBean problemModel =(ProblemCodeModel.DataBean) o;
                if(problemModel.isSelectFlag()){
                    problemModel.setSelectFlag(false);
                }else {
                    problemModel.setSelectFlag(true);
                }
                // A full refresh redraws every row, which rebinds the clicked row's checkbox image
                // from its new flag.
                adapter.notifyDataSetChanged();

            }

            @Override
            public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, Object o, int position) {
                return false;
            }
        });

        mActivity.isGoBack(false);
        mActivity.setToolbarVisible();
        BitmapUtil.setLeftDrawable(mActivity, R.mipmap.title_back,
                mActivity.getLeftTv(),
                "\u8fd4\u56de",
                R.color.white);
        mActivity.setLeftOnClickListener(v -> {
                    // The event carries every item, ticked or not, so the selection has to be read
                    // from each item's flag rather than from list membership.
                    EventBus.getDefault().post(new EventManager.problem(problemList));
                    AppManager.getAppManager().finishActivity();
                }
        );

    }

    @Override
    public void onResume() {
        super.onResume();
        // With a selection passed in, its items are shown as they are and no request is made, so
        // earlier ticks reappear. Otherwise the presenter loads the full list.
        if(selectProblemList!=null &&selectProblemList.size()>0 ){
            problemList.clear();
            problemList.addAll(selectProblemList);
            adapter.replaceAll(problemList);
        }else {
            // This runs on every resume that has no passed selection, so returning to the screen
            // requests the list again and success replaces the items.
            faultProblemListPresenter.initData();
        }
    }

    /**
     * 设置adapter
     */
    private   QuickAdapter<ProblemCodeModel.DataBean> myAdapter(List<ProblemCodeModel.DataBean> list){
        return  new QuickAdapter<ProblemCodeModel.DataBean>(mActivity,
                R.layout.item_problem_list,
                list)  {
            @Override
            protected void convert(RecyclerHolder holder, final ProblemCodeModel.DataBean model, final int position){
                holder.setText(R.id.problemNameTv,model.getFaultName());
                // The checkbox is an image swapped by flag, so a change to isSelectFlag shows only
                // after the adapter rebinds the row.
                if(model.isSelectFlag()){
                    holder.setImageDrawable(R.id.selectCb, mActivity.getResources().getDrawable(R.mipmap.checkbox_pressed));
                }else {
                    holder.setImageDrawable(R.id.selectCb, mActivity.getResources().getDrawable(R.mipmap.checkbox_normal));
                }


            }
        };
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_fault_problem;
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
    public void showMsg(String msg) {
        mActivity.showToast(msg);
    }

    @Override
    public void success(ProblemCodeModel data) {
        problemList.clear();
        // Replaces the contents rather than the list, so the adapter and the back handler keep
        // seeing the same object.
        problemList.addAll(data.getData());
        adapter.replaceAll(problemList);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Calls still out are cancelled with the fragment, so no answer reaches a closed screen.
        if (faultProblemListPresenter != null) {
            faultProblemListPresenter.destroy();
        }
    }
}
