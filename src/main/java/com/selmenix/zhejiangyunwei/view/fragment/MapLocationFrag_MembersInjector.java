/*
 * Dagger member injector that sets the presenter field of a MapLocationFrag. injectMembers takes a
 * presenter from the provider on every call and hands it to the static setter, which writes the
 * package-visible field directly. Injection must be done before onViewCreated, which calls setView
 * on that field.
 */
package com.selmenix.zhejiangyunwei.view.fragment;

import com.selmenix.zhejiangyunwei.presenter.StationAddrModifyPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MapLocationFrag_MembersInjector implements MembersInjector<MapLocationFrag> {
    private final Provider<StationAddrModifyPresenter> stationAddrModifyPresenterProvider;

    public MapLocationFrag_MembersInjector(Provider<StationAddrModifyPresenter> stationAddrModifyPresenterProvider) {
        this.stationAddrModifyPresenterProvider = stationAddrModifyPresenterProvider;
    }

    public static MembersInjector<MapLocationFrag> create(
            Provider<StationAddrModifyPresenter> stationAddrModifyPresenterProvider) {
        return new MapLocationFrag_MembersInjector(stationAddrModifyPresenterProvider);
    }

    @Override
    public void injectMembers(MapLocationFrag instance) {

        // Whether Provider.get returns a fresh presenter or a shared one depends on the scope of
        // its binding.
        injectStationAddrModifyPresenter(instance, stationAddrModifyPresenterProvider.get());
    }

    public static void injectStationAddrModifyPresenter(MapLocationFrag instance,
                                                        StationAddrModifyPresenter stationAddrModifyPresenter) {
        instance.stationAddrModifyPresenter = stationAddrModifyPresenter;
    }
}
