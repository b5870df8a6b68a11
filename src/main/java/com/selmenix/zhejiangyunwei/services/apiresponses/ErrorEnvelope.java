/*
 * Server error payload type that exposes msg and ret and creates instances through the generated
 * builder. It also pulls the envelope out of a Throwable when that throwable is an ApiException.
 */
package com.selmenix.zhejiangyunwei.services.apiresponses;

import android.os.Parcelable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.selmenix.zhejiangyunwei.libs.qualifiers.AutoGson;
import com.selmenix.zhejiangyunwei.services.ApiException;

/**
 * 错误信息
 */
@AutoGson
public abstract class ErrorEnvelope implements Parcelable {
    public static @NonNull
    Builder builder() {
        return new $AutoValue_ErrorEnvelope.Builder();
    }

    /**
     * Returns null for any throwable that is not an ApiException, including a plain
     * ResponseException, so callers must handle null.
     */
    public static @Nullable
    ErrorEnvelope fromThrowable(final @NonNull Throwable e) {
        if (e instanceof ApiException) {
            final ApiException apiException = (ApiException) e;
            return apiException.errorEnvelope();
        }
        return null;
    }

    @NonNull
    public abstract String msg();

    @NonNull
    public abstract int ret();


    public @Nullable
    String errorMessage() {
        if (msg() == null) {
            return null;
        }
        return msg();
    }

    /**
     * Both msg and ret must be set before build, or the generated builder throws
     * IllegalStateException.
     */
    public abstract static class Builder {
        public abstract @NonNull
        ErrorEnvelope build();

        public abstract @NonNull
        Builder msg(final @NonNull String __);

        public abstract @NonNull
        Builder ret(final @NonNull int __);

    }
}
