/*
 * Fixed tab description for the tab layout library: the title and two icon ints are set once in
 * the constructor and handed back unchanged through the CustomTabEntity getters.
 */
package com.selmenix.zhejiangyunwei.model;

import com.flyco.tablayout.listener.CustomTabEntity;

/**
 * 首页底部tab: 标题, 选中和未选中图标
 */
public class TabModel implements CustomTabEntity {
    private String title;
    private int selectedIcon;
    private int unSelectedIcon;

    public TabModel(String title, int selectedIcon, int unSelectedIcon) {
        this.title = title;
        this.selectedIcon = selectedIcon;
        this.unSelectedIcon = unSelectedIcon;
    }

    @Override
    public String getTabTitle() {
        return title;
    }

    @Override
    public int getTabSelectedIcon() {
        return selectedIcon;
    }

    @Override
    public int getTabUnselectedIcon() {
        return unSelectedIcon;
    }
}
