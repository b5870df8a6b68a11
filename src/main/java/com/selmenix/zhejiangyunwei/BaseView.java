/*
 * Common view callbacks that presenters use to show loading, errors and messages, and to obtain a
 * Context.
 */
package com.selmenix.zhejiangyunwei;

import android.content.Context;

public interface BaseView {
    /**
     * 显示加载。
     */
    void showLoading();

    /**
     * 隐藏加载。
     */
    void hideLoading();

    /**
     * 错误。
     */
    void showError(String errorMessage);


    void showMsg(String msg);

    Context context();
}
