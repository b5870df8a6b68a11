/*
 * Sets AlreadyAccessFrag's presenter field from a Provider whenever injectMembers is called.
 */
package com.selmenix.zhejiangyunwei.view.fragment;

import com.selmenix.zhejiangyunwei.presenter.HistoryAccessPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AlreadyAccessFrag_MembersInjector
    implements MembersInjector<AlreadyAccessFrag> {
  private final Provider<HistoryAccessPresenter> mPresenterProvider;

  public AlreadyAccessFrag_MembersInjector(
      Provider<HistoryAccessPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  /**
   * Builds the same injector as the constructor, typed as the MembersInjector interface.
   */
  public static MembersInjector<AlreadyAccessFrag> create(
      Provider<HistoryAccessPresenter> mPresenterProvider) {
    return new AlreadyAccessFrag_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(AlreadyAccessFrag instance) {
    // Calls get() on every injection; whether instances are shared depends on the provider's
    // scope.
    injectMPresenter(instance, mPresenterProvider.get());
  }

  /**
   * Writes the field directly, so mPresenter must stay non-private and in this package.
   */
  public static void injectMPresenter(
      AlreadyAccessFrag instance, HistoryAccessPresenter mPresenter) {
    instance.mPresenter = mPresenter;
  }
}
