/*
 * Binds StationPileMonitorFrag's refresh list, search box and clear icon from ids recyclerView,
 * searchEdit and clear. Each view is required and must be of the stated class. unbind drops all
 * three, so the fragment keeps no views after it.
 */
package com.selmenix.zhejiangyunwei.view.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.selmenix.zhejiangyunwei.R;
import com.netease.hearttouch.htrefreshrecyclerview.HTRefreshRecyclerView;

public class StationPileMonitorFrag_ViewBinding implements Unbinder {
  private StationPileMonitorFrag target;

  @UiThread
  public StationPileMonitorFrag_ViewBinding(StationPileMonitorFrag target, View source) {
    this.target = target;

    // Lookups run in order, so a missing recyclerView fails before searchEdit and clear are tried.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", HTRefreshRecyclerView.class);
    target.searchEdit = Utils.findRequiredViewAsType(source, R.id.searchEdit, "field 'searchEdit'", EditText.class);
    target.clear = Utils.findRequiredViewAsType(source, R.id.clear, "field 'clear'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    StationPileMonitorFrag target = this.target;
    // Refuses a repeated unbind instead of nulling fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.searchEdit = null;
    target.clear = null;
  }
}
