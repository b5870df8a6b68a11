package com.selmenix.zhejiangyunwei.libs;

import android.support.annotation.NonNull;

/**
 * Ends the session: the current user and its tokens are removed.
 */
public class Logout {
    private final CurrentUserType currentUser;

    public Logout(final @NonNull CurrentUserType currentUser) {
        this.currentUser = currentUser;
    }

    public void execute() {
        currentUser.logout();
    }
}
