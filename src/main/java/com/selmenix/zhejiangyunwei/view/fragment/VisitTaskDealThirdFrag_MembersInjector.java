/*
 * Supplies the presenter to a VisitTaskDealThirdFrag. injectMembers pulls one instance from the
 * provider, and the static helper stores it in the fragment's package-visible field. That field
 * must be set before onViewCreated calls setView on it. injectMembers calls get every time, so the
 * provider decides whether each injection gets a new presenter.
 */
package com.selmenix.zhejiangyunwei.view.fragment;

import com.selmenix.zhejiangyunwei.presenter.VisitTaskDealThirdPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class VisitTaskDealThirdFrag_MembersInjector implements MembersInjector<VisitTaskDealThirdFrag> {
  private final Provider<VisitTaskDealThirdPresenter> visitTaskDealThirdPresenterProvider;

  public VisitTaskDealThirdFrag_MembersInjector(Provider<VisitTaskDealThirdPresenter> visitTaskDealThirdPresenterProvider) {
    this.visitTaskDealThirdPresenterProvider = visitTaskDealThirdPresenterProvider;
  }

  public static MembersInjector<VisitTaskDealThirdFrag> create(Provider<VisitTaskDealThirdPresenter> visitTaskDealThirdPresenterProvider) {
    return new VisitTaskDealThirdFrag_MembersInjector(visitTaskDealThirdPresenterProvider);
  }

  @Override
  public void injectMembers(VisitTaskDealThirdFrag instance) {
    injectVisitTaskDealThirdPresenter(instance, visitTaskDealThirdPresenterProvider.get());
  }

  public static void injectVisitTaskDealThirdPresenter(VisitTaskDealThirdFrag instance,
      VisitTaskDealThirdPresenter visitTaskDealThirdPresenter) {
    instance.visitTaskDealThirdPresenter = visitTaskDealThirdPresenter;
  }
}
