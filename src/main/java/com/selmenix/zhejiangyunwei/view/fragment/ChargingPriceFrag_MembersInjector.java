/*
 * Gives a ChargingPriceFrag its presenter under Dagger's MembersInjector contract. injectMembers
 * asks the provider for a presenter and writes it straight into the fragment's package-visible
 * field.
 */
package com.selmenix.zhejiangyunwei.view.fragment;

import com.selmenix.zhejiangyunwei.presenter.ChargingPricePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ChargingPriceFrag_MembersInjector implements MembersInjector<ChargingPriceFrag> {
  private final Provider<ChargingPricePresenter> chargingPricePresenterProvider;

  public ChargingPriceFrag_MembersInjector(
      Provider<ChargingPricePresenter> chargingPricePresenterProvider) {
    this.chargingPricePresenterProvider = chargingPricePresenterProvider;
  }

  public static MembersInjector<ChargingPriceFrag> create(
      Provider<ChargingPricePresenter> chargingPricePresenterProvider) {
    return new ChargingPriceFrag_MembersInjector(chargingPricePresenterProvider);
  }

  @Override
  public void injectMembers(ChargingPriceFrag instance) {
    // Calls get on every injection, so whether fragments share one presenter depends on the
    // provider's scope.
    injectChargingPricePresenter(instance, chargingPricePresenterProvider.get());
  }

  public static void injectChargingPricePresenter(ChargingPriceFrag instance,
      ChargingPricePresenter chargingPricePresenter) {
    instance.chargingPricePresenter = chargingPricePresenter;
  }
}
