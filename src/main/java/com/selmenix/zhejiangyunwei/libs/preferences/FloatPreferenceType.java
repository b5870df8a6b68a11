/*
 * Contract for one stored float: read, check presence, write, remove.
 */
package com.selmenix.zhejiangyunwei.libs.preferences;

public interface FloatPreferenceType {
  float get();

  boolean isSet();

  void set(final float value);

  void delete();
}
