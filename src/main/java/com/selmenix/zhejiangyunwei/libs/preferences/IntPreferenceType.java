/*
 * Contract for one stored int: read, check presence, write, remove.
 */
package com.selmenix.zhejiangyunwei.libs.preferences;

public interface IntPreferenceType {
  int get();

  boolean isSet();

  void set(final int value);

  void delete();
}
