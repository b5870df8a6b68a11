/*
 * A Dagger members injector that sets PileBindingFrag's mPresenter field from a Provider.
 * injectMembers fetches one presenter and hands it to the static setter, which assigns the
 * package-visible field directly.
 */
package com.selmenix.zhejiangyunwei.view.fragment;

import com.selmenix.zhejiangyunwei.presenter.PileBindingPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PileBindingFrag_MembersInjector implements MembersInjector<PileBindingFrag> {
  private final Provider<PileBindingPresenter> mPresenterProvider;

  public PileBindingFrag_MembersInjector(Provider<PileBindingPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<PileBindingFrag> create(
      Provider<PileBindingPresenter> mPresenterProvider) {
    return new PileBindingFrag_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(PileBindingFrag instance) {
    // One get() per injection; whether the presenter is shared depends on the provider's scope.
    injectMPresenter(instance, mPresenterProvider.get());
  }

  public static void injectMPresenter(PileBindingFrag instance, PileBindingPresenter mPresenter) {
    instance.mPresenter = mPresenter;
  }
}
