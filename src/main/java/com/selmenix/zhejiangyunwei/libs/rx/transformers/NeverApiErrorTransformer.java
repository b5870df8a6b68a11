package com.selmenix.zhejiangyunwei.libs.rx.transformers;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.selmenix.zhejiangyunwei.services.apiresponses.ErrorEnvelope;

import rx.Observable;
import rx.functions.Action1;

/**
 * Observable transformer that:
 *     - Parses the API error from any throwable thrown from upstream operator. If an error action
 *       was provided, the parsed error is passed to it, and the error is swallowed.
 *     - Re-emits any throwable that is not an API error.
 */
public final class NeverApiErrorTransformer<T> implements Observable.Transformer<T, T> {
  private final @Nullable Action1<ErrorEnvelope> errorAction;

  /**
   * Without an error action, API errors are dropped silently and the stream just completes.
   */
  protected NeverApiErrorTransformer() {
    errorAction = null;
  }

  protected NeverApiErrorTransformer(final @Nullable Action1<ErrorEnvelope> errorAction) {
    this.errorAction = errorAction;
  }

  @Override
  public @NonNull Observable<T> call(final @NonNull Observable<T> source) {
    return source
      .doOnError(e -> {
        // Runs before onErrorResumeNext, so the action sees the envelope before the error is
        // swallowed. Only non-null envelopes reach it.
        final ErrorEnvelope envelope = ErrorEnvelope.fromThrowable(e);

        if (envelope != null && this.errorAction != null) {
          this.errorAction.call(envelope);
        }
      })
      .onErrorResumeNext(e -> {
        // A throwable that is not an API error is rethrown. An API error becomes a completion with
        // no items.
        if (ErrorEnvelope.fromThrowable(e) == null) {
          return Observable.error(e);
        } else {
          return Observable.empty();
        }
      });
  }
}
