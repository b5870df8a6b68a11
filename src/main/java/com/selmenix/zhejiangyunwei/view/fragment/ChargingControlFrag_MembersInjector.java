/*
 * Fills ChargingControlFrag's chargingControlPresenter field. injectMembers asks the Provider for
 * a presenter and passes it to the static injectChargingControlPresenter, which assigns the field
 * directly. The fragment needs this before onViewCreated calls setView on the presenter.
 */
package com.selmenix.zhejiangyunwei.view.fragment;

import com.selmenix.zhejiangyunwei.presenter.ChargingControlPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ChargingControlFrag_MembersInjector implements MembersInjector<ChargingControlFrag> {
  private final Provider<ChargingControlPresenter> chargingControlPresenterProvider;

  public ChargingControlFrag_MembersInjector(Provider<ChargingControlPresenter> chargingControlPresenterProvider) {
    this.chargingControlPresenterProvider = chargingControlPresenterProvider;
  }

  public static MembersInjector<ChargingControlFrag> create(Provider<ChargingControlPresenter> chargingControlPresenterProvider) {
    return new ChargingControlFrag_MembersInjector(chargingControlPresenterProvider);
  }

  @Override
  public void injectMembers(ChargingControlFrag instance) {
    // Each call asks the provider for a presenter again, so reinjecting a fragment may replace the
    // presenter it holds.
    injectChargingControlPresenter(instance, chargingControlPresenterProvider.get());
  }

  public static void injectChargingControlPresenter(
      ChargingControlFrag instance, ChargingControlPresenter chargingControlPresenter) {
    instance.chargingControlPresenter = chargingControlPresenter;
  }
}
