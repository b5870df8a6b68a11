/*
 * Sits in the OkHttp chain and sends each request through request(), so it carries the current
 * user's access token, then checks the reply. A 401 enters a block locked on the class object.
 * There the call either replays with a token another thread already stored, or builds a separate
 * Retrofit stack through client() and runs refreshToken synchronously. currentUser is the shared
 * state: its token is read when sending, compared under the lock and replaced after a successful
 * refresh.
 */
package com.selmenix.zhejiangyunwei.internal.net;

import android.content.Context;
import android.support.annotation.NonNull;

import com.google.gson.Gson;
import com.selmenix.zhejiangyunwei.app.AppConfig;
import com.selmenix.zhejiangyunwei.entity.Token;
import com.selmenix.zhejiangyunwei.libs.ApiEndpoint;
import com.selmenix.zhejiangyunwei.libs.CurrentUserType;
import com.selmenix.zhejiangyunwei.libs.Logout;
import com.selmenix.zhejiangyunwei.utils.ApplicationUtils;

import java.io.IOException;

import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Adds the bearer token to every request. On a 401 it refreshes the token once and replays the
 * request with the new token; calls that get a 401 together share one refresh. If the refresh
 * fails, it logs out and opens the login screen.
 */
public class ApiRequestInterceptor implements Interceptor {
    private final CurrentUserType currentUser;
    private final String endpoint;
    private final Context context;
    private final Logout logout;
    private ApiEndpoint apiEndpoint;
    private final HttpLoggingInterceptor httpLoggingInterceptor;
    private final Gson gson;

    public ApiRequestInterceptor(@NonNull CurrentUserType currentUser, @NonNull String endpoint,
                                 @NonNull Context context, @NonNull Logout logout,
                                 @NonNull ApiEndpoint apiEndpoint, @NonNull HttpLoggingInterceptor httpLoggingInterceptor,
                                 @NonNull Gson gson) {
        this.currentUser = currentUser;
        this.endpoint = endpoint;
        this.context = context;
        this.logout = logout;
        this.apiEndpoint = apiEndpoint;
        this.httpLoggingInterceptor = httpLoggingInterceptor;
        this.gson = gson;
    }

    @Override
    public Response intercept(@NonNull Chain chain) throws IOException {

        // request() reads the token at send time, so a call queued behind a refresh leaves with
        // the newest token.
        Response response = chain.proceed(request(chain.request()));
        if (response.code() == 401) {//token过期
            // One refresh at a time: a call that waited here while another renewed the token is
            // replayed with the new token instead of refreshing again with a used refresh token.
            synchronized (ApiRequestInterceptor.class) {
                String sent = response.request().header("Authorization");
                // Example: calls A and B both send T1 and get 401. A refreshes to T2 while B
                // waits. B then sees "Bearer T2" differ from the "Bearer T1" it sent and only
                // replays.
                if (currentUser.exists() && !("Bearer " + currentUser.getAccessToken()).equals(sent)) {
                    return chain.proceed(response.request().newBuilder()
                            .header("Authorization", "Bearer " + currentUser.getAccessToken()).build());
                }
                try {
                    //获取新的token
                    retrofit2.Response<Token> tokenResponse
                            = client().refreshToken("Bearer " + currentUser.getAccessToken(), currentUser.getRefreshToken()).execute();
                    // Retrofit leaves body() null for non-2xx replies, so the null check also
                    // covers server errors.
                    Token token = tokenResponse.body();

                    //刷新token失败
                    if (tokenResponse.code() != 200 || null == token || token.ret() == AppConfig.RET_ERROR) {//刷新token失败，重新登录
                        // The session is cleared before login opens, and the caller still receives
                        // the original 401 so its own error path runs.
                        logout.execute();
                        ApplicationUtils.startLoginActivity(context);
                        return response;
                    }
                    // Stored before the replay so threads waiting on the lock see the new token at
                    // the header comparison; the refresh token is replaced with the one the reply
                    // carries.
                    currentUser.refreshToken(token.token(), token.newRefreshTokenStr());

                    Request newRequest=response.request().newBuilder().header("Authorization", "Bearer " + token.token()).build();
                    // chain.proceed runs only the rest of the chain, not this interceptor, so a
                    // second 401 on the replay comes back unchanged.
                    return  chain.proceed(newRequest);

                } catch (Exception e) {
                    // Any exception here, including an IOException from the replay, logs the user
                    // out, and control then falls through to return the first 401.
                    e.printStackTrace();
                    logout.execute();
                    ApplicationUtils.startLoginActivity(context);

                }
            }
        }
        return response;
    }

    /**
     * header() replaces any Authorization already on the request; with no current user the request
     * goes out unchanged.
     */
    private Request request(@NonNull final Request request) {
        Request.Builder newRequest = request.newBuilder();

        if (currentUser.exists()) {
            newRequest.header("Authorization", "Bearer " + currentUser.getAccessToken());
        }

        return newRequest.build();
    }
    private HttpUrl url(@NonNull final HttpUrl url) {
        HttpUrl.Builder newUrl = url.newBuilder();

        if (currentUser.exists()) {
            newUrl.setQueryParameter("Authorization", "Bearer " + currentUser.getAccessToken());
        }

        return newUrl.build();
    }

    private ApiClientType client() {
        // Only the logging interceptor is added, so the refresh call does not pass back through
        // this class and a 401 on it cannot start a nested refresh while the lock is held.
        Retrofit retrofit = new Retrofit.Builder()
                .client(new OkHttpClient.Builder().addInterceptor(httpLoggingInterceptor).build())
                .baseUrl(apiEndpoint.url())
                .addConverterFactory(GsonConverterFactory.create(gson))
                .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
                .build();

        return new ApiClient(retrofit.create(ApiService.class),gson);
    }


}
