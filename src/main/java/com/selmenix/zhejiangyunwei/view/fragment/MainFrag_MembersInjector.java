/*
 * Dagger member injector for the main fragment: injectMembers takes a presenter from the provider,
 * and the static injectMMainPresenter assigns it to the package-visible mMainPresenter field.
 */
package com.selmenix.zhejiangyunwei.view.fragment;

import com.selmenix.zhejiangyunwei.presenter.MainPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MainFrag_MembersInjector implements MembersInjector<MainFrag> {
  private final Provider<MainPresenter> mMainPresenterProvider;

  public MainFrag_MembersInjector(Provider<MainPresenter> mMainPresenterProvider) {
    this.mMainPresenterProvider = mMainPresenterProvider;
  }

  public static MembersInjector<MainFrag> create(
      Provider<MainPresenter> mMainPresenterProvider) {
    return new MainFrag_MembersInjector(mMainPresenterProvider);
  }

  @Override
  public void injectMembers(MainFrag instance) {
    // Each call asks the provider again; whether that gives a new presenter depends on its scope.
    injectMMainPresenter(instance, mMainPresenterProvider.get());
  }

  public static void injectMMainPresenter(MainFrag instance, MainPresenter mMainPresenter) {
    instance.mMainPresenter = mMainPresenter;
  }
}
