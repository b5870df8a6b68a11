/*
 * Lists the chainable setters of ChargePriceItemModel_: the two text attributes, the bind and
 * unbind listeners, and the id, layout and span overrides of EpoxyModel. Each method returns the
 * builder, so one row can be configured in a single expression.
 */
package com.selmenix.zhejiangyunwei.view.viewmodel;

import android.support.annotation.LayoutRes;
import android.support.annotation.Nullable;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;

public interface ChargePriceItemModelBuilder {
  ChargePriceItemModelBuilder onBind(
      OnModelBoundListener<ChargePriceItemModel_, ChargePriceItemModel.ChargeViewModel> onModelBoundListener);

  ChargePriceItemModelBuilder onUnbind(
      OnModelUnboundListener<ChargePriceItemModel_, ChargePriceItemModel.ChargeViewModel> onModelUnboundListener);

  ChargePriceItemModelBuilder leftNameStr(String leftNameStr);

  ChargePriceItemModelBuilder rightNameStr(String rightNameStr);

  /**
   * The six id overloads set the model's stable id from a number, several numbers, two numbers, a
   * key, several keys, or a key with a number; ChargePriceControler uses the key-plus-number form.
   */
  ChargePriceItemModelBuilder id(long id);

  ChargePriceItemModelBuilder id(@Nullable Number... ids);

  ChargePriceItemModelBuilder id(long id1, long id2);

  ChargePriceItemModelBuilder id(@Nullable CharSequence key);

  ChargePriceItemModelBuilder id(@Nullable CharSequence key, @Nullable CharSequence... others);

  ChargePriceItemModelBuilder id(@Nullable CharSequence key, long secondaryId);

  ChargePriceItemModelBuilder layout(@LayoutRes int layoutRes);

  ChargePriceItemModelBuilder spanSizeOverride(
      @Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);
}
