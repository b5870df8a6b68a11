/*
 * Supplies MyOrderListPresenter instances for dependency injection. get takes an Environment from
 * the held provider and builds a fresh presenter on every call. create wraps a provider in a
 * factory, and newMyOrderListPresenter builds a presenter directly from a given Environment.
 */
package com.selmenix.zhejiangyunwei.presenter;

import com.selmenix.zhejiangyunwei.libs.Environment;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MyOrderListPresenter_Factory implements Factory<MyOrderListPresenter> {
    private final Provider<Environment> environmentProvider;

    public MyOrderListPresenter_Factory(Provider<Environment> environmentProvider) {
        this.environmentProvider = environmentProvider;
    }

    @Override
    public MyOrderListPresenter get() {
        return newMyOrderListPresenter(environmentProvider.get());
    }

    public static MyOrderListPresenter_Factory create(Provider<Environment> environmentProvider) {
        return new MyOrderListPresenter_Factory(environmentProvider);
    }

    public static MyOrderListPresenter newMyOrderListPresenter(Environment environment) {
        return new MyOrderListPresenter(environment);
    }
}
