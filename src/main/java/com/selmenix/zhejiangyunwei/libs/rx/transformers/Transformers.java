package com.selmenix.zhejiangyunwei.libs.rx.transformers;

import android.support.annotation.NonNull;

import com.selmenix.zhejiangyunwei.services.apiresponses.ErrorEnvelope;

import rx.subjects.PublishSubject;

/**
 * Factory methods for transformers.
 */
public class Transformers {

  /**
   * Will take any error envelopes and pipe them into a subject instead of producing them on error.
   * Note this will piggyback on the NeverError transformer but perform a short circuit with {@link NeverApiErrorTransformer#errorAction}.
   */
  @Deprecated
  public static <T> NeverApiErrorTransformer<T> pipeApiErrorsTo(final @NonNull PublishSubject<ErrorEnvelope> subject) {
    // Each API error envelope goes to the subject as an item, then the stream completes instead of
    // erroring. Other errors still propagate.
    return new NeverApiErrorTransformer<>(subject::onNext);
  }
}
