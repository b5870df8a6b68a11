package com.selmenix.zhejiangyunwei.model;

import com.chad.library.adapter.base.entity.AbstractExpandableItem;
import com.chad.library.adapter.base.entity.MultiItemEntity;

/**
 * A pile's header entry in the pile and gun tree; its sub-items are the pile's guns.
 */
public class Pile extends AbstractExpandableItem<Gun> implements MultiItemEntity {

    private String title;

    public Pile(String title) {
        this.title = title;
    }

    public String getTitle() {
        return title;
    }

    /**
     * Item type of a pile header; a gun entry is 3.
     */
    @Override
    public int getItemType() {
        return 2;
    }

    /**
     * Top level of the tree.
     */
    public int getLevel() {
        return 0;
    }
}
