/*
 * Non-instantiable holder whose one factory returns a new ApiErrorOperator wrapping the given Gson
 * on each call.
 */
package com.selmenix.zhejiangyunwei.libs.rx.operators;

import android.support.annotation.NonNull;

import com.google.gson.Gson;

/**
 * Houses static factory methods for operators.
 */
public final class Operators {
  private Operators() {}

  public static @NonNull <T> ApiErrorOperator<T> apiError(final @NonNull Gson gson) {
    return new ApiErrorOperator<>(gson);
  }
}
