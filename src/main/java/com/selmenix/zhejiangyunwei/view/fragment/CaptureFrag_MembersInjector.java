/*
 * Fills CaptureFrag's scanPresenter field. injectMembers asks the Provider for a ScanPresenter and
 * passes it to the static injectScanPresenter, which assigns the field directly.
 */
package com.selmenix.zhejiangyunwei.view.fragment;

import com.selmenix.zhejiangyunwei.presenter.ScanPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CaptureFrag_MembersInjector implements MembersInjector<CaptureFrag> {
  private final Provider<ScanPresenter> scanPresenterProvider;

  public CaptureFrag_MembersInjector(Provider<ScanPresenter> scanPresenterProvider) {
    this.scanPresenterProvider = scanPresenterProvider;
  }

  public static MembersInjector<CaptureFrag> create(Provider<ScanPresenter> scanPresenterProvider) {
    return new CaptureFrag_MembersInjector(scanPresenterProvider);
  }

  @Override
  public void injectMembers(CaptureFrag instance) {
    // Each call asks the provider again, so whether fragments share one presenter depends on how
    // that provider is scoped.
    injectScanPresenter(instance, scanPresenterProvider.get());
  }

  public static void injectScanPresenter(CaptureFrag instance, ScanPresenter scanPresenter) {
    instance.scanPresenter = scanPresenter;
  }
}
