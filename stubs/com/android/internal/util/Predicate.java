/*
 * Stand-in for the framework's internal Predicate interface, which Fresco 1.5 (fbcore) uses and
 * which the Android 15 framework that Robolectric hosts no longer has.
 */
package com.android.internal.util;

public interface Predicate<T> {
    boolean apply(T t);
}
