/*
 * Fills FaultHistoryRecordFrag's injected presenter field for Dagger. A provider is captured at
 * construction, and each injectMembers call draws one presenter from it and writes it through the
 * static setter. The setter can also be called directly with a presenter already at hand.
 */
package com.selmenix.zhejiangyunwei.view.fragment;

import com.selmenix.zhejiangyunwei.presenter.FaultHistoryRecordPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FaultHistoryRecordFrag_MembersInjector
    implements MembersInjector<FaultHistoryRecordFrag> {
  private final Provider<FaultHistoryRecordPresenter> faultHistoryRecordPresenterProvider;

  public FaultHistoryRecordFrag_MembersInjector(
      Provider<FaultHistoryRecordPresenter> faultHistoryRecordPresenterProvider) {
    this.faultHistoryRecordPresenterProvider = faultHistoryRecordPresenterProvider;
  }

  public static MembersInjector<FaultHistoryRecordFrag> create(
      Provider<FaultHistoryRecordPresenter> faultHistoryRecordPresenterProvider) {
    return new FaultHistoryRecordFrag_MembersInjector(faultHistoryRecordPresenterProvider);
  }

  @Override
  public void injectMembers(FaultHistoryRecordFrag instance) {
    // Every call asks the provider again, so whether fragments share a presenter depends on how
    // the provider is bound.
    injectFaultHistoryRecordPresenter(instance, faultHistoryRecordPresenterProvider.get());
  }

  public static void injectFaultHistoryRecordPresenter(
      FaultHistoryRecordFrag instance, FaultHistoryRecordPresenter faultHistoryRecordPresenter) {
    instance.faultHistoryRecordPresenter = faultHistoryRecordPresenter;
  }
}
