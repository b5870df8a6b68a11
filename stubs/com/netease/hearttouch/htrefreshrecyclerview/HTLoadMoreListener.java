// Stands in for HTRefreshRecyclerView's load-more listener (not served by any registry).
package com.netease.hearttouch.htrefreshrecyclerview;

public interface HTLoadMoreListener {

    void onLoadMore();
}
