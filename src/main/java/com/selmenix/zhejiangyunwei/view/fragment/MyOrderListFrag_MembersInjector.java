/*
 * Gives a MyOrderListFrag its MyOrderListPresenter for Dagger. injectMembers asks the provider for
 * a presenter on each call and writes it into the fragment's field through
 * injectMyOrderListPresenter. Callers can also use injectMyOrderListPresenter to set a presenter
 * directly.
 */
package com.selmenix.zhejiangyunwei.view.fragment;

import com.selmenix.zhejiangyunwei.presenter.MyOrderListPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MyOrderListFrag_MembersInjector implements MembersInjector<MyOrderListFrag> {
  private final Provider<MyOrderListPresenter> myOrderListPresenterProvider;

  public MyOrderListFrag_MembersInjector(
      Provider<MyOrderListPresenter> myOrderListPresenterProvider) {
    this.myOrderListPresenterProvider = myOrderListPresenterProvider;
  }

  public static MembersInjector<MyOrderListFrag> create(
      Provider<MyOrderListPresenter> myOrderListPresenterProvider) {
    return new MyOrderListFrag_MembersInjector(myOrderListPresenterProvider);
  }

  @Override
  public void injectMembers(MyOrderListFrag instance) {
    injectMyOrderListPresenter(instance, myOrderListPresenterProvider.get());
  }

  public static void injectMyOrderListPresenter(
      MyOrderListFrag instance, MyOrderListPresenter myOrderListPresenter) {
    instance.myOrderListPresenter = myOrderListPresenter;
  }
}
