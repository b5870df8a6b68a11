/*
 * Gives a CheckSystemTimeFrag its presenter under Dagger's MembersInjector contract. injectMembers
 * takes a presenter from the provider and writes it into the fragment's package-visible field,
 * which onResume and onClick then use.
 */
package com.selmenix.zhejiangyunwei.view.fragment;

import com.selmenix.zhejiangyunwei.presenter.CheckTimePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CheckSystemTimeFrag_MembersInjector implements MembersInjector<CheckSystemTimeFrag> {
  private final Provider<CheckTimePresenter> checkTimePresenterProvider;

  public CheckSystemTimeFrag_MembersInjector(
      Provider<CheckTimePresenter> checkTimePresenterProvider) {
    this.checkTimePresenterProvider = checkTimePresenterProvider;
  }

  public static MembersInjector<CheckSystemTimeFrag> create(
      Provider<CheckTimePresenter> checkTimePresenterProvider) {
    return new CheckSystemTimeFrag_MembersInjector(checkTimePresenterProvider);
  }

  @Override
  public void injectMembers(CheckSystemTimeFrag instance) {
    // Calls get on every injection, so whether fragments share one presenter depends on the
    // provider's scope.
    injectCheckTimePresenter(instance, checkTimePresenterProvider.get());
  }

  public static void injectCheckTimePresenter(CheckSystemTimeFrag instance,
      CheckTimePresenter checkTimePresenter) {
    instance.checkTimePresenter = checkTimePresenter;
  }
}
