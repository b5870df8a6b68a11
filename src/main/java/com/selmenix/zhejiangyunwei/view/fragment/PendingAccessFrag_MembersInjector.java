/*
 * Fills the presenter field of a PendingAccessFrag through Dagger's MembersInjector contract.
 * create wraps a Provider. Each injectMembers call asks that Provider for a presenter and passes
 * it to injectMPresenter, which writes it straight into the package-visible mPresenter field.
 */
package com.selmenix.zhejiangyunwei.view.fragment;

import com.selmenix.zhejiangyunwei.presenter.PendAccessPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PendingAccessFrag_MembersInjector
    implements MembersInjector<PendingAccessFrag> {
  private final Provider<PendAccessPresenter> mPresenterProvider;

  public PendingAccessFrag_MembersInjector(
      Provider<PendAccessPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<PendingAccessFrag> create(
      Provider<PendAccessPresenter> mPresenterProvider) {
    return new PendingAccessFrag_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(PendingAccessFrag instance) {
    injectMPresenter(instance, mPresenterProvider.get());
  }

  public static void injectMPresenter(
      PendingAccessFrag instance, PendAccessPresenter mPresenter) {
    instance.mPresenter = mPresenter;
  }
}
