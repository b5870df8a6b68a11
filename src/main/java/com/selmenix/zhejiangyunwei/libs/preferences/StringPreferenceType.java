/*
 * Contract for one stored string: read, check presence, write, remove.
 */
package com.selmenix.zhejiangyunwei.libs.preferences;

public interface StringPreferenceType {
  String get();

  boolean isSet();

  void set(final String value);

  void delete();
}
