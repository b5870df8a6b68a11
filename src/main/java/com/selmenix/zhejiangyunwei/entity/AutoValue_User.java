/*
 * Immutable User holding one name, with equals, hashCode and toString based on that name only;
 * equals accepts any User whose name() is equal.
 */
package com.selmenix.zhejiangyunwei.entity;

final class AutoValue_User extends User {

  private final String name;

  AutoValue_User(
      String name) {
    // Rejecting null here lets equals and hashCode call name methods without null checks.
    if (name == null) {
      throw new NullPointerException("Null name");
    }
    this.name = name;
  }

  @Override
  public String name() {
    return name;
  }

  @Override
  public String toString() {
    return "User{"
        + "name=" + name
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof User) {
      User that = (User) o;
      return (this.name.equals(that.name()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h = 1;
    h *= 1000003;
    h ^= name.hashCode();
    return h;
  }

}
