/*
 * Wires the views of a StationPositionModifyFrag to its fields and clears them again. The
 * constructor looks up five views in the given root and casts each one to its field type, and
 * unbind nulls them. Every lookup is required, so a layout that lacks any of these ids fails in
 * the constructor, not later when the field is used.
 */
package com.selmenix.zhejiangyunwei.view.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.selmenix.zhejiangyunwei.R;

public class StationPositionModifyFrag_ViewBinding implements Unbinder {
  private StationPositionModifyFrag target;

  @UiThread
  public StationPositionModifyFrag_ViewBinding(StationPositionModifyFrag target, View source) {
    this.target = target;

    target.stationNameTv = Utils.findRequiredViewAsType(source, R.id.stationNameTv, "field 'stationNameTv'", TextView.class);
    target.stationAddrTv = Utils.findRequiredViewAsType(source, R.id.stationAddrTv, "field 'stationAddrTv'", TextView.class);
    target.btnSubmit = Utils.findRequiredViewAsType(source, R.id.btnSubmit, "field 'btnSubmit'", Button.class);
    target.coordinatorLayout = Utils.findRequiredViewAsType(source, R.id.coordinatorLayout, "field 'coordinatorLayout'", LinearLayout.class);
    // The view is found under the id recyclerView but stored in imageRecycleView, so the layout id
    // and the field name differ.
    target.imageRecycleView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'imageRecycleView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    StationPositionModifyFrag target = this.target;
    // A second unbind fails here, because the target reference is dropped before the fields are
    // cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.stationNameTv = null;
    target.stationAddrTv = null;
    target.btnSubmit = null;
    target.coordinatorLayout = null;
    target.imageRecycleView = null;
  }
}
