/*
 * Fills the pending fragment's injected presenter field, either from a provider through
 * injectMembers or directly through the static helper that takes a ready presenter.
 */
package com.selmenix.zhejiangyunwei.view.fragment;

import com.selmenix.zhejiangyunwei.presenter.VisitTaskPendingPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class VisitTaskPendingFrag_MembersInjector implements MembersInjector<VisitTaskPendingFrag> {
  private final Provider<VisitTaskPendingPresenter> visitTaskPendingPresenterProvider;

  public VisitTaskPendingFrag_MembersInjector(
      Provider<VisitTaskPendingPresenter> visitTaskPendingPresenterProvider) {
    this.visitTaskPendingPresenterProvider = visitTaskPendingPresenterProvider;
  }

  public static MembersInjector<VisitTaskPendingFrag> create(
      Provider<VisitTaskPendingPresenter> visitTaskPendingPresenterProvider) {
    return new VisitTaskPendingFrag_MembersInjector(visitTaskPendingPresenterProvider);
  }

  @Override
  public void injectMembers(VisitTaskPendingFrag instance) {
    // A presenter is fetched from the provider on every call, so whether fragments share one
    // depends on that provider.
    injectVisitTaskPendingPresenter(instance, visitTaskPendingPresenterProvider.get());
  }

  public static void injectVisitTaskPendingPresenter(VisitTaskPendingFrag instance,
      VisitTaskPendingPresenter visitTaskPendingPresenter) {
    // Direct assignment works because the field is package-private and this class sits in the same
    // package.
    instance.visitTaskPendingPresenter = visitTaskPendingPresenter;
  }
}
