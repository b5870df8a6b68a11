/*
 * Dagger member injector that fills the presenter field of a ModifyPasswordFrag. Each
 * injectMembers call takes a presenter from the provider and passes it to the static setter, which
 * assigns the package-visible field. The fragment's onViewCreated depends on this having run
 * first, because it calls setView on that field.
 */
package com.selmenix.zhejiangyunwei.view.fragment;

import com.selmenix.zhejiangyunwei.presenter.ModifyPasswordPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ModifyPasswordFrag_MembersInjector implements MembersInjector<ModifyPasswordFrag> {
    private final Provider<ModifyPasswordPresenter> mModifyPasswordPresenterProvider;

    public ModifyPasswordFrag_MembersInjector(Provider<ModifyPasswordPresenter> mModifyPasswordPresenterProvider) {
        this.mModifyPasswordPresenterProvider = mModifyPasswordPresenterProvider;
    }

    public static MembersInjector<ModifyPasswordFrag> create(
            Provider<ModifyPasswordPresenter> mModifyPasswordPresenterProvider) {
        return new ModifyPasswordFrag_MembersInjector(mModifyPasswordPresenterProvider);
    }

    @Override
    public void injectMembers(ModifyPasswordFrag instance) {

        injectMModifyPasswordPresenter(instance, mModifyPasswordPresenterProvider.get());
    }

    public static void injectMModifyPasswordPresenter(
            ModifyPasswordFrag instance, ModifyPasswordPresenter mModifyPasswordPresenter) {
        instance.mModifyPasswordPresenter = mModifyPasswordPresenter;
    }
}
