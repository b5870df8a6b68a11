// Stands in for HTRefreshRecyclerView's refresh listener (not served by any registry).
package com.netease.hearttouch.htrefreshrecyclerview;

public interface HTRefreshListener {

    void onRefresh();
}
