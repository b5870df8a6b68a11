/*
 * Contract for one stored boolean: read, check presence, write, remove.
 */
package com.selmenix.zhejiangyunwei.libs.preferences;

public interface BooleanPreferenceType {
  boolean get();

  boolean isSet();

  void set(final boolean value);

  void delete();
}
