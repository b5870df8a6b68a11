/*
 * Declares an abstract value with two nullable token strings, an int ret and a required msg,
 * implemented by AutoValue_Token.
 */
package com.selmenix.zhejiangyunwei.entity;

import android.support.annotation.Nullable;

import com.selmenix.zhejiangyunwei.libs.qualifiers.AutoGson;

@AutoGson
public abstract class Token {

    @Nullable
    public abstract String newRefreshTokenStr();
    @Nullable
    public abstract String token();
    public abstract int ret();
    public abstract String msg();

}
