package com.selmenix.zhejiangyunwei.view.adapter;

import android.support.annotation.LayoutRes;
import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.List;

public abstract class QuickAdapter_<T> extends BaseQuickAdapter<T, QuickHolder> {

    /**
     * @param layoutResId The layout resource id of each item.
     * @param data        The initial items.
     */
    public QuickAdapter_(@LayoutRes int layoutResId, @Nullable List<T> data) {
        super(layoutResId, data);
    }

    public void clean() {
        // Empties the list in place without notifying the adapter, so callers must refresh the
        // view themselves.
        mData.clear();
    }

}
