/*
 * Bottom sheet that lists cancel reasons as checkable rows and sends the one picked. The reasons
 * travel in the fragment arguments, and onCreate turns them into unchecked
 * CancelOrderCheckItemData rows. onCreateView builds a vertical layout in code: a RecyclerView
 * driven by CancelOrderCheckItemController, with an OK button below it. The controller reports
 * checks and clicks back through the two callbacks, which uncheck every other row when one is
 * clicked. confirm posts the checked reason on the default EventBus.
 */
package com.selmenix.zhejiangyunwei.view.fragment;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.design.widget.BottomSheetDialogFragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.Toast;

import com.selmenix.zhejiangyunwei.R;
import com.selmenix.zhejiangyunwei.navigation.EventManager;
import com.selmenix.zhejiangyunwei.view.adapter.CancelOrderCheckItemController;
import com.selmenix.zhejiangyunwei.view.data.CancelOrderCheckItemData;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * 退单原因底部弹窗：单选一个原因，确定后以 EventManager.cancelReason 发出；由调用方在退单成功后关闭。
 */
public class CancelFalutOrderFragment extends BottomSheetDialogFragment implements CancelOrderCheckItemController.AdapterCallbacks {

    private static final String REASONS = "reasons";

    private List<CancelOrderCheckItemData> mReasons;
    private CancelOrderCheckItemController mController;

    public static CancelFalutOrderFragment newInstance(List<String> reasons) {
        CancelFalutOrderFragment fragment = new CancelFalutOrderFragment();
        Bundle args = new Bundle();
        // Copied into an ArrayList because the Bundle stores string lists as ArrayList; a null
        // reasons list throws NullPointerException here.
        args.putStringArrayList(REASONS, new ArrayList<>(reasons));
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // 每次弹出都从未选中开始
        mReasons = new ArrayList<>();
        // Reads the list stored by newInstance. A fragment created without newInstance has no
        // arguments, and this line fails.
        for (String reason : getArguments().getStringArrayList(REASONS)) {
            mReasons.add(new CancelOrderCheckItemData(reason, false));
        }
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        Context context = getContext();
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        RecyclerView recyclerView = new RecyclerView(context);
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        mController = new CancelOrderCheckItemController(this);
        recyclerView.setAdapter(mController.getAdapter());
        root.addView(recyclerView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        Button okBtn = new Button(context);
        okBtn.setText(R.string.ok);
        okBtn.setOnClickListener(v -> confirm());
        root.addView(okBtn, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        mController.setData(mReasons);
        return root;
    }

    private void confirm() {
        // The first checked row wins. With none checked, the user gets a toast and nothing is
        // posted.
        for (CancelOrderCheckItemData data : mReasons) {
            if (data.isCheck()) {
                EventBus.getDefault().post(new EventManager.cancelReason(data.getTitle()));
                return;
            }
        }
        Toast.makeText(getContext(), "请选择退单原因", Toast.LENGTH_SHORT).show();
    }

    /**
     * 点击在勾选状态改变之后到达：其余原因取消勾选
     */
    @Override
    public void onCheckClickListener(List<CancelOrderCheckItemData> cancelOrderCheckItemData, int position) {
        // Example: with rows 0 to 2, row 2 already checked and the user clicking row 0,
        // onCheckedListener has already set row 0. This loop clears rows 1 and 2, and the list
        // goes back to setData with only row 0 checked.
        for (int i = 0; i < cancelOrderCheckItemData.size(); i++) {
            if (i != position) {
                cancelOrderCheckItemData.get(i).setCheck(false);
            }
        }
        mController.setData(cancelOrderCheckItemData);
    }

    @Override
    public void onCheckedListener(List<CancelOrderCheckItemData> cancelOrderCheckItemData, int position, boolean isChecked) {
        // Stores the row's new state on the data object, which confirm reads later.
        cancelOrderCheckItemData.get(position).setCheck(isChecked);
    }
}
