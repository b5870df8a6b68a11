/*
 * Fills the history fragment's injected presenter field, either from a provider through
 * injectMembers or directly through the static helper that takes a ready presenter.
 */
package com.selmenix.zhejiangyunwei.view.fragment;

import com.selmenix.zhejiangyunwei.presenter.VisitTaskHistoryPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class VisitTaskHistoryFrag_MembersInjector implements MembersInjector<VisitTaskHistoryFrag> {
  private final Provider<VisitTaskHistoryPresenter> visitTaskHistoryPresenterProvider;

  public VisitTaskHistoryFrag_MembersInjector(
      Provider<VisitTaskHistoryPresenter> visitTaskHistoryPresenterProvider) {
    this.visitTaskHistoryPresenterProvider = visitTaskHistoryPresenterProvider;
  }

  public static MembersInjector<VisitTaskHistoryFrag> create(
      Provider<VisitTaskHistoryPresenter> visitTaskHistoryPresenterProvider) {
    return new VisitTaskHistoryFrag_MembersInjector(visitTaskHistoryPresenterProvider);
  }

  @Override
  public void injectMembers(VisitTaskHistoryFrag instance) {
    // A presenter is fetched from the provider on every call, so whether fragments share one
    // depends on that provider.
    injectVisitTaskHistoryPresenter(instance, visitTaskHistoryPresenterProvider.get());
  }

  public static void injectVisitTaskHistoryPresenter(VisitTaskHistoryFrag instance,
      VisitTaskHistoryPresenter visitTaskHistoryPresenter) {
    // Direct assignment works because the field is package-private and this class sits in the same
    // package.
    instance.visitTaskHistoryPresenter = visitTaskHistoryPresenter;
  }
}
