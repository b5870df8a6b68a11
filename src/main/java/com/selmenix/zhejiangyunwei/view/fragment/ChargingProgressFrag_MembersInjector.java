/*
 * Gives a ChargingProgressFrag its presenter under Dagger's MembersInjector contract.
 * injectMembers takes a presenter from the provider and writes it into the fragment's
 * package-visible field, which onResume, itemClick and onClick then use.
 */
package com.selmenix.zhejiangyunwei.view.fragment;

import com.selmenix.zhejiangyunwei.presenter.ChargingProgressPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ChargingProgressFrag_MembersInjector implements MembersInjector<ChargingProgressFrag> {
  private final Provider<ChargingProgressPresenter> chargingProgressPresenterProvider;

  public ChargingProgressFrag_MembersInjector(
      Provider<ChargingProgressPresenter> chargingProgressPresenterProvider) {
    this.chargingProgressPresenterProvider = chargingProgressPresenterProvider;
  }

  public static MembersInjector<ChargingProgressFrag> create(
      Provider<ChargingProgressPresenter> chargingProgressPresenterProvider) {
    return new ChargingProgressFrag_MembersInjector(chargingProgressPresenterProvider);
  }

  @Override
  public void injectMembers(ChargingProgressFrag instance) {
    // Calls get on every injection, so whether fragments share one presenter depends on the
    // provider's scope.
    injectChargingProgressPresenter(instance, chargingProgressPresenterProvider.get());
  }

  public static void injectChargingProgressPresenter(ChargingProgressFrag instance,
      ChargingProgressPresenter chargingProgressPresenter) {
    instance.chargingProgressPresenter = chargingProgressPresenter;
  }
}
