/*
 * Row state for the cancel-reason picker: the title is fixed at construction, while the check flag
 * is changed by CancelFalutOrderFragment as the user chooses.
 */
package com.selmenix.zhejiangyunwei.view.data;

/**
 * 退单原因列表的一行：原因及是否选中
 */
public class CancelOrderCheckItemData {

    private String title;
    private boolean check;

    public CancelOrderCheckItemData(String title, boolean check) {
        this.title = title;
        this.check = check;
    }

    public String getTitle() {
        return title;
    }

    public boolean isCheck() {
        return check;
    }

    public void setCheck(boolean check) {
        this.check = check;
    }
}
