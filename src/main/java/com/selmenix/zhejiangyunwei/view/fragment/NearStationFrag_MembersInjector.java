/*
 * Fills the presenter field of a NearStationFrag through Dagger's MembersInjector contract. create
 * wraps a Provider. Each injectMembers call asks that Provider for a presenter and passes it to
 * injectMPresenter, which writes it straight into the package-visible mPresenter field.
 */
package com.selmenix.zhejiangyunwei.view.fragment;

import com.selmenix.zhejiangyunwei.presenter.NearStationPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NearStationFrag_MembersInjector
    implements MembersInjector<NearStationFrag> {
  private final Provider<NearStationPresenter> mPresenterProvider;

  public NearStationFrag_MembersInjector(
      Provider<NearStationPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<NearStationFrag> create(
      Provider<NearStationPresenter> mPresenterProvider) {
    return new NearStationFrag_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(NearStationFrag instance) {
    injectMPresenter(instance, mPresenterProvider.get());
  }

  public static void injectMPresenter(
      NearStationFrag instance, NearStationPresenter mPresenter) {
    instance.mPresenter = mPresenter;
  }
}
