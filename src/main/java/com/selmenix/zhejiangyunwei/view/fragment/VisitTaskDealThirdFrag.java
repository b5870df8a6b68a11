/*
 * Shows the options for one check item and uploads the chosen one. processLogic turns the item's
 * note text into a list of option beans, marks the option that matches the already checked text,
 * and hands the item to a VisitTaskChildDetailControler. Tapping an option sends the task id,
 * check type, item id, equipment id and the option's two values through the presenter. success
 * shows the reply message and then calls AppManager's finishActivity. Nothing is fetched in
 * onResume; the list is built once from the item passed in.
 */
package com.selmenix.zhejiangyunwei.view.fragment;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;

import butterknife.BindView;

import com.selmenix.zhejiangyunwei.LsApplication;
import com.selmenix.zhejiangyunwei.R;
import com.selmenix.zhejiangyunwei.app.AppManager;
import com.selmenix.zhejiangyunwei.contract.VisitTaskDealThirdContract;
import com.selmenix.zhejiangyunwei.model.VisitTaskModel;
import com.selmenix.zhejiangyunwei.navigation.ActivityManager;
import com.selmenix.zhejiangyunwei.presenter.VisitTaskDealThirdPresenter;
import com.selmenix.zhejiangyunwei.view.viewmodel.VisitTaskChildDetailControler;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class VisitTaskDealThirdFrag extends BaseFragment implements VisitTaskChildDetailControler.AdapterCallbacks, VisitTaskDealThirdContract.View {
    @BindView(R.id.stationRecycle)
    RecyclerView recyclerView;
    private final VisitTaskChildDetailControler controller = new VisitTaskChildDetailControler(this);
    private VisitTaskModel.DataBean.ListBean.SublistBean sublistBean;
    @Inject
    VisitTaskDealThirdPresenter visitTaskDealThirdPresenter;
    /**
     * Taken from the passed-in item once, in processLogic, and reused for every upload.
     */
    private String equipId;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ((LsApplication) mActivity.getApplication()).getApplicationComponent().inject(this);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        visitTaskDealThirdPresenter.setView(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_visit_task_deal;
    }

    @Override
    protected void processLogic() {
        sublistBean = ActivityManager.getParcelableExtra(mActivity);
        equipId = sublistBean.getEquipId();
        recyclerView.setLayoutManager(new LinearLayoutManager(mActivity));
        recyclerView.setAdapter(controller.getAdapter());
        mActivity.setActivityTitle(sublistBean.getCheckItemName());
        // The note is a comma-separated list of colon-separated pairs; for example, "A:10,B:5"
        // gives the entries "A:10" and "B:5". An empty note still gives one entry with empty text,
        // and a null note throws.
        String[] entries = sublistBean.getCheckItemNote().split(",");
        List<VisitTaskModel.DataBean.ListBean.SublistBean.CheckItemBean> list = new ArrayList<>();
        for (int i = 0; i < entries.length; i++) {
            String[] parts = entries[i].split(":");
            boolean isChecked;
            // Only the first part is compared, so with checked text "B" the entry "B:5" is marked;
            // empty or null checked text marks nothing.
            if (!TextUtils.isEmpty(sublistBean.getCheckedText()) && sublistBean.getCheckedText().equals(parts[0])) {
                isChecked = true;
            } else {
                isChecked = false;
            }
            // An entry without a colon, such as "C", still makes a bean with "" as its second
            // value, and text after a second colon, as in "A:1:2", is dropped.
            if (parts.length > 1) {
                list.add(new VisitTaskModel.DataBean.ListBean.SublistBean.CheckItemBean(parts[0], parts[1], isChecked));
            } else {
                list.add(new VisitTaskModel.DataBean.ListBean.SublistBean.CheckItemBean(parts[0], "", isChecked));
            }
        }
        // The built list is stored on the item itself, so the controller reads the options from
        // the same bean that is passed to setData.
        sublistBean.setCheckItemNoteList(list);
        updateController();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    private void updateController() {
        controller.setData(sublistBean);
    }

    @Override
    public void itemClick(VisitTaskModel.DataBean.ListBean.SublistBean.CheckItemBean checkItemBean) {
        visitTaskDealThirdPresenter.uploadScore(sublistBean.getVistTaskId(), sublistBean.getCheckType(), sublistBean.getCheckItemId() + "", equipId, checkItemBean.getScore(), checkItemBean.getCodeName());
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
    public void success(VisitTaskModel model) {
        showMsg(model.getMsg());
        AppManager.getAppManager().finishActivity();
    }

    @Override
    public void fail() {

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Calls still out are cancelled with the fragment, so no answer reaches a closed screen.
        if (visitTaskDealThirdPresenter != null) {
            visitTaskDealThirdPresenter.destroy();
        }
    }
}
