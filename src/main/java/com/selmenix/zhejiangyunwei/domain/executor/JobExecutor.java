/*
 * ThreadExecutor that hands each Runnable to one ThreadPoolExecutor created in the constructor.
 */
package com.selmenix.zhejiangyunwei.domain.executor;

import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * 后台线程池，UseCase 在这里执行。
 */
@Singleton
public class JobExecutor implements ThreadExecutor {

    private final ThreadPoolExecutor threadPoolExecutor;

    @Inject
    public JobExecutor() {
        // Three core threads with an unbounded queue: extra tasks wait in the queue. The pool only
        // grows past its core size when the queue refuses a task, so the maximum of five is not
        // reached.
        this.threadPoolExecutor = new ThreadPoolExecutor(3, 5, 10, TimeUnit.SECONDS,
                new LinkedBlockingQueue<>());
    }

    @Override
    public void execute(Runnable runnable) {
        this.threadPoolExecutor.execute(runnable);
    }
}
