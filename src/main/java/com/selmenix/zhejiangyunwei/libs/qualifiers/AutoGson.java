/*
 * Runtime-retained marker annotation that can be placed only on type declarations; it declares no
 * elements.
 */
package com.selmenix.zhejiangyunwei.libs.qualifiers;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Target(ElementType.TYPE)
@Retention(RetentionPolicy.RUNTIME)
public @interface AutoGson {}
