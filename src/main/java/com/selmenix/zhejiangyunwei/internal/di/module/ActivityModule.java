/*
 * Module that holds the Activity given to its constructor and provides that same instance, under
 * PerActivity scope, wherever an Activity is injected.
 */
package com.selmenix.zhejiangyunwei.internal.di.module;

import android.app.Activity;

import com.selmenix.zhejiangyunwei.internal.di.PerActivity;

import dagger.Module;
import dagger.Provides;

/**
 * Provides the activity that the activity-scoped components live with.
 */
@Module
public class ActivityModule {
    private final Activity activity;

    public ActivityModule(Activity activity) {
        this.activity = activity;
    }

    @Provides
    @PerActivity
    Activity activity() {
        return this.activity;
    }
}
