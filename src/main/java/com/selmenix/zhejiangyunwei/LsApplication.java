/*
 * Application subclass that builds the app-wide Dagger ApplicationComponent once in onCreate and
 * exposes it through getApplicationComponent. It hands ApplicationModule this Application.
 */
package com.selmenix.zhejiangyunwei;

import android.app.Application;

import com.selmenix.zhejiangyunwei.internal.di.components.ApplicationComponent;
import com.selmenix.zhejiangyunwei.internal.di.components.DaggerApplicationComponent;
import com.selmenix.zhejiangyunwei.internal.di.module.ApplicationModule;

/**
 * 持有应用级的 Dagger 组件，在 onCreate 中创建。
 */
public class LsApplication extends Application {

    private ApplicationComponent applicationComponent;

    @Override
    public void onCreate() {
        super.onCreate();
        // Built after super.onCreate(). Until onCreate has run the field is null, so
        // getApplicationComponent returns null if called before then.
        this.applicationComponent = DaggerApplicationComponent.builder()
                .applicationModule(new ApplicationModule(this))
                .build();
    }

    public ApplicationComponent getApplicationComponent() {
        return this.applicationComponent;
    }
}
