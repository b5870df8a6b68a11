/*
 * Wraps one SharedPreferences key as a string value. Each method goes straight to the
 * SharedPreferences passed in, and writes use apply(), which updates the in-memory values at once
 * and saves to disk in the background.
 */
package com.selmenix.zhejiangyunwei.libs.preferences;

import android.content.SharedPreferences;
import android.support.annotation.NonNull;

public final class StringPreference implements StringPreferenceType {
  private final SharedPreferences sharedPreferences;
  private final String key;
  private final String defaultValue;

  public StringPreference(final @NonNull SharedPreferences sharedPreferences, final @NonNull String key) {
    this(sharedPreferences, key, null);
  }

  public StringPreference(final @NonNull SharedPreferences sharedPreferences, final @NonNull String key,
    final String defaultValue) {
    this.sharedPreferences = sharedPreferences;
    this.key = key;
    this.defaultValue = defaultValue;
  }

  @Override
  public String get() {
    return sharedPreferences.getString(key, defaultValue);
  }

  /**
   * Tests whether the key is present, not what it holds, so a stored empty string counts as set.
   */
  @Override
  public boolean isSet() {
    return sharedPreferences.contains(key);
  }

  @Override
  public void set(final String value) {
    sharedPreferences.edit().putString(key, value).apply();
  }

  @Override
  public void delete() {
    sharedPreferences.edit().remove(key).apply();
  }
}
