/*
 * Fills the presenter field of a FaultAddFrag from a provider. injectMembers asks the provider for
 * a presenter on each call and stores it through the static setter, which callers can also use
 * directly with a ready presenter.
 */
package com.selmenix.zhejiangyunwei.view.fragment;

import com.selmenix.zhejiangyunwei.presenter.FaultAddPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FaultAddFrag_MembersInjector implements MembersInjector<FaultAddFrag> {
  private final Provider<FaultAddPresenter> faultRepairPresenterProvider;

  public FaultAddFrag_MembersInjector(Provider<FaultAddPresenter> faultRepairPresenterProvider) {
    this.faultRepairPresenterProvider = faultRepairPresenterProvider;
  }

  public static MembersInjector<FaultAddFrag> create(
      Provider<FaultAddPresenter> faultRepairPresenterProvider) {
    return new FaultAddFrag_MembersInjector(faultRepairPresenterProvider);
  }

  @Override
  public void injectMembers(FaultAddFrag instance) {
    // Calls get() once per injection; the provider's scope decides whether that presenter is
    // shared or new.
    injectFaultRepairPresenter(instance, faultRepairPresenterProvider.get());
  }

  public static void injectFaultRepairPresenter(
      FaultAddFrag instance, FaultAddPresenter faultRepairPresenter) {
    instance.faultRepairPresenter = faultRepairPresenter;
  }
}
