/*
 * Turns a stream of retrofit Responses into a stream of their bodies, for use with
 * Observable.lift. A successful response passes its body on, and any other response ends the
 * stream with an error built from its error body. Completion and errors from upstream are
 * forwarded only while the downstream subscriber is still subscribed.
 */
package com.selmenix.zhejiangyunwei.libs.rx.operators;

import android.support.annotation.NonNull;

import com.google.gson.Gson;
import com.selmenix.zhejiangyunwei.services.ApiException;
import com.selmenix.zhejiangyunwei.services.ResponseException;
import com.selmenix.zhejiangyunwei.services.apiresponses.ErrorEnvelope;

import retrofit2.Response;
import rx.Observable;
import rx.Subscriber;

/**
 * Takes a retrofit Response and emits its body. An unsuccessful response becomes an error:
 * ApiException when its body parses as an ErrorEnvelope, else ResponseException.
 */
public final class ApiErrorOperator<T> implements Observable.Operator<T, Response<T>> {
  private final Gson gson;

  public ApiErrorOperator(final @NonNull Gson gson) {
    this.gson = gson;
  }

  @Override
  public Subscriber<? super Response<T>> call(final @NonNull Subscriber<? super T> subscriber) {
    // Passing subscriber to the constructor shares its subscription list, so unsubscribing
    // downstream also unsubscribes this one.
    return new Subscriber<Response<T>>(subscriber) {
      @Override
      public void onCompleted() {
        if (!subscriber.isUnsubscribed()) {
          subscriber.onCompleted();
        }
      }

      @Override
      public void onError(final @NonNull Throwable e) {
        if (!subscriber.isUnsubscribed()) {
          subscriber.onError(e);
        }
      }

      @Override
      public void onNext(final @NonNull Response<T> response) {
        if (subscriber.isUnsubscribed()) {
          return;
        }
        if (response.isSuccessful()) {
          subscriber.onNext(response.body());
          return;
        }
        // A missing, unreadable or unparsable error body is swallowed and leaves envelope null,
        // which selects ResponseException below; an envelope with a null msg takes the same path.
        ErrorEnvelope envelope = null;
        try {
          envelope = gson.fromJson(response.errorBody().string(), ErrorEnvelope.class);
        } catch (Exception ignored) {
        }
        if (envelope != null && envelope.msg() != null) {
          subscriber.onError(new ApiException(envelope, response));
        } else {
          subscriber.onError(new ResponseException(response));
        }
      }
    };
  }
}
