/*
 * Runtime javax.inject qualifier that separates the access-token preference binding from other
 * bindings of the same type.
 */
package com.selmenix.zhejiangyunwei.libs.qualifiers;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Qualifier;

@Qualifier
@Retention(RetentionPolicy.RUNTIME)
public @interface AccessTokenPreference {
}
