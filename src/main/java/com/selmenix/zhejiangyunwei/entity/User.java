/*
 * Wraps a single name, and instances come from create, which builds an AutoValue_User.
 */
package com.selmenix.zhejiangyunwei.entity;

import com.selmenix.zhejiangyunwei.libs.qualifiers.AutoGson;

@AutoGson
public abstract class User {
    public static User create(String name) {
        return new AutoValue_User(name);
    }

    public abstract String name();
}
