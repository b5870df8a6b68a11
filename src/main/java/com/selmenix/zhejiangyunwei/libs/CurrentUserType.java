package com.selmenix.zhejiangyunwei.libs;

import android.support.annotation.NonNull;

import com.selmenix.zhejiangyunwei.entity.User;

/**
 * The logged-in user and the token pair the API calls carry.
 */
public interface CurrentUserType {
    void login(@NonNull User user, @NonNull String accessToken, @NonNull String refreshToken);

    void logout();

    /**
     * Stores the pair the tokens call handed back.
     */
    void refreshToken(@NonNull String accessToken, @NonNull String refreshToken);

    boolean exists();

    String getAccessToken();

    String getRefreshToken();
}
