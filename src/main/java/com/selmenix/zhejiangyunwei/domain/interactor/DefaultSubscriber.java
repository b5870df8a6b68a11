/*
 * All three callbacks are empty, so any subscriber that does not override onError ignores errors.
 */
package com.selmenix.zhejiangyunwei.domain.interactor;

/**
 * 默认的 Subscriber，子类只需覆盖关心的回调。
 */
public class DefaultSubscriber<T> extends rx.Subscriber<T> {
    @Override
    public void onCompleted() {
    }

    @Override
    public void onError(Throwable e) {
    }

    @Override
    public void onNext(T t) {
    }
}
