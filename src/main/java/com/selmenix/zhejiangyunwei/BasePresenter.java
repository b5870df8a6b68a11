/*
 * Base presenter contract: setView binds a view of type T, while pause, resume and destroy follow
 * the lifecycle.
 */
package com.selmenix.zhejiangyunwei;

import android.support.annotation.NonNull;

/**
 * 描述：Presenter接口基类
 *
 */
public interface BasePresenter<T> {

    /**
     * 绑定View
     *
     * @param view view
     */
    void setView(@NonNull T view);

    void pause();

    void destroy();

    void resume();
}
