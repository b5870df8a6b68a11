/*
 * Single-layout adapter built on MultiItemTypeAdapter. The constructor stores the context,
 * inflater, layout id and list, then registers one delegate that accepts every item and forwards
 * binding to the subclass's convert.
 */
package com.selmenix.zhejiangyunwei.view.adapter;

import android.content.Context;
import android.view.LayoutInflater;

import java.util.List;

public abstract class QuickAdapter<T> extends MultiItemTypeAdapter<T> {

    protected Context mContext;
    protected int mLayoutId;
    protected List<T> data;
    protected LayoutInflater mInflater;

    public QuickAdapter(final Context context, final int layoutId, List<T> datas) {
        super(context, datas);
        mContext = context;
        mInflater = LayoutInflater.from(context);
        mLayoutId = layoutId;
        data = datas;

        addItemViewDelegate(new ItemViewDelegate<T>() {

            @Override
            public int getItemViewLayoutId() {
                return layoutId;
            }

            @Override
            public boolean isForViewType(T item, int position) {
                // Always true, so every item and position uses the single layoutId given to the
                // constructor.
                return true;
            }

            @Override
            public void convert(RecyclerHolder holder, T t, int position) {
                // Qualified with QuickAdapter.this so it calls the adapter's abstract convert
                // rather than this delegate's own.
                QuickAdapter.this.convert(holder, t, position);
            }
        });
    }

    protected abstract void convert(RecyclerHolder holder, T t, int position);
}
