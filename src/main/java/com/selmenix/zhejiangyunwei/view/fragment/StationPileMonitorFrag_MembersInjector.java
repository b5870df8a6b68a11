/*
 * Dagger members injector for StationPileMonitorFrag: it holds a provider of
 * StationPileMonitorPresenter, and on injectMembers it takes one presenter from that provider and
 * writes it straight into the fragment's mPresenter field. That direct write is why the field is
 * not private.
 */
package com.selmenix.zhejiangyunwei.view.fragment;

import com.selmenix.zhejiangyunwei.presenter.StationPileMonitorPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class StationPileMonitorFrag_MembersInjector implements MembersInjector<StationPileMonitorFrag> {
  private final Provider<StationPileMonitorPresenter> mPresenterProvider;

  public StationPileMonitorFrag_MembersInjector(Provider<StationPileMonitorPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<StationPileMonitorFrag> create(Provider<StationPileMonitorPresenter> mPresenterProvider) {
    return new StationPileMonitorFrag_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(StationPileMonitorFrag instance) {
    // Asks the provider for an instance on every injection; whether each call returns a new
    // presenter depends on the provider's scope.
    injectMPresenter(instance, mPresenterProvider.get());
  }

  public static void injectMPresenter(StationPileMonitorFrag instance, StationPileMonitorPresenter mPresenter) {
    instance.mPresenter = mPresenter;
  }
}
