/*
 * Lets an implementer hand out the component of type C it holds.
 */
package com.selmenix.zhejiangyunwei.internal.di;

/**
 * 表示他们所拥有的组件的接口.
 */
public interface HasComponent<C> {
  C getComponent();
}
