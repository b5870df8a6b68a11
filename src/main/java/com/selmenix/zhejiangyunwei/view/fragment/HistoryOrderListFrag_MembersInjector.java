/*
 * Dagger member injector that sets the fragment's historyOrderPresenter field from a provider.
 * injectMembers asks the provider for a presenter on each call, and the static
 * injectHistoryOrderPresenter writes the field directly, so that field cannot be private.
 */
package com.selmenix.zhejiangyunwei.view.fragment;

import com.selmenix.zhejiangyunwei.presenter.HistoryOrderPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class HistoryOrderListFrag_MembersInjector implements MembersInjector<HistoryOrderListFrag> {
  private final Provider<HistoryOrderPresenter> historyOrderPresenterProvider;

  public HistoryOrderListFrag_MembersInjector(
      Provider<HistoryOrderPresenter> historyOrderPresenterProvider) {
    this.historyOrderPresenterProvider = historyOrderPresenterProvider;
  }

  public static MembersInjector<HistoryOrderListFrag> create(
      Provider<HistoryOrderPresenter> historyOrderPresenterProvider) {
    return new HistoryOrderListFrag_MembersInjector(historyOrderPresenterProvider);
  }

  @Override
  public void injectMembers(HistoryOrderListFrag instance) {
    // Whether get() returns a new or a shared presenter depends on the provider's scope.
    injectHistoryOrderPresenter(instance, historyOrderPresenterProvider.get());
  }

  public static void injectHistoryOrderPresenter(HistoryOrderListFrag instance,
      HistoryOrderPresenter historyOrderPresenter) {
    instance.historyOrderPresenter = historyOrderPresenter;
  }
}
