/*
 * Binds StationInfoFrag's four view fields by id and sends clicks on stationAddrTv and photoTv to
 * the fragment's single onClick method, which gets the clicked view so it can tell the two apart.
 * Each listener is a ButterKnife DebouncingOnClickListener whose doClick calls target.onClick. The
 * two clickable views are also kept in view2131296770 and view2131296678, so unbind can still
 * remove their listeners after the fragment's fields are nulled. unbind can run once; a second
 * call throws IllegalStateException.
 */
package com.selmenix.zhejiangyunwei.view.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.selmenix.zhejiangyunwei.R;

public class StationInfoFrag_ViewBinding implements Unbinder {
  private StationInfoFrag target;

  private View view2131296770;

  private View view2131296678;

  @UiThread
  public StationInfoFrag_ViewBinding(final StationInfoFrag target, View source) {
    this.target = target;

    View view;
    target.stationNameTv = Utils.findRequiredViewAsType(source, R.id.stationNameTv, "field 'stationNameTv'", TextView.class);
    // The view is looked up once and reused for the field, the stored reference and the listener,
    // so all three refer to the same stationAddrTv.
    view = Utils.findRequiredView(source, R.id.stationAddrTv, "field 'stationAddrTv' and method 'onClick'");
    target.stationAddrTv = Utils.castView(view, R.id.stationAddrTv, "field 'stationAddrTv'", TextView.class);
    view2131296770 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Same steps as for stationAddrTv; photoTv's view is kept in view2131296678.
    view = Utils.findRequiredView(source, R.id.photoTv, "field 'photoTv' and method 'onClick'");
    target.photoTv = Utils.castView(view, R.id.photoTv, "field 'photoTv'", TextView.class);
    view2131296678 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.coordinatorLayout = Utils.findRequiredViewAsType(source, R.id.coordinatorLayout, "field 'coordinatorLayout'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    StationInfoFrag target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.stationNameTv = null;
    target.stationAddrTv = null;
    target.photoTv = null;
    target.coordinatorLayout = null;

    // Removing the listeners drops the anonymous listeners that hold the fragment, after which the
    // stored views are released too.
    view2131296770.setOnClickListener(null);
    view2131296770 = null;
    view2131296678.setOnClickListener(null);
    view2131296678 = null;
  }
}
