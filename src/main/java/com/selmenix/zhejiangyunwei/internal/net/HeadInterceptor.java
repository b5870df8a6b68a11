package com.selmenix.zhejiangyunwei.internal.net;

import android.content.SharedPreferences;

import java.io.IOException;

import javax.inject.Inject;

import okhttp3.Interceptor;
import okhttp3.Response;

/**
 * Built by ApplicationModule but not added to the client; it passes each request on unchanged.
 */
public class HeadInterceptor implements Interceptor {
    @Inject
    SharedPreferences sharedPreferences;

    @Override
    public Response intercept(Chain chain) throws IOException {
        return chain.proceed(chain.request());
    }
}
