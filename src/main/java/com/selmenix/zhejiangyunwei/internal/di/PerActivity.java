package com.selmenix.zhejiangyunwei.internal.di;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Scope;

/**
 * 用户说明注入的DI实例生命周期和活动生命周期的注释
 */
@Scope
@Retention(RetentionPolicy.RUNTIME)
public @interface PerActivity {
}
