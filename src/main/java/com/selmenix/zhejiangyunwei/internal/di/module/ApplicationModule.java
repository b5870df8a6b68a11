/*
 * Builds the app-wide object graph: the application context, default SharedPreferences, a
 * configured Gson, the HTTP stack, and the user and environment objects built on them. Requests go
 * from ApiClient through the Retrofit ApiService, over an OkHttpClient whose ApiRequestInterceptor
 * is handed the current user, the endpoint and Logout. Every binding here is @Singleton, so each
 * is built once per component that installs this module and then shared. That includes Gson, which
 * feeds Retrofit, CurrentUser, the interceptor and Environment alike. Dagger orders construction
 * from these parameters, so a provider that came to depend on one of its own dependents would fail
 * the build as a cycle.
 */
package com.selmenix.zhejiangyunwei.internal.di.module;

import android.annotation.SuppressLint;
import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.support.annotation.NonNull;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.selmenix.zhejiangyunwei.LsApplication;
import com.selmenix.zhejiangyunwei.UIThread;
import com.selmenix.zhejiangyunwei.domain.executor.JobExecutor;
import com.selmenix.zhejiangyunwei.domain.executor.PostExecutionThread;
import com.selmenix.zhejiangyunwei.domain.executor.ThreadExecutor;
import com.selmenix.zhejiangyunwei.internal.net.ApiClient;
import com.selmenix.zhejiangyunwei.internal.net.ApiClientType;
import com.selmenix.zhejiangyunwei.internal.net.ApiRequestInterceptor;
import com.selmenix.zhejiangyunwei.internal.net.ApiService;
import com.selmenix.zhejiangyunwei.internal.net.HeadInterceptor;
import com.selmenix.zhejiangyunwei.internal.net.TokenAuthenticator;
import com.selmenix.zhejiangyunwei.libs.ApiEndpoint;
import com.selmenix.zhejiangyunwei.libs.AutoValueAdapterFactory;
import com.selmenix.zhejiangyunwei.libs.CurrentUser;
import com.selmenix.zhejiangyunwei.libs.CurrentUserType;
import com.selmenix.zhejiangyunwei.libs.DateTimeTypeConverter;
import com.selmenix.zhejiangyunwei.libs.Environment;
import com.selmenix.zhejiangyunwei.libs.Logout;
import com.selmenix.zhejiangyunwei.libs.preferences.StringPreference;
import com.selmenix.zhejiangyunwei.libs.preferences.StringPreferenceType;
import com.selmenix.zhejiangyunwei.libs.qualifiers.AccessTokenPreference;
import com.selmenix.zhejiangyunwei.libs.qualifiers.ApiEndpointPreference;
import com.selmenix.zhejiangyunwei.libs.qualifiers.ApiRetrofit;
import com.selmenix.zhejiangyunwei.libs.qualifiers.RefreshTokenPreference;
import com.selmenix.zhejiangyunwei.libs.qualifiers.UserPreference;

import dagger.Module;
import dagger.Provides;

import java.security.SecureRandom;
import java.security.cert.CertificateException;
import java.security.cert.X509Certificate;

import javax.inject.Singleton;
import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSession;
import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.TrustManager;
import javax.net.ssl.X509TrustManager;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import org.joda.time.DateTime;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

import rx.Scheduler;
import rx.schedulers.Schedulers;

@Module
public class ApplicationModule {

    /**
     * The application instance this module serves. It backs both the Context and the Application
     * bindings and the default SharedPreferences.
     */
    private final LsApplication lsApplication;

    public ApplicationModule(LsApplication application) {
        this.lsApplication = application;
    }

    @Provides
    @Singleton
    Context provideApplicationContext() {
        // Context and Application resolve to the same object. Anything injected with this Context
        // holds the application, never an activity.
        return lsApplication;
    }

    @Provides
    @Singleton
    Application provideApplication() {
        return lsApplication;
    }

    //SharePerferder
    @Provides
    @Singleton
    SharedPreferences provideSharePreferences() {
        // Each StringPreference below is built on this one SharedPreferences instance with its own
        // key: "access_token", "refresh_token", "user" and "api_endpoint". A new preference needs
        // a key outside that list, or the two would overwrite each other.
        return PreferenceManager.getDefaultSharedPreferences(lsApplication);
    }

    //Gson
    @Provides
    @Singleton
    Gson provideGson() {
        // DateTime values go through DateTimeTypeConverter, and other types through the AutoValue
        // adapter factory. Pretty printing makes serialized output indented, multi-line JSON, and
        // that includes request bodies Retrofit writes through GsonConverterFactory.
        return new GsonBuilder()
                .registerTypeAdapter(DateTime.class, new DateTimeTypeConverter())
                .registerTypeAdapterFactory(new AutoValueAdapterFactory())
                .setPrettyPrinting()
                .create();
    }

    // ApiClient
    @Provides
    @Singleton
    @NonNull ApiClientType provideApiClientType(final @NonNull ApiService service, final @NonNull Gson gson) {
        // ApiClient receives the same configured Gson instance that the Retrofit converter uses,
        // so both apply the same type adapters.
        return new ApiClient(service,gson);
    }

    //Retrofit
    @Provides
    @Singleton
    @NonNull
    ApiService provideApiService(final @NonNull @ApiRetrofit Retrofit retrofit) {
        // Retrofit builds a runtime proxy for the ApiService interface. Each call to one of its
        // methods becomes an HTTP request on the OkHttpClient of the @ApiRetrofit instance.
        return retrofit.create(ApiService.class);
    }

    @Provides
    @Singleton
    @ApiRetrofit
    @NonNull Retrofit provideApiRetrofit(final @NonNull Gson gson, final @NonNull OkHttpClient okHttpClient) {
        // Retrofit requires the base URL to end with "/", and relative paths in ApiService resolve
        // against it. The base is ApiEndpoint.PRODUCTION's address: the system property
        // "api.endpoint", else "https://www.service.example/". The stored preference is not read.
        return createRetrofit(ApiEndpoint.PRODUCTION.url(), gson, okHttpClient);
    }

    /**
     * With RxJavaCallAdapterFactory added, ApiService methods can return rx Observables.
     * GsonConverterFactory turns response bodies into the declared return types using the shared
     * Gson.
     */
    private @NonNull Retrofit createRetrofit(final @NonNull String baseUrl, final @NonNull Gson gson,
                                             final @NonNull OkHttpClient okHttpClient) {
        return new Retrofit.Builder()
                .client(okHttpClient)
                .baseUrl(baseUrl)
                .addConverterFactory(GsonConverterFactory.create(gson))
                .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
                .build();
    }


    @SuppressLint("TrulyRandom")
    private static SSLSocketFactory createSSLSocketFactory() {
        SSLSocketFactory ssfFactory = null;
        try {
            SSLContext sc = SSLContext.getInstance("TLS");
            sc.init(null, new TrustManager[]{new TrustAllManager()},
                    new SecureRandom());
            ssfFactory = sc.getSocketFactory();
        } catch (Exception ignored) {
        }

        return ssfFactory;
    }

    private static class TrustAllManager implements X509TrustManager {
        @Override
        public void checkClientTrusted(X509Certificate[] chain, String authType)
                throws CertificateException {
        }

        @Override
        public void checkServerTrusted(X509Certificate[] chain, String authType)
                throws CertificateException {
        }

        @Override
        public X509Certificate[] getAcceptedIssuers() {
            return new X509Certificate[0];
        }
    }

    private static class TrustAllHostnameVerifier implements HostnameVerifier {
        @Override
        public boolean verify(String hostname, SSLSession session) {
            return true;
        }
    }

    @Provides
    @Singleton
    @NonNull OkHttpClient provideOkHttpClient(final @NonNull TokenAuthenticator authenticator,
                                              final @NonNull HttpLoggingInterceptor httpLoggingInterceptor,
                                              final @NonNull ApiRequestInterceptor apiRequestInterceptor,
                                              final @NonNull HeadInterceptor headInterceptor) {


        // Starting from a default OkHttpClient keeps OkHttp's default timeouts, connection pool
        // and dispatcher.
        final OkHttpClient.Builder client = new OkHttpClient().newBuilder();
        // As an application interceptor, ApiRequestInterceptor runs once per call, before any
        // redirects or retries, and sees every request Retrofit issues on this client.
        client.addInterceptor(apiRequestInterceptor);
        return client.build();
    }

    @Provides
    @Singleton
    @NonNull
    TokenAuthenticator provideTokenAuthenticator(final @NonNull Context context) {
        return new TokenAuthenticator(context);
    }

    @Provides
    @Singleton
    @NonNull
    HeadInterceptor provideWebHeadRequestInterceptor() {
        return new HeadInterceptor();
    }

    @Provides
    @Singleton
    @NonNull
    HttpLoggingInterceptor provideHttpLoggingInterceptor() {
        final HttpLoggingInterceptor httpLoggingInterceptor = new HttpLoggingInterceptor();
        // BODY level logs request and response lines, headers and full bodies. Printing a body
        // requires buffering it in memory.
        httpLoggingInterceptor.setLevel(HttpLoggingInterceptor.Level.BODY);

        return httpLoggingInterceptor;
    }

    @Provides
    @Singleton
    Scheduler provideScheduler() {
        // RxJava's computation scheduler is a fixed pool sized to the CPU count. It suits
        // CPU-bound work rather than blocking I/O, and it is the scheduler that Environment passes
        // on.
        return Schedulers.computation();
    }

    @Provides
    @Singleton
    CurrentUserType provideCurrentUser(final @AccessTokenPreference @NonNull StringPreferenceType accessTokenPreference,
                                       final @RefreshTokenPreference @NonNull StringPreferenceType refreshTokenPreference,
                                       final @NonNull Gson gson,
                                       final @UserPreference @NonNull StringPreferenceType userPreference) {

        // Each qualifier selects a different stored key: access_token, refresh_token and user.
        // Swapping two of the annotations here would still compile but would mix up the stored
        // values.
        return new CurrentUser(accessTokenPreference, refreshTokenPreference, gson, userPreference);
    }


    @Provides
    @Singleton
    Logout provideLogout(final @NonNull CurrentUserType currentUser) {
        // Logout acts on the same singleton CurrentUserType that ApiRequestInterceptor and
        // Environment receive.
        return new Logout(currentUser);
    }

    @Provides
    @Singleton
    @NonNull
    ApiRequestInterceptor provideApiRequestInterceptor(final @NonNull CurrentUserType currentUser,
                                                       final @NonNull ApiEndpoint apiEndpoint,
                                                       final @NonNull Context context,
                                                       final @NonNull Logout logout,
                                                       final @NonNull ApiEndpoint api,
                                                       final @NonNull HttpLoggingInterceptor loggingInterceptor,
                                                       final @NonNull Gson gson) {

        // apiEndpoint.url() is read once, here, and passed as a string. The same singleton
        // ApiEndpoint is also passed whole as api, so both describe the endpoint chosen from the
        // stored preference when this interceptor was first built.
        return new ApiRequestInterceptor(currentUser, apiEndpoint.url(), context, logout, api,loggingInterceptor, gson);
    }

    @Provides
    @Singleton
    ApiEndpoint provideApiEndpoint(final @ApiEndpointPreference @NonNull StringPreferenceType apiEndpointPreference) {
        // The endpoint is parsed from the value stored under "api_endpoint" when this singleton is
        // first created. A later change to that preference does not reach it while the component
        // lives.
        return ApiEndpoint.from(apiEndpointPreference.get());
    }


    @AccessTokenPreference
    @Provides
    @Singleton
    @NonNull
    StringPreferenceType provideAccessTokenPreference(final @NonNull SharedPreferences sharedPreferences) {

        return new StringPreference(sharedPreferences, "access_token");
    }

    @RefreshTokenPreference
    @Provides
    @Singleton
    @NonNull
    StringPreferenceType provideRefreshTokenPreference(final @NonNull SharedPreferences sharedPreferences) {

        return new StringPreference(sharedPreferences, "refresh_token");
    }

    @UserPreference
    @Provides
    @Singleton
    @NonNull StringPreferenceType provideUserPreference(final @NonNull SharedPreferences sharedPreferences) {

        return new StringPreference(sharedPreferences, "user");
    }


    @ApiEndpointPreference
    @Provides
    @Singleton
    @NonNull StringPreferenceType provideApiEndpointPreference(final @NonNull SharedPreferences sharedPreferences) {

        // Unlike the other three StringPreferences, this one also receives
        // ApiEndpoint.PRODUCTION.url(), the same address Retrofit uses as its base URL.
        return new StringPreference(sharedPreferences, "api_endpoint",
                ApiEndpoint.PRODUCTION.url());
    }

    @Provides
    @Singleton
    PostExecutionThread providePostExecutionThread(UIThread uiThread) {
        // Callers depend only on the PostExecutionThread interface and receive whatever UIThread
        // instance Dagger supplies for it.
        return uiThread;
    }

    @Provides
    @Singleton
    ThreadExecutor provideThreadExecutor(JobExecutor jobExecutor) {
        // Every request for ThreadExecutor gets the one JobExecutor instance held by this
        // singleton binding.
        return jobExecutor;
    }


    @Provides
    @Singleton
    Environment provideEnvironment(final @NonNull SharedPreferences sharedPreferences,
            final @NonNull CurrentUserType currentUser,
            final @NonNull ApiClientType apiClient,
            final @NonNull Gson gson,
            final @NonNull Scheduler scheduler) {
        // Environment bundles shared singletons into one value. It holds the same Gson, ApiClient,
        // CurrentUser and SharedPreferences instances injected elsewhere, not copies built for it.
        return Environment.builder()
                .sharedPreferences(sharedPreferences)
                .gson(gson)
                .apiClient(apiClient)
                .currentUser(currentUser)
                .scheduler(scheduler)
                .build();
    }
}
