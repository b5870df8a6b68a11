/*
 * Supplies PendAccessPresenter instances for dependency injection. get takes an Environment from
 * the held provider and builds a new presenter on each call, with nothing cached. create wraps a
 * provider, and newPendAccessPresenter builds one directly from an Environment.
 */
package com.selmenix.zhejiangyunwei.presenter;

import com.selmenix.zhejiangyunwei.libs.Environment;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PendAccessPresenter_Factory implements Factory<PendAccessPresenter> {
    private final Provider<Environment> environmentProvider;

    public PendAccessPresenter_Factory(Provider<Environment> environmentProvider) {
        this.environmentProvider = environmentProvider;
    }

    @Override
    public PendAccessPresenter get() {
        return newPendAccessPresenter(environmentProvider.get());
    }

    public static PendAccessPresenter_Factory create(Provider<Environment> environmentProvider) {
        return new PendAccessPresenter_Factory(environmentProvider);
    }

    public static PendAccessPresenter newPendAccessPresenter(Environment environment) {
        return new PendAccessPresenter(environment);
    }
}
