/*
 * Dagger component scoped @PerActivity that builds on ApplicationComponent's exposed bindings plus
 * ActivityModule and exposes the Activity binding.
 */
package com.selmenix.zhejiangyunwei.internal.di.components;

import android.app.Activity;

import com.selmenix.zhejiangyunwei.internal.di.PerActivity;
import com.selmenix.zhejiangyunwei.internal.di.module.ActivityModule;

import dagger.Component;

@PerActivity
@Component(dependencies = ApplicationComponent.class, modules = ActivityModule.class)
public interface ActivityComponent {
    Activity activity();
}
