/*
 * Immutable value holding the server message and return code, with value equality and a builder
 * that refuses to build until both fields are set. The builder returns the concrete
 * AutoValue_ErrorEnvelope subclass, which adds Parcel support on top of these fields.
 */
package com.selmenix.zhejiangyunwei.services.apiresponses;

import android.support.annotation.NonNull;

abstract class $AutoValue_ErrorEnvelope extends ErrorEnvelope {
  private final String msg;
  private final int ret;

  $AutoValue_ErrorEnvelope(
      String msg,
      int ret) {
    // msg is required, and a null here throws at construction, so msg() never returns null.
    if (msg == null) {
      throw new NullPointerException("Null msg");
    }
    this.msg = msg;
    this.ret = ret;
  }

  @NonNull
  @Override
  public String msg() {
    return msg;
  }

  @NonNull
  @Override
  public int ret() {
    return ret;
  }

  @Override
  public String toString() {
    return "ErrorEnvelope{"
        + "msg=" + msg
        + ", "
        + "ret=" + ret
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof ErrorEnvelope) {
      ErrorEnvelope that = (ErrorEnvelope) o;
      return (this.msg.equals(that.msg()))
           && (this.ret == that.ret());
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h = 1;
    // Each field is mixed in by multiplying the running hash and XORing in the field's hash, so
    // two envelopes that are equal in msg and ret get equal hashes.
    h *= 1000003;
    h ^= this.msg.hashCode();
    h *= 1000003;
    h ^= this.ret;
    return h;
  }

  static final class Builder extends ErrorEnvelope.Builder {
    private String msg;
    /**
     * Boxed so that null can mark ret as never set, which build checks.
     */
    private Integer ret;
    Builder() {
    }
    Builder(ErrorEnvelope source) {
      this.msg = source.msg();
      this.ret = source.ret();
    }
    @Override
    public ErrorEnvelope.Builder msg(String msg) {
      this.msg = msg;
      return this;
    }
    @Override
    public ErrorEnvelope.Builder ret(int ret) {
      this.ret = ret;
      return this;
    }
    @Override
    public ErrorEnvelope build() {
      // Collects the name of every unset field; with neither field set, the message ends in " msg
      // ret".
      String missing = "";
      if (this.msg == null) {
        missing += " msg";
      }
      if (this.ret == null) {
        missing += " ret";
      }
      if (!missing.isEmpty()) {
        throw new IllegalStateException("Missing required properties:" + missing);
      }
      return new AutoValue_ErrorEnvelope(
          this.msg,
          this.ret);
    }
  }

}
