/*
 * Exposes one RxJava Scheduler to callers through getScheduler.
 */
package com.selmenix.zhejiangyunwei.domain.executor;

import rx.Scheduler;

/**
 * UseCase 之后的东西执行什么线程
 */
public interface PostExecutionThread {

    Scheduler getScheduler();
}
