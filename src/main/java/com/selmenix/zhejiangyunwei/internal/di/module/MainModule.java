/*
 * Declares an empty Dagger module that contributes no bindings.
 */
package com.selmenix.zhejiangyunwei.internal.di.module;

@dagger.Module
public class MainModule {
}
