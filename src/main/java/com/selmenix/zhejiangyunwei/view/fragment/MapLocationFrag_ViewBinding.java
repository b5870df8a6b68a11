/*
 * Binds MapLocationFrag's list and map: recyclerView comes from id recyclerView and mMapView from
 * id map, both required. unbind sets both to null.
 */
package com.selmenix.zhejiangyunwei.view.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.amap.api.maps.MapView;
import com.selmenix.zhejiangyunwei.R;

public class MapLocationFrag_ViewBinding implements Unbinder {
  private MapLocationFrag target;

  @UiThread
  public MapLocationFrag_ViewBinding(MapLocationFrag target, View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    // The field is mMapView, but the layout id it reads is map.
    target.mMapView = Utils.findRequiredViewAsType(source, R.id.map, "field 'mMapView'", MapView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MapLocationFrag target = this.target;
    // A second unbind throws, because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.mMapView = null;
  }
}
