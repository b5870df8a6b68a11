/*
 * Writes the presenter into a VisitTaskDealSecondFrag. injectMembers fetches one from the
 * provider, and the static helper assigns it to the fragment's package-visible field. Each call
 * makes a new get on the provider, and create only builds this injector, so the provider's own
 * scope decides whether instances are shared.
 */
package com.selmenix.zhejiangyunwei.view.fragment;

import com.selmenix.zhejiangyunwei.presenter.VisitTaskDealScondPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class VisitTaskDealSecondFrag_MembersInjector implements MembersInjector<VisitTaskDealSecondFrag> {
  private final Provider<VisitTaskDealScondPresenter> visitTaskDealPresenterProvider;

  public VisitTaskDealSecondFrag_MembersInjector(Provider<VisitTaskDealScondPresenter> visitTaskDealPresenterProvider) {
    this.visitTaskDealPresenterProvider = visitTaskDealPresenterProvider;
  }

  public static MembersInjector<VisitTaskDealSecondFrag> create(Provider<VisitTaskDealScondPresenter> visitTaskDealPresenterProvider) {
    return new VisitTaskDealSecondFrag_MembersInjector(visitTaskDealPresenterProvider);
  }

  @Override
  public void injectMembers(VisitTaskDealSecondFrag instance) {
    injectVisitTaskDealPresenter(instance, visitTaskDealPresenterProvider.get());
  }

  public static void injectVisitTaskDealPresenter(VisitTaskDealSecondFrag instance,
      VisitTaskDealScondPresenter visitTaskDealPresenter) {
    instance.visitTaskDealPresenter = visitTaskDealPresenter;
  }
}
