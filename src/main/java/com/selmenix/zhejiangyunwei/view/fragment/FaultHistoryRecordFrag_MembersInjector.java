package com.selmenix.zhejiangyunwei.view.fragment;

import com.selmenix.zhejiangyunwei.presenter.FaultHistoryRecordPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Writes the presenter into a fragment that already exists. Each injectMembers call takes a fresh
 * value from the provider.
 */
public final class FaultHistoryRecordFrag_MembersInjector
    implements MembersInjector<FaultHistoryRecordFrag> {
  private final Provider<FaultHistoryRecordPresenter> collectionPresenterProvider;

  public FaultHistoryRecordFrag_MembersInjector(
      Provider<FaultHistoryRecordPresenter> collectionPresenterProvider) {
    this.collectionPresenterProvider = collectionPresenterProvider;
  }

  public static MembersInjector<FaultHistoryRecordFrag> create(
      Provider<FaultHistoryRecordPresenter> collectionPresenterProvider) {
    return new FaultHistoryRecordFrag_MembersInjector(collectionPresenterProvider);
  }

  @Override
  public void injectMembers(FaultHistoryRecordFrag instance) {
    injectCollectionPresenter(instance, collectionPresenterProvider.get());
  }

  /**
   * The field is package-private, so this class must stay in the fragment's package.
   */
  public static void injectCollectionPresenter(
      FaultHistoryRecordFrag instance, FaultHistoryRecordPresenter collectionPresenter) {
    instance.collectionPresenter = collectionPresenter;
  }
}
