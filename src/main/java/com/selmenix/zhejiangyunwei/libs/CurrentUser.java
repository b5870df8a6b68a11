/*
 * Keeps the logged-in state in three string preferences. login writes the user JSON and then the
 * token pair through refreshToken, and logout deletes all three. exists() checks only the user
 * entry, so tokens left without a user still count as no user.
 */
package com.selmenix.zhejiangyunwei.libs;

import android.support.annotation.NonNull;

import com.google.gson.Gson;
import com.selmenix.zhejiangyunwei.entity.User;
import com.selmenix.zhejiangyunwei.libs.preferences.StringPreferenceType;

/**
 * Keeps the user (as Gson JSON) and both tokens in their string preferences.
 */
public class CurrentUser implements CurrentUserType {
    private final StringPreferenceType accessTokenPreference;
    private final StringPreferenceType refreshTokenPreference;
    private final Gson gson;
    private final StringPreferenceType userPreference;

    public CurrentUser(final @NonNull StringPreferenceType accessTokenPreference,
                       final @NonNull StringPreferenceType refreshTokenPreference,
                       final @NonNull Gson gson,
                       final @NonNull StringPreferenceType userPreference) {
        this.accessTokenPreference = accessTokenPreference;
        this.refreshTokenPreference = refreshTokenPreference;
        this.gson = gson;
        this.userPreference = userPreference;
    }

    @Override
    public void login(final @NonNull User user, final @NonNull String accessToken, final @NonNull String refreshToken) {
        // Serialized against the declared User type, so Gson picks the adapter for User rather
        // than for the runtime class.
        userPreference.set(gson.toJson(user, User.class));
        // The user is stored before the tokens; reusing refreshToken keeps one write path for the
        // pair.
        refreshToken(accessToken, refreshToken);
    }

    @Override
    public void logout() {
        userPreference.delete();
        accessTokenPreference.delete();
        refreshTokenPreference.delete();
    }

    @Override
    public void refreshToken(final @NonNull String accessToken, final @NonNull String refreshToken) {
        accessTokenPreference.set(accessToken);
        refreshTokenPreference.set(refreshToken);
    }

    @Override
    public boolean exists() {
        return userPreference.isSet();
    }

    @Override
    public String getAccessToken() {
        // Returns whatever the preference's get() gives, including when the token was never set or
        // was deleted by logout.
        return accessTokenPreference.get();
    }

    @Override
    public String getRefreshToken() {
        return refreshTokenPreference.get();
    }
}
