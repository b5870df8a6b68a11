/*
 * Base for fragments hosted in a DrawerBaseActivity. It keeps the host on attach, inflates the
 * subclass's layout and binds its views with ButterKnife. It then marks the fragment prepared and
 * runs the subclass's processLogic. Subclasses can also fetch a dependency component from the host
 * activity.
 */
package com.selmenix.zhejiangyunwei.view.fragment;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;

import com.selmenix.zhejiangyunwei.internal.di.HasComponent;
import com.selmenix.zhejiangyunwei.view.activity.DrawerBaseActivity;

/**
 * 侧边栏fragment
 */

public abstract class DrawerBaseFragment extends LazyFragment {

    protected DrawerBaseActivity mActivity;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The cast throws ClassCastException if the host is not a DrawerBaseActivity.
        mActivity = (DrawerBaseActivity) context;
    }

    @Override
    @Nullable
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(getLayoutId(), container, false);
        inject(view);
        // Set after binding and before processLogic, so code run from processLogic already sees
        // the fragment as prepared.
        isPrepared = true;
        processLogic();
        return view;
    }

    private void inject(View view) {
        ButterKnife.bind(this, view);
    }

    protected abstract void processLogic();

    protected abstract int getLayoutId();

    @SuppressWarnings("unchecked")
    protected <C> C getComponent(Class<C> componentClass) {

        // The host must implement HasComponent. cast() throws ClassCastException if its component
        // is not a componentClass.
        return componentClass.cast(((HasComponent<C>) getActivity()).getComponent());
    }
}
