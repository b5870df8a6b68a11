/*
 * PostExecutionThread whose scheduler is Android's main-thread scheduler, so work observed on
 * getScheduler() delivers its results on the UI thread; the constructor holds no state.
 */
package com.selmenix.zhejiangyunwei;

import com.selmenix.zhejiangyunwei.domain.executor.PostExecutionThread;

import javax.inject.Inject;
import javax.inject.Singleton;

import rx.Scheduler;
import rx.android.schedulers.AndroidSchedulers;

/**
 * 主线程：UseCase 的结果在 Android 主线程上交付。
 */
@Singleton
public class UIThread implements PostExecutionThread {

    @Inject
    public UIThread() {
    }

    @Override
    public Scheduler getScheduler() {
        return AndroidSchedulers.mainThread();
    }
}
