package com.selmenix.zhejiangyunwei.domain.executor;

import java.util.concurrent.Executor;

/**
 *  UseCase 如何运行的接口
 */
public interface ThreadExecutor extends Executor {}
