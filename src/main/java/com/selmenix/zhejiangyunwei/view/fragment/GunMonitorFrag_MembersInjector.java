/*
 * Puts a GunMonitorPresenter into a GunMonitorFrag's mPresenter field, taking a value from the
 * stored provider on each injectMembers call.
 */
package com.selmenix.zhejiangyunwei.view.fragment;

import com.selmenix.zhejiangyunwei.presenter.GunMonitorPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class GunMonitorFrag_MembersInjector implements MembersInjector<GunMonitorFrag> {
  private final Provider<GunMonitorPresenter> mPresenterProvider;

  public GunMonitorFrag_MembersInjector(Provider<GunMonitorPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<GunMonitorFrag> create(
      Provider<GunMonitorPresenter> mPresenterProvider) {
    return new GunMonitorFrag_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(GunMonitorFrag instance) {
    injectMPresenter(instance, mPresenterProvider.get());
  }

  /**
   * The static setter also works on its own with a presenter that already exists.
   */
  public static void injectMPresenter(
      GunMonitorFrag instance, GunMonitorPresenter mPresenter) {
    instance.mPresenter = mPresenter;
  }
}
