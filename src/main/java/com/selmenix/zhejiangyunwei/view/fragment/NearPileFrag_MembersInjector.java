/*
 * Gives a NearPileFrag its NearPilePresenter for Dagger. injectMembers asks the provider for a
 * presenter on each call and stores it in mPresenter through injectMPresenter, which can also set
 * one directly.
 */
package com.selmenix.zhejiangyunwei.view.fragment;

import com.selmenix.zhejiangyunwei.presenter.NearPilePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NearPileFrag_MembersInjector implements MembersInjector<NearPileFrag> {
  private final Provider<NearPilePresenter> mPresenterProvider;

  public NearPileFrag_MembersInjector(Provider<NearPilePresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<NearPileFrag> create(
      Provider<NearPilePresenter> mPresenterProvider) {
    return new NearPileFrag_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(NearPileFrag instance) {
    injectMPresenter(instance, mPresenterProvider.get());
  }

  public static void injectMPresenter(
      NearPileFrag instance, NearPilePresenter mPresenter) {
    instance.mPresenter = mPresenter;
  }
}
