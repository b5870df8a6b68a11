/*
 * Supplies NearPilePresenter instances for dependency injection. get takes an Environment from the
 * held provider and builds a new presenter on each call. create wraps a provider, and
 * newNearPilePresenter builds one straight from an Environment.
 */
package com.selmenix.zhejiangyunwei.presenter;

import com.selmenix.zhejiangyunwei.libs.Environment;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NearPilePresenter_Factory implements Factory<NearPilePresenter> {
    private final Provider<Environment> environmentProvider;

    public NearPilePresenter_Factory(Provider<Environment> environmentProvider) {
        this.environmentProvider = environmentProvider;
    }

    @Override
    public NearPilePresenter get() {
        return newNearPilePresenter(environmentProvider.get());
    }

    public static NearPilePresenter_Factory create(Provider<Environment> environmentProvider) {
        return new NearPilePresenter_Factory(environmentProvider);
    }

    public static NearPilePresenter newNearPilePresenter(Environment environment) {
        return new NearPilePresenter(environment);
    }
}
