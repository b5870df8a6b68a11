/*
 * Per-item-type contract: a layout id, a matcher for each item and position, and a binder.
 */
package com.selmenix.zhejiangyunwei.view.adapter;

public interface ItemViewDelegate<T> {

    int getItemViewLayoutId();

    boolean isForViewType(T item, int position);

    void convert(RecyclerHolder holder, T t, int position);
}
