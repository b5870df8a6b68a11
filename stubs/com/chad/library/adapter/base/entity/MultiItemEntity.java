// Stands in for BaseRecyclerViewAdapterHelper's MultiItemEntity (the support-library version is
// not served by any registry): a list item that names its row type.
package com.chad.library.adapter.base.entity;

public interface MultiItemEntity {

    int getItemType();
}
