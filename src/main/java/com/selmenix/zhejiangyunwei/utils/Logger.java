/*
 * Static logging entry points whose bodies are empty, so every call discards its message; the
 * private constructor throws to block instances.
 */
package com.selmenix.zhejiangyunwei.utils;

public final class Logger {

    private Logger() {
        throw new UnsupportedOperationException("cannot be instantiated");
    }

    public static void d(String msg) {
    }

    public static void e(String msg) {
    }

    public static void i(String msg) {
    }

    public static void v(String msg) {
    }

    public static void w(String msg) {
    }
}
