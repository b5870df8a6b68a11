// Stands in for BaseRecyclerViewAdapterHelper's IExpandable (not served by any registry): a list
// item that holds sub-items the adapter inserts below it when it is expanded.
package com.chad.library.adapter.base.entity;

import java.util.List;

public interface IExpandable<T> {

    boolean isExpanded();

    void setExpanded(boolean expanded);

    List<T> getSubItems();
}
