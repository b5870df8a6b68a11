package com.selmenix.zhejiangyunwei.view.fragment;

import com.selmenix.zhejiangyunwei.presenter.HistoryOrderPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class HistoryOrderListFrag_MembersInjector implements MembersInjector<HistoryOrderListFrag> {
  private final Provider<HistoryOrderPresenter> pendingOrderListPresenterProvider;

  public HistoryOrderListFrag_MembersInjector(
      Provider<HistoryOrderPresenter> pendingOrderListPresenterProvider) {
    this.pendingOrderListPresenterProvider = pendingOrderListPresenterProvider;
  }

  public static MembersInjector<HistoryOrderListFrag> create(
      Provider<HistoryOrderPresenter> pendingOrderListPresenterProvider) {
    return new HistoryOrderListFrag_MembersInjector(pendingOrderListPresenterProvider);
  }

  @Override
  public void injectMembers(HistoryOrderListFrag instance) {
    injectPendingOrderListPresenter(instance, pendingOrderListPresenterProvider.get());
  }

  public static void injectPendingOrderListPresenter(HistoryOrderListFrag instance,
      HistoryOrderPresenter pendingOrderListPresenter) {
    instance.pendingOrderListPresenter = pendingOrderListPresenter;
  }
}
