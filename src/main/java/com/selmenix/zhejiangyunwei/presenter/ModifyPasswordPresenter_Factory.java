/*
 * Supplies ModifyPasswordPresenter instances for dependency injection. get pulls an Environment
 * from the held provider and builds a new presenter on each call, so nothing is cached here.
 * create wraps a provider in a factory, and newModifyPasswordPresenter builds a presenter directly
 * from an Environment.
 */
package com.selmenix.zhejiangyunwei.presenter;

import com.selmenix.zhejiangyunwei.libs.Environment;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ModifyPasswordPresenter_Factory implements Factory<ModifyPasswordPresenter> {
    private final Provider<Environment> environmentProvider;

    public ModifyPasswordPresenter_Factory(Provider<Environment> environmentProvider) {
        this.environmentProvider = environmentProvider;
    }

    @Override
    public ModifyPasswordPresenter get() {
        return newModifyPasswordPresenter(environmentProvider.get());
    }

    public static ModifyPasswordPresenter_Factory create(Provider<Environment> environmentProvider) {
        return new ModifyPasswordPresenter_Factory(environmentProvider);
    }

    public static ModifyPasswordPresenter newModifyPasswordPresenter(Environment environment) {
        return new ModifyPasswordPresenter(environment);
    }
}
