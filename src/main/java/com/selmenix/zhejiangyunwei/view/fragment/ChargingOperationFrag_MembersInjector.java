/*
 * Dagger members injector for ChargingOperationFrag: injectMembers takes a presenter from the
 * provider on every call and writes it into the fragment's mPresenter field.
 */
package com.selmenix.zhejiangyunwei.view.fragment;

import com.selmenix.zhejiangyunwei.presenter.ChargingOperationPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ChargingOperationFrag_MembersInjector
        implements MembersInjector<ChargingOperationFrag> {
    private final Provider<ChargingOperationPresenter> mPresenterProvider;

    public ChargingOperationFrag_MembersInjector(
            Provider<ChargingOperationPresenter> mPresenterProvider) {
        this.mPresenterProvider = mPresenterProvider;
    }

    public static MembersInjector<ChargingOperationFrag> create(
            Provider<ChargingOperationPresenter> mPresenterProvider) {
        return new ChargingOperationFrag_MembersInjector(mPresenterProvider);
    }

    @Override
    public void injectMembers(ChargingOperationFrag instance) {
        injectMPresenter(instance, mPresenterProvider.get());
    }

    public static void injectMPresenter(
            ChargingOperationFrag instance, ChargingOperationPresenter mPresenter) {
        // A plain field write from the same package, so the fragment's mPresenter field must stay
        // package-visible rather than private.
        instance.mPresenter = mPresenter;
    }
}
