/*
 * Sets the fragment's stationInfoPresenter field from a Dagger Provider. injectMembers asks the
 * provider for a value on each call and passes it to the static injectStationInfoPresenter, which
 * assigns the field directly, so that field must not be private. The static
 * injectStationInfoPresenter can also be called with a presenter already in hand, and create is a
 * static factory for the constructor.
 */
package com.selmenix.zhejiangyunwei.view.fragment;

import com.selmenix.zhejiangyunwei.presenter.StationInfoPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class StationInfoFragTab4_MembersInjector
        implements MembersInjector<StationInfoFragTab4> {
    private final Provider<StationInfoPresenter> stationInfoPresenterProvider;

    public StationInfoFragTab4_MembersInjector(
            Provider<StationInfoPresenter> stationInfoPresenterProvider) {
        this.stationInfoPresenterProvider = stationInfoPresenterProvider;
    }

    public static MembersInjector<StationInfoFragTab4> create(
            Provider<StationInfoPresenter> stationInfoPresenterProvider) {
        return new StationInfoFragTab4_MembersInjector(stationInfoPresenterProvider);
    }

    @Override
    public void injectMembers(StationInfoFragTab4 instance) {
        injectStationInfoPresenter(instance, stationInfoPresenterProvider.get());
    }

    public static void injectStationInfoPresenter(
            StationInfoFragTab4 instance, StationInfoPresenter stationInfoPresenter) {
        instance.stationInfoPresenter = stationInfoPresenter;
    }
}
