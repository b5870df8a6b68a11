/*
 * Links NearPileFrag's four view fields to views in an inflated layout and detaches them again.
 * The constructor looks each view up by id under source and stores it in the fragment. unbind
 * clears the same fields and can run only once per binding.
 */
package com.selmenix.zhejiangyunwei.view.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.selmenix.zhejiangyunwei.R;
import com.netease.hearttouch.htrefreshrecyclerview.HTRefreshRecyclerView;

public class NearPileFrag_ViewBinding implements Unbinder {
  private NearPileFrag target;

  @UiThread
  public NearPileFrag_ViewBinding(NearPileFrag target, View source) {
    this.target = target;

    // Each lookup throws an exception naming the field if the id is missing under source or the
    // view is not of the requested type.
    target.searchEdit = Utils.findRequiredViewAsType(source, R.id.searchEdit, "field 'searchEdit'", EditText.class);
    target.clear = Utils.findRequiredViewAsType(source, R.id.clear, "field 'clear'", ImageView.class);
    target.empty = Utils.findRequiredViewAsType(source, R.id.empty, "field 'empty'", TextView.class);
    target.mHTRefreshRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'mHTRefreshRecyclerView'", HTRefreshRecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NearPileFrag target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the fields, so a second unbind hits the check above and throws.
    this.target = null;

    target.searchEdit = null;
    target.clear = null;
    target.empty = null;
    target.mHTRefreshRecyclerView = null;
  }
}
