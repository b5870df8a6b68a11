package com.selmenix.zhejiangyunwei.view.fragment;

import com.selmenix.zhejiangyunwei.presenter.StationInfoPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class StationInfoFragTab4_MembersInjector
        implements MembersInjector<StationInfoFragTab4> {
    private final Provider<StationInfoPresenter> collectionPresenterProvider;

    public StationInfoFragTab4_MembersInjector(
            Provider<StationInfoPresenter> collectionPresenterProvider) {
        this.collectionPresenterProvider = collectionPresenterProvider;
    }

    public static MembersInjector<StationInfoFragTab4> create(
            Provider<StationInfoPresenter> collectionPresenterProvider) {
        return new StationInfoFragTab4_MembersInjector(collectionPresenterProvider);
    }

    @Override
    public void injectMembers(StationInfoFragTab4 instance) {
        // Takes a value from the provider on each injection. Whether it is shared depends on the
        // provider.
        injectCollectionPresenter(instance, collectionPresenterProvider.get());
    }

    public static void injectCollectionPresenter(
            StationInfoFragTab4 instance, StationInfoPresenter collectionPresenter) {
        instance.collectionPresenter = collectionPresenter;
    }
}
