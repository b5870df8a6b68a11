/*
 * Answers OkHttp authentication challenges by resending the failed request with the static TOKEN
 * as a bearer header. Otherwise it opens the login screen and returns null, which makes OkHttp
 * hand the failing response back to the caller.
 */
package com.selmenix.zhejiangyunwei.internal.net;

import android.content.Context;
import android.support.annotation.NonNull;

import com.selmenix.zhejiangyunwei.utils.ApplicationUtils;

import java.io.IOException;

import okhttp3.Authenticator;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.Route;

public class TokenAuthenticator implements Authenticator {

    public static String REFRESH_TOKEN = "";
    public static String TOKEN = "";

    private String REFRESH_TOKEN_URL = "";

    private Context context;


    public TokenAuthenticator(@NonNull Context context) {
        this.context = context;
        REFRESH_TOKEN_URL = "https://www.charge-portal.example/cust/refreshToken";
    }

    @Override
    public Request authenticate(Route route, Response response) throws IOException {
        String url;
        try {
            url = response.request().url().toString();
            // OkHttp consults an Authenticator on 401 and 407 replies. The code > 401 test sends
            // 407 proxy challenges to login, as it does a failing refresh-token request.
            if (url.startsWith(REFRESH_TOKEN_URL) || response.code() > 401) {
                ApplicationUtils.startLoginActivity(context);
                return null;
            }
            // Replays the request with the static TOKEN, unless the request already carried it: that
            // token is stale, so the user logs in again instead of it being resent on every 401.
            if (("Bearer " + TOKEN).equals(response.request().header("Authorization"))) {
                ApplicationUtils.startLoginActivity(context);
                return null;
            }
            return response.request().newBuilder().header("Authorization", "Bearer " + TOKEN).build();

        } catch (Exception e) {
            // Any exception while inspecting the request also ends at login, with no retry.
            ApplicationUtils.startLoginActivity(context);
            return null;
        }
    }
}
