/*
 * Each row is drawn by the first ItemViewDelegate in the registered list that accepts its item.
 * That delegate's index becomes the view type, which onCreateViewHolder uses to pick the layout
 * and onBindViewHolder uses to pick convert. Delegates have to be added before rows are shown,
 * because every row needs one. Clicks and long clicks on a whole row go to a single
 * OnItemClickListener, with the row's current item and position.
 */
package com.selmenix.zhejiangyunwei.view.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

/**
 * RecyclerView adapter whose row types are ItemViewDelegates. It shows the list it is handed
 * (the caller's own list, not a copy), so a caller that refills its list and passes it again
 * gets those rows.
 */
public class MultiItemTypeAdapter<T> extends RecyclerView.Adapter<RecyclerHolder> {

    protected Context mContext;
    protected List<T> mDatas;
    /**
     * A delegate's index in this list is its view type number. Delegates are only ever appended,
     * so type numbers already handed out stay valid.
     */
    private List<ItemViewDelegate<T>> mDelegates = new ArrayList<>();
    protected OnItemClickListener mOnItemClickListener;

    public MultiItemTypeAdapter(Context context, List<T> datas) {
        mContext = context;
        mDatas = datas != null ? datas : new ArrayList<>();
    }

    public MultiItemTypeAdapter<T> addItemViewDelegate(ItemViewDelegate<T> delegate) {
        mDelegates.add(delegate);
        return this;
    }

    /**
     * Earlier delegates win: if A then B were added and both accept an item, the row gets type 0
     * (A). A row that no delegate accepts throws instead of falling back to a default.
     */
    @Override
    public int getItemViewType(int position) {
        T item = mDatas.get(position);
        for (int i = 0; i < mDelegates.size(); i++) {
            if (mDelegates.get(i).isForViewType(item, position)) {
                return i;
            }
        }
        throw new IllegalArgumentException("No ItemViewDelegate for position " + position);
    }

    @Override
    public RecyclerHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        int layoutId = mDelegates.get(viewType).getItemViewLayoutId();
        View itemView = LayoutInflater.from(mContext).inflate(layoutId, parent, false);
        final RecyclerHolder holder = new RecyclerHolder(mContext, itemView);
        itemView.setOnClickListener(v -> {
            // The position is read when the click happens, not when the holder is created, so a
            // recycled holder reports the row it shows now. NO_POSITION means the row is being
            // removed or is not laid out yet, and the click is dropped.
            int position = holder.getAdapterPosition();
            if (mOnItemClickListener != null && position != RecyclerView.NO_POSITION) {
                mOnItemClickListener.onItemClick(v, holder, mDatas.get(position), position);
            }
        });
        itemView.setOnLongClickListener(v -> {
            int position = holder.getAdapterPosition();
            if (mOnItemClickListener != null && position != RecyclerView.NO_POSITION) {
                return mOnItemClickListener.onItemLongClick(v, holder, mDatas.get(position), position);
            }
            return false;
        });
        return holder;
    }

    @Override
    public void onBindViewHolder(RecyclerHolder holder, int position) {
        // The holder's view type is the one it was created with, so convert comes from the same
        // delegate whose layout was inflated.
        mDelegates.get(holder.getItemViewType()).convert(holder, mDatas.get(position), position);
    }

    @Override
    public int getItemCount() {
        return mDatas.size();
    }

    public List<T> getDatas() {
        return mDatas;
    }

    /**
     * Shows the given list from now on.
     */
    public void replaceAll(List<T> datas) {
        mDatas = datas;
        notifyDataSetChanged();
    }

    /**
     * Appends the rows to the list shown.
     */
    public void addAll(List<T> datas) {
        mDatas.addAll(datas);
        notifyDataSetChanged();
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        mOnItemClickListener = onItemClickListener;
    }

    public interface OnItemClickListener {
        void onItemClick(View view, RecyclerView.ViewHolder holder, Object o, int position);

        boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, Object o, int position);
    }
}
