/*
 * Shows the first level of a visit task and lets the user submit it. processLogic reads the
 * pending task passed in by the activity, and the presenter loads the task's items each time the
 * screen resumes. success hands that result to a VisitTaskControler, which fills the list. Tapping
 * an item tags it with this task's id and status and opens the item detail screen, and the submit
 * button, hidden for some statuses, asks the presenter to submit. The presenter is injected in
 * onCreate, given this view in onViewCreated and destroyed in onDestroy.
 */
package com.selmenix.zhejiangyunwei.view.fragment;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.selmenix.zhejiangyunwei.LsApplication;
import com.selmenix.zhejiangyunwei.R;
import com.selmenix.zhejiangyunwei.contract.VisitTaskDealFirstContract;
import com.selmenix.zhejiangyunwei.model.VisitTaskModel;
import com.selmenix.zhejiangyunwei.navigation.ActivityManager;
import com.selmenix.zhejiangyunwei.presenter.VisitTaskDealFirstPresenter;
import com.selmenix.zhejiangyunwei.view.viewmodel.VisitTaskControler;

import javax.inject.Inject;

public class VisitTaskDealFirstFrag extends BaseFragment implements VisitTaskDealFirstContract.View, VisitTaskControler.AdapterCallbacks {


    @BindView(R.id.stationRecycle)
    RecyclerView recyclerView;
    @BindView(R.id.submitBtn)
    TextView submitBtn;
    @Inject
    VisitTaskDealFirstPresenter visitTaskDealPresenter;
    private VisitTaskControler controller;
    /**
     * Set in processLogic; vistTaskId and the status check both read it, so they must not run
     * before processLogic.
     */
    private VisitTaskModel.PendingCountBean pendingCountBean;
    VisitTaskModel visitTaskModel = new VisitTaskModel();
    String taskStatus;


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ((LsApplication) mActivity.getApplication()).getApplicationComponent().inject(this);

    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        visitTaskDealPresenter.setView(this);
        mActivity.setActivityTitle("巡视处理");
    }

    @Override
    protected void processLogic() {
        controller = new VisitTaskControler(mActivity, this);
        // The activity must carry a PendingCountBean whose task status is not null, or the equals
        // calls below throw.
        pendingCountBean = ActivityManager.getParcelableExtra(mActivity);
        taskStatus = pendingCountBean.getTaskStatus();

        // Statuses "05", "06" and "07" hide the submit button; for example "06" gives GONE, while
        // "01" gives VISIBLE.
        if(pendingCountBean.getTaskStatus().equals("05")||pendingCountBean.getTaskStatus().equals("06")||pendingCountBean.getTaskStatus().equals("07")){
            submitBtn.setVisibility(View.GONE);
        }else{
            submitBtn.setVisibility(View.VISIBLE);
        }

        recyclerView.setLayoutManager(new LinearLayoutManager(mActivity));
        recyclerView.setAdapter(controller.getAdapter());

    }

    @Override
    public void onResume() {
        super.onResume();

        // Loading here rather than once means the list is fetched again whenever the screen comes
        // back to the front, such as after the detail screen closes.
        visitTaskDealPresenter.initData();
    }

    /**
     * Reads the id from the bean loaded in processLogic and returns it as an int, which itemClick
     * turns into text.
     */
    @Override
    public int vistTaskId() {
        return pendingCountBean.getVistTaskId();
    }

    @Override
    public void success(VisitTaskModel visitTaskModel) {
        this.visitTaskModel = visitTaskModel;
        updateController();
    }

    private void updateController() {
        controller.setData(visitTaskModel);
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
    public void fail() {

    }

    @Override
    public void itemClick(VisitTaskModel.DataBean.ListBean.SublistBean sublistBean) {
        // Stamps the tapped row with the task id and status, the same fields
        // VisitTaskDealSecondFrag reads back from its extra.
        sublistBean.setVistTaskId(vistTaskId()+"");
        sublistBean.setTaskStatus(taskStatus);
        ActivityManager.startVisitTaskItemDetailAct(mActivity, sublistBean);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_visit_task_deal;
    }

    @OnClick(R.id.submitBtn)
    public void onClick() {
        visitTaskDealPresenter.submitData();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Calls still out are cancelled with the fragment, so no answer reaches a closed screen.
        if (visitTaskDealPresenter != null) {
            visitTaskDealPresenter.destroy();
        }
    }
}
