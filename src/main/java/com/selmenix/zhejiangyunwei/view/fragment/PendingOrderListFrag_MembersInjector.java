/*
 * A Dagger members injector that fills PendingOrderListFrag's pendingOrderListPresenter field from
 * a Provider. injectMembers takes one presenter from the provider and passes it to the static
 * setter. The setter assigns the field directly, so the field must stay visible within this
 * package.
 */
package com.selmenix.zhejiangyunwei.view.fragment;

import com.selmenix.zhejiangyunwei.presenter.PendingOrderListPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PendingOrderListFrag_MembersInjector
    implements MembersInjector<PendingOrderListFrag> {
  private final Provider<PendingOrderListPresenter> pendingOrderListPresenterProvider;

  public PendingOrderListFrag_MembersInjector(
      Provider<PendingOrderListPresenter> pendingOrderListPresenterProvider) {
    this.pendingOrderListPresenterProvider = pendingOrderListPresenterProvider;
  }

  public static MembersInjector<PendingOrderListFrag> create(
      Provider<PendingOrderListPresenter> pendingOrderListPresenterProvider) {
    return new PendingOrderListFrag_MembersInjector(pendingOrderListPresenterProvider);
  }

  @Override
  public void injectMembers(PendingOrderListFrag instance) {
    // Calls get() once per injection; whether that yields a new or a shared presenter depends on
    // how the provider is scoped.
    injectPendingOrderListPresenter(instance, pendingOrderListPresenterProvider.get());
  }

  public static void injectPendingOrderListPresenter(PendingOrderListFrag instance,
      PendingOrderListPresenter pendingOrderListPresenter) {
    instance.pendingOrderListPresenter = pendingOrderListPresenter;
  }
}
