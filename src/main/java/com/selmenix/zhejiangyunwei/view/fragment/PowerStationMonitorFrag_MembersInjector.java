/*
 * Hands a PowerStationMonitorPresenter to the fragment's package-visible mPresenter field, taking
 * the value from the provider on each injectMembers call. The constructor and create only keep the
 * provider. injectMPresenter does the assignment and can also be called directly with a presenter.
 */
package com.selmenix.zhejiangyunwei.view.fragment;

import com.selmenix.zhejiangyunwei.presenter.PowerStationMonitorPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PowerStationMonitorFrag_MembersInjector implements MembersInjector<PowerStationMonitorFrag> {
  private final Provider<PowerStationMonitorPresenter> mPresenterProvider;

  public PowerStationMonitorFrag_MembersInjector(Provider<PowerStationMonitorPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<PowerStationMonitorFrag> create(Provider<PowerStationMonitorPresenter> mPresenterProvider) {
    return new PowerStationMonitorFrag_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(PowerStationMonitorFrag instance) {
    injectMPresenter(instance, mPresenterProvider.get());
  }

  public static void injectMPresenter(PowerStationMonitorFrag instance,
      PowerStationMonitorPresenter mPresenter) {
    instance.mPresenter = mPresenter;
  }
}
