/*
 * Collects the application-wide objects, such as the API client and the current user, into one
 * object that presenters are built from. Callers get a Builder from builder(), chain its setters
 * in any order, then call build(), whose private constructor copies each of the five builder
 * fields into a final field. build() checks nothing, so any setter left uncalled leaves that field
 * null. Setting the Builder again after build() does not change an Environment already built.
 */
package com.selmenix.zhejiangyunwei.libs;

import android.content.SharedPreferences;

import com.google.gson.Gson;
import com.selmenix.zhejiangyunwei.internal.net.ApiClientType;

import rx.Scheduler;

/**
 * The application-wide objects the presenters are built from.
 */
public final class Environment {
    private final SharedPreferences sharedPreferences;
    private final Gson gson;
    private final ApiClientType apiClient;
    private final CurrentUserType currentUser;
    private final Scheduler scheduler;

    /**
     * Private, so an Environment comes only from Builder.build(). Each builder field is read once
     * here, so a later setter call on the same Builder affects only the next build().
     */
    private Environment(final Builder builder) {
        this.sharedPreferences = builder.sharedPreferences;
        this.gson = builder.gson;
        this.apiClient = builder.apiClient;
        this.currentUser = builder.currentUser;
        this.scheduler = builder.scheduler;
    }

    public static Builder builder() {
        return new Builder();
    }

    public ApiClientType apiClient() {
        return apiClient;
    }

    public CurrentUserType currentUser() {
        return currentUser;
    }

    public static final class Builder {
        private SharedPreferences sharedPreferences;
        private Gson gson;
        private ApiClientType apiClient;
        private CurrentUserType currentUser;
        private Scheduler scheduler;

        public Builder sharedPreferences(final SharedPreferences sharedPreferences) {
            this.sharedPreferences = sharedPreferences;
            return this;
        }

        public Builder gson(final Gson gson) {
            this.gson = gson;
            return this;
        }

        public Builder apiClient(final ApiClientType apiClient) {
            this.apiClient = apiClient;
            return this;
        }

        public Builder currentUser(final CurrentUserType currentUser) {
            this.currentUser = currentUser;
            return this;
        }

        public Builder scheduler(final Scheduler scheduler) {
            this.scheduler = scheduler;
            return this;
        }

        public Environment build() {
            return new Environment(this);
        }
    }
}
