/*
 * Lists the chainable setters of ChargePriceModel_, a row whose holder is
 * ChargePriceModel.ChargeGroupViewModel: a left string, a boolean flag, bind and unbind listeners,
 * a click listener in two forms, and the id, layout and span overrides of EpoxyModel. Every method
 * returns the builder, so a header row can be configured in one chained expression.
 */
package com.selmenix.zhejiangyunwei.view.viewmodel;

import android.support.annotation.LayoutRes;
import android.support.annotation.Nullable;
import android.view.View;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelClickListener;
import com.airbnb.epoxy.OnModelUnboundListener;

public interface ChargePriceModelBuilder {
  ChargePriceModelBuilder onBind(
      OnModelBoundListener<ChargePriceModel_, ChargePriceModel.ChargeGroupViewModel> onModelBoundListener);

  ChargePriceModelBuilder onUnbind(
      OnModelUnboundListener<ChargePriceModel_, ChargePriceModel.ChargeGroupViewModel> onModelUnboundListener);

  ChargePriceModelBuilder leftStr(String leftStr);

  ChargePriceModelBuilder flag(boolean flag);

  /**
   * This form passes the clicked model and its holder to the callback, while the
   * View.OnClickListener form below receives only the view.
   */
  ChargePriceModelBuilder clickListener(
      OnModelClickListener<ChargePriceModel_, ChargePriceModel.ChargeGroupViewModel> clickListener);

  ChargePriceModelBuilder clickListener(View.OnClickListener clickListener);

  ChargePriceModelBuilder id(long id);

  ChargePriceModelBuilder id(@Nullable Number... ids);

  ChargePriceModelBuilder id(long id1, long id2);

  ChargePriceModelBuilder id(@Nullable CharSequence key);

  ChargePriceModelBuilder id(@Nullable CharSequence key, @Nullable CharSequence... others);

  ChargePriceModelBuilder id(@Nullable CharSequence key, long secondaryId);

  ChargePriceModelBuilder layout(@LayoutRes int layoutRes);

  ChargePriceModelBuilder spanSizeOverride(
      @Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);
}
