/*
 * Base for fragments hosted by a BaseActivity. It keeps the host in mActivity, inflates
 * getLayoutId(), binds the ButterKnife fields and then runs processLogic.
 */
package com.selmenix.zhejiangyunwei.view.fragment;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;

import com.selmenix.zhejiangyunwei.view.activity.BaseActivity;

/**
 * 基础fragment，宿主为 BaseActivity
 */
public abstract class BaseFragment extends LazyFragment {

    protected BaseActivity mActivity;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The cast throws ClassCastException if the host is any other kind of activity.
        mActivity = (BaseActivity) context;
    }

    @Override
    @Nullable
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(getLayoutId(), container, false);
        ButterKnife.bind(this, view);
        // Runs after binding, so subclasses can use their bound views here, but before
        // onViewCreated.
        processLogic();
        return view;
    }

    protected abstract void processLogic();

    protected abstract int getLayoutId();
}
