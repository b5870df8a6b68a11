/*
 * Runtime exception that carries both the parsed server error envelope and the Retrofit response
 * that produced it; ErrorEnvelope.fromThrowable reads the envelope back out of it.
 */
package com.selmenix.zhejiangyunwei.services;

import android.support.annotation.NonNull;

import com.selmenix.zhejiangyunwei.services.apiresponses.ErrorEnvelope;

import retrofit2.Response;

/**
 * 服务端异常
 */

public class ApiException extends ResponseException {
    private final ErrorEnvelope errorEnvelope;

    public ApiException(final @NonNull ErrorEnvelope errorEnvelope, final @NonNull Response response) {
        super(response);
        this.errorEnvelope = errorEnvelope;
    }

    public @NonNull
    ErrorEnvelope errorEnvelope() {
        return this.errorEnvelope;
    }
}
