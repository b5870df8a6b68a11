/*
 * Binds a FaultAddFrag to its inflated layout. The constructor looks up fourteen required views by
 * id, checks each against its expected widget class and writes it into the fragment's matching
 * field. unbind() sets every one of them back to null. No listeners are attached here;
 * FaultAddFrag sets them up in processLogic.
 */
package com.selmenix.zhejiangyunwei.view.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.selmenix.zhejiangyunwei.R;

public class FaultAddFrag_ViewBinding implements Unbinder {
  private FaultAddFrag target;

  @UiThread
  public FaultAddFrag_ViewBinding(FaultAddFrag target, View source) {
    this.target = target;

    // findRequiredViewAsType throws IllegalStateException naming the field when the id is missing
    // or the view has another class. A layout that loses an id therefore fails at bind time rather
    // than later with a null field.
    target.searchEdit = Utils.findRequiredViewAsType(source, R.id.searchEdit, "field 'searchEdit'", EditText.class);
    target.scanTv = Utils.findRequiredViewAsType(source, R.id.scanTv, "field 'scanTv'", TextView.class);
    target.topLayout = Utils.findRequiredViewAsType(source, R.id.topLayout, "field 'topLayout'", LinearLayout.class);
    target.empty = Utils.findRequiredViewAsType(source, R.id.empty, "field 'empty'", TextView.class);
    target.timeTv = Utils.findRequiredViewAsType(source, R.id.timeTv, "field 'timeTv'", TextView.class);
    target.equipNameTv = Utils.findRequiredViewAsType(source, R.id.equipNameTv, "field 'equipNameTv'", TextView.class);
    target.equipNoTv = Utils.findRequiredViewAsType(source, R.id.equipNoTv, "field 'equipNoTv'", TextView.class);
    target.stationNameTv = Utils.findRequiredViewAsType(source, R.id.stationNameTv, "field 'stationNameTv'", TextView.class);
    target.btnSubmit = Utils.findRequiredViewAsType(source, R.id.btnSubmit, "field 'btnSubmit'", Button.class);
    target.detailLay = Utils.findRequiredViewAsType(source, R.id.detailLay, "field 'detailLay'", LinearLayout.class);
    target.imageRecycleView = Utils.findRequiredViewAsType(source, R.id.imageRecycleView, "field 'imageRecycleView'", RecyclerView.class);
    target.problemTv = Utils.findRequiredViewAsType(source, R.id.problemTv, "field 'problemTv'", TextView.class);
    target.faultDetailEt = Utils.findRequiredViewAsType(source, R.id.faultDetailEt, "field 'faultDetailEt'", EditText.class);
    target.writeImg = Utils.findRequiredViewAsType(source, R.id.writeImg, "field 'writeImg'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FaultAddFrag target = this.target;
    // A second unbind throws instead of repeating the clears.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields lets the old views be collected while the fragment instance lives on.
    // Code that reads these fields after unbind gets null.
    target.searchEdit = null;
    target.scanTv = null;
    target.topLayout = null;
    target.empty = null;
    target.timeTv = null;
    target.equipNameTv = null;
    target.equipNoTv = null;
    target.stationNameTv = null;
    target.btnSubmit = null;
    target.detailLay = null;
    target.imageRecycleView = null;
    target.problemTv = null;
    target.faultDetailEt = null;
    target.writeImg = null;
  }
}
