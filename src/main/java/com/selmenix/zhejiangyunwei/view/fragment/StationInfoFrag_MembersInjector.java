/*
 * Sets StationInfoFrag's presenter field from a Dagger Provider of StationInfoImagePresenter. Each
 * injectMembers call takes a value from the provider and hands it to the static injectPresenter,
 * which can also be called directly with a presenter already in hand.
 */
package com.selmenix.zhejiangyunwei.view.fragment;

import com.selmenix.zhejiangyunwei.presenter.StationInfoImagePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class StationInfoFrag_MembersInjector implements MembersInjector<StationInfoFrag> {
  private final Provider<StationInfoImagePresenter> presenterProvider;

  public StationInfoFrag_MembersInjector(
      Provider<StationInfoImagePresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<StationInfoFrag> create(
      Provider<StationInfoImagePresenter> presenterProvider) {
    return new StationInfoFrag_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(StationInfoFrag instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(StationInfoFrag instance, StationInfoImagePresenter presenter) {
    instance.presenter = presenter;
  }
}
