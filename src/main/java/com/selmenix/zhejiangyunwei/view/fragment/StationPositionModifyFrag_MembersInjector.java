package com.selmenix.zhejiangyunwei.view.fragment;

import com.selmenix.zhejiangyunwei.presenter.StationPositionModifyPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Dagger injector that writes the presenter straight into the fragment's package-private field.
 */
public final class StationPositionModifyFrag_MembersInjector
    implements MembersInjector<StationPositionModifyFrag> {
  private final Provider<StationPositionModifyPresenter> faultRegisterPresenterProvider;

  public StationPositionModifyFrag_MembersInjector(
      Provider<StationPositionModifyPresenter> faultRegisterPresenterProvider) {
    this.faultRegisterPresenterProvider = faultRegisterPresenterProvider;
  }

  public static MembersInjector<StationPositionModifyFrag> create(
      Provider<StationPositionModifyPresenter> faultRegisterPresenterProvider) {
    return new StationPositionModifyFrag_MembersInjector(faultRegisterPresenterProvider);
  }

  @Override
  public void injectMembers(StationPositionModifyFrag instance) {
    // A presenter is taken from the provider on each injection.
    injectFaultRegisterPresenter(instance, faultRegisterPresenterProvider.get());
  }

  /**
   * Direct field write, so faultRegisterPresenter must stay non-private in the fragment.
   */
  public static void injectFaultRegisterPresenter(
      StationPositionModifyFrag instance, StationPositionModifyPresenter faultRegisterPresenter) {
    instance.faultRegisterPresenter = faultRegisterPresenter;
  }
}
