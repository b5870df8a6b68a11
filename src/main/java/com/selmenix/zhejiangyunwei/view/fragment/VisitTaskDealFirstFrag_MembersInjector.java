/*
 * Puts the presenter into a VisitTaskDealFirstFrag. injectMembers asks the provider for a
 * presenter, and the static helper writes it straight into the fragment's package-visible field,
 * which is why that field cannot be private. Each injectMembers call makes a new get on the
 * provider, so whether fragments share a presenter depends on the provider's scope.
 */
package com.selmenix.zhejiangyunwei.view.fragment;

import com.selmenix.zhejiangyunwei.presenter.VisitTaskDealFirstPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class VisitTaskDealFirstFrag_MembersInjector implements MembersInjector<VisitTaskDealFirstFrag> {
  private final Provider<VisitTaskDealFirstPresenter> visitTaskDealPresenterProvider;

  public VisitTaskDealFirstFrag_MembersInjector(Provider<VisitTaskDealFirstPresenter> visitTaskDealPresenterProvider) {
    this.visitTaskDealPresenterProvider = visitTaskDealPresenterProvider;
  }

  public static MembersInjector<VisitTaskDealFirstFrag> create(Provider<VisitTaskDealFirstPresenter> visitTaskDealPresenterProvider) {
    return new VisitTaskDealFirstFrag_MembersInjector(visitTaskDealPresenterProvider);
  }

  @Override
  public void injectMembers(VisitTaskDealFirstFrag instance) {
    injectVisitTaskDealPresenter(instance, visitTaskDealPresenterProvider.get());
  }

  public static void injectVisitTaskDealPresenter(VisitTaskDealFirstFrag instance, VisitTaskDealFirstPresenter visitTaskDealPresenter) {
    instance.visitTaskDealPresenter = visitTaskDealPresenter;
  }
}
