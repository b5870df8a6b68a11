package com.selmenix.zhejiangyunwei.libs;

import android.support.annotation.NonNull;

/**
 * The API's base address. PRODUCTION's address is the Java system property "api.endpoint", read
 * when the address is asked for, and "https://www.service.example/" when it is not set. It must
 * end with "/".
 */
public final class ApiEndpoint {
    public static final ApiEndpoint PRODUCTION = new ApiEndpoint(null);

    private final String url;

    private ApiEndpoint(final String url) {
        this.url = url;
    }

    public static @NonNull ApiEndpoint from(final @NonNull String url) {
        return url.equals(PRODUCTION.url()) ? PRODUCTION : new ApiEndpoint(url);
    }

    public @NonNull String url() {
        return url != null ? url : System.getProperty("api.endpoint", "https://www.service.example/");
    }
}
