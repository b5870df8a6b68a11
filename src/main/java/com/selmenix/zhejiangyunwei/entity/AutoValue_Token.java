/*
 * Implements Token as an immutable value: the constructor stores four fields and rejects only a
 * null msg, while equals, hashCode and toString all use all four, with both token strings allowed
 * to be null.
 */
package com.selmenix.zhejiangyunwei.entity;

import android.support.annotation.Nullable;

final class AutoValue_Token extends Token {

  private final String newRefreshTokenStr;

  private final String token;

  private final int ret;

  private final String msg;

  AutoValue_Token(
      @Nullable String newRefreshTokenStr,
      @Nullable String token,
      int ret,
      String msg) {
    this.newRefreshTokenStr = newRefreshTokenStr;
    this.token = token;
    this.ret = ret;
    // msg is the only reference field that must be non-null, so equals and hashCode call its
    // methods without a null check.
    if (msg == null) {
      throw new NullPointerException("Null msg");
    }
    this.msg = msg;
  }

  @Nullable
  @Override
  public String newRefreshTokenStr() {
    return newRefreshTokenStr;
  }

  @Nullable
  @Override
  public String token() {
    return token;
  }

  @Override
  public int ret() {
    return ret;
  }

  @Override
  public String msg() {
    return msg;
  }

  @Override
  public String toString() {
    return "Token{"
        + "newRefreshTokenStr=" + newRefreshTokenStr + ", "
        + "token=" + token + ", "
        + "ret=" + ret + ", "
        + "msg=" + msg
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Compares against any Token through its accessors, so another Token subclass holding equal
    // values counts as equal.
    if (o instanceof Token) {
      Token that = (Token) o;
      return ((this.newRefreshTokenStr == null) ? (that.newRefreshTokenStr() == null) : this.newRefreshTokenStr.equals(that.newRefreshTokenStr()))
           && ((this.token == null) ? (that.token() == null) : this.token.equals(that.token()))
           && (this.ret == that.ret())
           && (this.msg.equals(that.msg()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Multiplies by 1000003 before xoring in each field, with null strings counting as 0, so field
    // order changes the result.
    int h = 1;
    h *= 1000003;
    h ^= (newRefreshTokenStr == null) ? 0 : newRefreshTokenStr.hashCode();
    h *= 1000003;
    h ^= (token == null) ? 0 : token.hashCode();
    h *= 1000003;
    h ^= ret;
    h *= 1000003;
    h ^= msg.hashCode();
    return h;
  }

}
