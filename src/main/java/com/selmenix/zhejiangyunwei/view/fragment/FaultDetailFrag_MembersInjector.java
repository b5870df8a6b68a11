/*
 * Fills FaultDetailFrag's presenter field for Dagger. injectMembers asks the stored provider for a
 * presenter on every call, and the static setter writes it straight into the field. This direct
 * write is why that field cannot be private.
 */
package com.selmenix.zhejiangyunwei.view.fragment;

import com.selmenix.zhejiangyunwei.presenter.FaultDetailPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FaultDetailFrag_MembersInjector implements MembersInjector<FaultDetailFrag> {
	private final Provider<FaultDetailPresenter> faultOrderDetailPresenterProvider;

	public FaultDetailFrag_MembersInjector(Provider<FaultDetailPresenter> faultOrderDetailPresenterProvider) {
		this.faultOrderDetailPresenterProvider = faultOrderDetailPresenterProvider;
	}

	public static MembersInjector<FaultDetailFrag> create(Provider<FaultDetailPresenter> faultOrderDetailPresenterProvider) {
		return new FaultDetailFrag_MembersInjector(faultOrderDetailPresenterProvider);
	}

	@Override
	public void injectMembers(FaultDetailFrag instance) {
		// Calls get once per injection; whether each call returns the same instance depends on the
		// provider's scope.
		injectFaultOrderDetailPresenter(instance, faultOrderDetailPresenterProvider.get());
	}

	public static void injectFaultOrderDetailPresenter(FaultDetailFrag instance, FaultDetailPresenter faultOrderDetailPresenter) {
		instance.faultOrderDetailPresenter = faultOrderDetailPresenter;
	}
}
