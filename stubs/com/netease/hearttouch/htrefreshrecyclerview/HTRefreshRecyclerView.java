// Stands in for NetEase's HTRefreshRecyclerView (not served by any registry): a RecyclerView in a
// SwipeRefreshLayout. Pulling down (or startAutoRefresh) calls the refresh listener; when the list
// shows its last row while more is expected, the load-more listener is called once.
// setRefreshCompleted ends either and says whether more can be loaded.
package com.netease.hearttouch.htrefreshrecyclerview;

import android.content.Context;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class HTRefreshRecyclerView extends FrameLayout {

    private final SwipeRefreshLayout mSwipe;
    private final RecyclerView mRecyclerView;
    private HTRefreshListener mRefreshListener;
    private HTLoadMoreListener mLoadMoreListener;
    private boolean mHasMore = true;
    private boolean mLoadingMore;

    public HTRefreshRecyclerView(Context context) {
        this(context, null);
    }

    public HTRefreshRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mSwipe = new SwipeRefreshLayout(context);
        mRecyclerView = new RecyclerView(context);
        mSwipe.addView(mRecyclerView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        addView(mSwipe, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        mSwipe.setOnRefreshListener(() -> {
            if (mRefreshListener != null) {
                mRefreshListener.onRefresh();
            }
        });
        mRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                if (mLoadMoreListener != null && mHasMore && !mLoadingMore && !mSwipe.isRefreshing() && atEnd()) {
                    mLoadingMore = true;
                    mLoadMoreListener.onLoadMore();
                }
            }
        });
    }

    private boolean atEnd() {
        RecyclerView.Adapter adapter = mRecyclerView.getAdapter();
        if (adapter == null || adapter.getItemCount() == 0) {
            return false;
        }
        RecyclerView.LayoutManager manager = mRecyclerView.getLayoutManager();
        if (manager instanceof LinearLayoutManager) {
            return ((LinearLayoutManager) manager).findLastVisibleItemPosition() == adapter.getItemCount() - 1;
        }
        return !mRecyclerView.canScrollVertically(1);
    }

    public void setLayoutManager(RecyclerView.LayoutManager layoutManager) {
        mRecyclerView.setLayoutManager(layoutManager);
    }

    public void setAdapter(RecyclerView.Adapter adapter) {
        mRecyclerView.setAdapter(adapter);
    }

    public void setOnRefreshListener(HTRefreshListener listener) {
        mRefreshListener = listener;
    }

    public void setOnLoadMoreListener(HTLoadMoreListener listener) {
        mLoadMoreListener = listener;
    }

    /** Shows the refresh indicator and calls the refresh listener. */
    public void startAutoRefresh() {
        mSwipe.setRefreshing(true);
        if (mRefreshListener != null) {
            mRefreshListener.onRefresh();
        }
    }

    /** Ends a refresh or a load more; hasMore says whether reaching the end loads more. */
    public void setRefreshCompleted(boolean hasMore) {
        mSwipe.setRefreshing(false);
        mLoadingMore = false;
        mHasMore = hasMore;
    }
}
