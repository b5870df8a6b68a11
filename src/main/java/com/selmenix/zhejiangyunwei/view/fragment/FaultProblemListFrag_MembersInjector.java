/*
 * Fills FaultProblemListFrag's injected presenter field. The provider is captured once, and each
 * injectMembers call takes a presenter from it and assigns it through the static setter. That
 * setter can also be called directly with an existing presenter.
 */
package com.selmenix.zhejiangyunwei.view.fragment;

import com.selmenix.zhejiangyunwei.presenter.FaultProblemListPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FaultProblemListFrag_MembersInjector
    implements MembersInjector<FaultProblemListFrag> {
  private final Provider<FaultProblemListPresenter> faultProblemListPresenterProvider;

  public FaultProblemListFrag_MembersInjector(
      Provider<FaultProblemListPresenter> faultProblemListPresenterProvider) {
    this.faultProblemListPresenterProvider = faultProblemListPresenterProvider;
  }

  public static MembersInjector<FaultProblemListFrag> create(
      Provider<FaultProblemListPresenter> faultProblemListPresenterProvider) {
    return new FaultProblemListFrag_MembersInjector(faultProblemListPresenterProvider);
  }

  @Override
  public void injectMembers(FaultProblemListFrag instance) {
    // Each call draws a value from the provider again, so whether fragments share one presenter
    // depends on the provider's binding.
    injectFaultProblemListPresenter(instance, faultProblemListPresenterProvider.get());
  }

  public static void injectFaultProblemListPresenter(
      FaultProblemListFrag instance, FaultProblemListPresenter faultProblemListPresenter) {
    instance.faultProblemListPresenter = faultProblemListPresenter;
  }
}
