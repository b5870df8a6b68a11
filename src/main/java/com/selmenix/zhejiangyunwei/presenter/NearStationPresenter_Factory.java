/*
 * Supplies NearStationPresenter instances for dependency injection. get takes an Environment from
 * the held provider and builds a fresh presenter on every call. create wraps a provider in a
 * factory, and newNearStationPresenter builds a presenter directly from a given Environment.
 */
package com.selmenix.zhejiangyunwei.presenter;

import com.selmenix.zhejiangyunwei.libs.Environment;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NearStationPresenter_Factory implements Factory<NearStationPresenter> {
    private final Provider<Environment> environmentProvider;

    public NearStationPresenter_Factory(Provider<Environment> environmentProvider) {
        this.environmentProvider = environmentProvider;
    }

    @Override
    public NearStationPresenter get() {
        return newNearStationPresenter(environmentProvider.get());
    }

    public static NearStationPresenter_Factory create(Provider<Environment> environmentProvider) {
        return new NearStationPresenter_Factory(environmentProvider);
    }

    public static NearStationPresenter newNearStationPresenter(Environment environment) {
        return new NearStationPresenter(environment);
    }
}
