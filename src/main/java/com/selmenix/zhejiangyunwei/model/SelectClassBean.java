/*
 * name and code are set once in the constructor and have no setters; the picker library gets its
 * display text through getPickerViewText, which returns name.
 */
package com.selmenix.zhejiangyunwei.model;

import com.bigkoo.pickerview.model.IPickerViewData;

/**
 * 选择器条目: 显示name, 选中后取code
 */
public class SelectClassBean implements IPickerViewData {
    private String name;
    private String code;

    public SelectClassBean(String name, String code) {
        this.name = name;
        this.code = code;
    }

    public String getName() {
        return name;
    }

    public String getCode() {
        return code;
    }

    @Override
    public String getPickerViewText() {
        return name;
    }
}
