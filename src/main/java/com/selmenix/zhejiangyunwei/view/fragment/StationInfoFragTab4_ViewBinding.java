/*
 * Binds StationInfoFragTab4's six view fields to the views with matching ids under the given root
 * view, and clears them again. The constructor fills each field with ButterKnife's required-view
 * lookup, which fails for a missing id or a wrong type and names the quoted field in its message.
 * unbind nulls the fields and the stored target, so it succeeds once, and a second call throws
 * IllegalStateException.
 */
package com.selmenix.zhejiangyunwei.view.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.selmenix.zhejiangyunwei.R;
import com.netease.hearttouch.htrefreshrecyclerview.HTRefreshRecyclerView;

public class StationInfoFragTab4_ViewBinding implements Unbinder {
  private StationInfoFragTab4 target;

  @UiThread
  public StationInfoFragTab4_ViewBinding(StationInfoFragTab4 target, View source) {
    this.target = target;

    target.searchEdit = Utils.findRequiredViewAsType(source, R.id.searchEdit, "field 'searchEdit'", EditText.class);
    target.clear = Utils.findRequiredViewAsType(source, R.id.clear, "field 'clear'", ImageView.class);
    target.topLayout = Utils.findRequiredViewAsType(source, R.id.topLayout, "field 'topLayout'", LinearLayout.class);
    // line is declared as a plain View, so it is looked up without a type cast.
    target.line = Utils.findRequiredView(source, R.id.line, "field 'line'");
    target.empty = Utils.findRequiredViewAsType(source, R.id.empty, "field 'empty'", TextView.class);
    target.mHTRefreshRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'mHTRefreshRecyclerView'", HTRefreshRecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    StationInfoFragTab4 target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the fields is what makes a repeated unbind throw.
    this.target = null;

    target.searchEdit = null;
    target.clear = null;
    target.topLayout = null;
    target.line = null;
    target.empty = null;
    target.mHTRefreshRecyclerView = null;
  }
}
