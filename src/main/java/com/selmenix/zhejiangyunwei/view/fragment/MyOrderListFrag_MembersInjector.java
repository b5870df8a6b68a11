package com.selmenix.zhejiangyunwei.view.fragment;

import com.selmenix.zhejiangyunwei.presenter.MyOrderListPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Fills the presenter field of MyOrderListFrag. The provider is asked on every injectMembers call;
 * whether that yields a new instance depends on its binding.
 */
public final class MyOrderListFrag_MembersInjector implements MembersInjector<MyOrderListFrag> {
  private final Provider<MyOrderListPresenter> pendingOrderListPresenterProvider;

  public MyOrderListFrag_MembersInjector(
      Provider<MyOrderListPresenter> pendingOrderListPresenterProvider) {
    this.pendingOrderListPresenterProvider = pendingOrderListPresenterProvider;
  }

  public static MembersInjector<MyOrderListFrag> create(
      Provider<MyOrderListPresenter> pendingOrderListPresenterProvider) {
    return new MyOrderListFrag_MembersInjector(pendingOrderListPresenterProvider);
  }

  @Override
  public void injectMembers(MyOrderListFrag instance) {
    injectPendingOrderListPresenter(instance, pendingOrderListPresenterProvider.get());
  }

  /**
   * Plain assignment to the package-visible field, with no null check.
   */
  public static void injectPendingOrderListPresenter(
      MyOrderListFrag instance, MyOrderListPresenter pendingOrderListPresenter) {
    instance.pendingOrderListPresenter = pendingOrderListPresenter;
  }
}
