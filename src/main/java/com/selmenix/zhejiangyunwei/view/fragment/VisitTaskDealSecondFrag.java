/*
 * Shows the second level of a visit task: the children of one item. processLogic reads the tapped
 * item passed in and sets up the title and the list. onResume asks the presenter for that item's
 * children by task id, group id and item id. success stamps the task status onto the result and
 * gives it to a VisitTaskItemDetailControler. Tapping a child carries the task id, check type and
 * equipment id forward to the child detail screen. The presenter is injected in onCreate, given
 * the view in onViewCreated and destroyed in onDestroy.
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
import com.selmenix.zhejiangyunwei.contract.VisitTaskDealSecondContract;
import com.selmenix.zhejiangyunwei.model.VisitTaskModel;
import com.selmenix.zhejiangyunwei.navigation.ActivityManager;
import com.selmenix.zhejiangyunwei.presenter.VisitTaskDealScondPresenter;
import com.selmenix.zhejiangyunwei.view.viewmodel.VisitTaskItemDetailControler;

import javax.inject.Inject;

public class VisitTaskDealSecondFrag extends BaseFragment implements VisitTaskDealSecondContract.View, VisitTaskItemDetailControler.AdapterCallbacks {


    @BindView(R.id.stationRecycle)
    RecyclerView recyclerView;
    @Inject
    VisitTaskDealScondPresenter visitTaskDealPresenter;
    /**
     * Created along with the fragment itself, before injection, so its adapter is ready when
     * processLogic attaches it.
     */
    private final VisitTaskItemDetailControler controller = new VisitTaskItemDetailControler(this);
    private VisitTaskModel.DataBean.ListBean.SublistBean sublistBean;

    String equipId;
    String taskStatus;
    VisitTaskModel visitTaskModel = new VisitTaskModel();
    String checkType;


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ((LsApplication) mActivity.getApplication()).getApplicationComponent().inject(this);


    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        visitTaskDealPresenter.setView(this);

    }

    @Override
    protected void processLogic() {
        sublistBean = ActivityManager.getParcelableExtra(mActivity);

        taskStatus = sublistBean.getTaskStatus();
        checkType = sublistBean.getCheckType();

        recyclerView.setLayoutManager(new LinearLayoutManager(mActivity));
        recyclerView.setAdapter(controller.getAdapter());
        mActivity.setActivityTitle(sublistBean.getCheckItemName());

    }


    @Override
    public void onResume() {
        super.onResume();
        // sublistBean is set in processLogic, so this call needs processLogic to have run first;
        // the numeric ids are turned into text with + "".
        visitTaskDealPresenter.initData(sublistBean.getVistTaskId(), sublistBean.getCheckItemIdGroup() + "", sublistBean.getCheckItemId() + "");
    }

    @Override
    public void success(VisitTaskModel visitTaskModel) {
        // The item's status, passed down from the first screen, is written into the reply's data
        // so the controller gets it as well; getData must not return null.
        visitTaskModel.getData().setTaskStatus(taskStatus);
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
        // Copies the task id, check type and equipment id onto the tapped child, which
        // VisitTaskDealThirdFrag reads back from its extra for the score upload.
        sublistBean.setVistTaskId(this.sublistBean.getVistTaskId() + "");
        sublistBean.setCheckType(checkType);
        sublistBean.setEquipId(visitTaskModel.getData().getEquipId());
        ActivityManager.startVisitTaskChildDetailAct(mActivity, sublistBean);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_visit_task_deal;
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
