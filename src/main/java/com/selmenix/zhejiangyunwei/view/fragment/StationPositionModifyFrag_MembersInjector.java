/*
 * Dagger members injector for StationPositionModifyFrag. It keeps a provider of
 * StationPositionModifyPresenter; injectMembers takes a presenter from the provider and passes it
 * to the static injectStationPositionModifyPresenter, which assigns it to the fragment's field.
 * The static create method builds an injector around a given provider, and the fragment's inject
 * call in onCreate leads here before processLogic uses the presenter.
 */
package com.selmenix.zhejiangyunwei.view.fragment;

import com.selmenix.zhejiangyunwei.presenter.StationPositionModifyPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class StationPositionModifyFrag_MembersInjector
    implements MembersInjector<StationPositionModifyFrag> {
  private final Provider<StationPositionModifyPresenter> stationPositionModifyPresenterProvider;

  public StationPositionModifyFrag_MembersInjector(
      Provider<StationPositionModifyPresenter> stationPositionModifyPresenterProvider) {
    this.stationPositionModifyPresenterProvider = stationPositionModifyPresenterProvider;
  }

  public static MembersInjector<StationPositionModifyFrag> create(
      Provider<StationPositionModifyPresenter> stationPositionModifyPresenterProvider) {
    return new StationPositionModifyFrag_MembersInjector(stationPositionModifyPresenterProvider);
  }

  @Override
  public void injectMembers(StationPositionModifyFrag instance) {
    // The provider is asked on every injection; whether the same presenter comes back depends on
    // the provider's scope.
    injectStationPositionModifyPresenter(instance, stationPositionModifyPresenterProvider.get());
  }

  /**
   * Direct field write, so stationPositionModifyPresenter must stay non-private in the fragment.
   */
  public static void injectStationPositionModifyPresenter(
      StationPositionModifyFrag instance, StationPositionModifyPresenter stationPositionModifyPresenter) {
    instance.stationPositionModifyPresenter = stationPositionModifyPresenter;
  }
}
