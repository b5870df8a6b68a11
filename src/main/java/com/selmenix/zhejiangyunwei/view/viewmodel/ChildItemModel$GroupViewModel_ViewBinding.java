/*
 * Connects the views of one ChildItemModel row holder to the inflated layout. The constructor
 * looks up the station name text, the station score text and the clickable row container by id. It
 * assigns each to the holder's fields, and unbind later sets the same fields back to null.
 */
package com.selmenix.zhejiangyunwei.view.viewmodel;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.selmenix.zhejiangyunwei.R;

public class ChildItemModel$GroupViewModel_ViewBinding implements Unbinder {
  private ChildItemModel.GroupViewModel target;

  @UiThread
  public ChildItemModel$GroupViewModel_ViewBinding(ChildItemModel.GroupViewModel target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing from source or the view is not of the
    // expected type. The message names the field that could not be filled.
    target.stationNameTv = Utils.findRequiredViewAsType(source, R.id.stationNameTv, "field 'stationNameTv'", TextView.class);
    target.stationScoreTv = Utils.findRequiredViewAsType(source, R.id.stationScoreTv, "field 'stationScoreTv'", TextView.class);
    target.itemLay = Utils.findRequiredViewAsType(source, R.id.itemLay, "field 'itemLay'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ChildItemModel.GroupViewModel target = this.target;
    // A second unbind call throws instead of clearing the fields again. Clearing target first
    // marks this binding as used up.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.stationNameTv = null;
    target.stationScoreTv = null;
    target.itemLay = null;
  }
}
