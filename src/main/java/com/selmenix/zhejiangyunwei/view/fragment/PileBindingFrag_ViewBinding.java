/*
 * Binds PileBindingFrag's six text views and routes clicks on the station name, the pile name and
 * the submit button to its onClick. Each clickable view is kept in a field so unbind can detach
 * its listener after nulling the fragment's fields. unbind throws if it is called a second time.
 */
package com.selmenix.zhejiangyunwei.view.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.selmenix.zhejiangyunwei.R;

public class PileBindingFrag_ViewBinding implements Unbinder {
  private PileBindingFrag target;

  /**
   * Station-name view, kept so unbind can remove its click listener.
   */
  private View view2131296849;

  /**
   * Pile-name view, kept so unbind can remove its click listener.
   */
  private View view2131296841;

  /**
   * Submit button, kept only for its listener, since the fragment has no field for it.
   */
  private View view2131296351;

  @UiThread
  public PileBindingFrag_ViewBinding(final PileBindingFrag target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws if its id is missing from the layout or has another type.
    target.mTvStationNo = Utils.findRequiredViewAsType(source, R.id.tv_station_number, "field 'mTvStationNo'", TextView.class);
    target.mTvTime = Utils.findRequiredViewAsType(source, R.id.tv_pile_time, "field 'mTvTime'", TextView.class);
    target.mTvProtocol = Utils.findRequiredViewAsType(source, R.id.tv_protocol_code, "field 'mTvProtocol'", TextView.class);
    target.mTvIpPort = Utils.findRequiredViewAsType(source, R.id.tv_station_ip, "field 'mTvIpPort'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_station_name, "field 'mTvStationName' and method 'onClick'");
    target.mTvStationName = Utils.castView(view, R.id.tv_station_name, "field 'mTvStationName'", TextView.class);
    view2131296849 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_pile_name, "field 'mTvPileName' and method 'onClick'");
    target.mTvPileName = Utils.castView(view, R.id.tv_pile_name, "field 'mTvPileName'", TextView.class);
    view2131296841 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    // The submit button is looked up only for its click route and is assigned to no fragment
    // field.
    view = Utils.findRequiredView(source, R.id.btn_submit, "method 'onClick'");
    view2131296351 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    PileBindingFrag target = this.target;
    // target is cleared before the fields, so a second unbind fails right away instead of nulling
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvStationNo = null;
    target.mTvTime = null;
    target.mTvProtocol = null;
    target.mTvIpPort = null;
    target.mTvStationName = null;
    target.mTvPileName = null;

    // Listeners are removed so none of the three views calls into the fragment after its fields
    // are cleared.
    view2131296849.setOnClickListener(null);
    view2131296849 = null;
    view2131296841.setOnClickListener(null);
    view2131296841 = null;
    view2131296351.setOnClickListener(null);
    view2131296351 = null;
  }
}
