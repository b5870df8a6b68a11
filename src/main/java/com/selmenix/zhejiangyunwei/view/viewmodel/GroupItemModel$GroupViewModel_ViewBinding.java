/*
 * Connects one GroupItemModel holder to its inflated layout by finding the group name text view
 * and storing it in the holder. unbind later clears that field and this binding's reference.
 */
package com.selmenix.zhejiangyunwei.view.viewmodel;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.selmenix.zhejiangyunwei.R;

public class GroupItemModel$GroupViewModel_ViewBinding implements Unbinder {
  private GroupItemModel.GroupViewModel target;

  @UiThread
  public GroupItemModel$GroupViewModel_ViewBinding(GroupItemModel.GroupViewModel target, View source) {
    this.target = target;

    // Throws if the id is absent from source or is not a TextView.
    target.groupNameTv = Utils.findRequiredViewAsType(source, R.id.groupNameTv, "field 'groupNameTv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GroupItemModel.GroupViewModel target = this.target;
    // Calling unbind twice throws, because the first call nulls target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.groupNameTv = null;
  }
}
