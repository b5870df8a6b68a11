/*
 * Unchecked exception that keeps the Retrofit response behind a failed call, so handlers can
 * inspect it; ApiException extends it to add the server's error envelope.
 */
package com.selmenix.zhejiangyunwei.services;

import android.support.annotation.NonNull;

import retrofit2.Response;

/**
 * 异常
 */

public class ResponseException extends RuntimeException {
    private final Response response;

    public ResponseException(final @NonNull Response response) {
        this.response = response;
    }

    public @NonNull
    Response response() {
        return this.response;
    }
}
