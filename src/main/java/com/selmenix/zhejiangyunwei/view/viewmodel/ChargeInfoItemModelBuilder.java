/*
 * Lists the chainable setters of ChargeInfoItemModel_: the base model's id, layout, span-size and
 * bind/unbind callbacks, plus one setter for each string attribute of ChargeInfoItemModel. Each
 * setter returns the builder so calls can be strung together.
 */
package com.selmenix.zhejiangyunwei.view.viewmodel;

import android.support.annotation.LayoutRes;
import android.support.annotation.Nullable;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;

public interface ChargeInfoItemModelBuilder {
    ChargeInfoItemModelBuilder id(long id);

    ChargeInfoItemModelBuilder id(@Nullable Number... ids);

    ChargeInfoItemModelBuilder id(long id1, long id2);

    ChargeInfoItemModelBuilder id(@Nullable CharSequence id);

    ChargeInfoItemModelBuilder id(@Nullable CharSequence key, @Nullable CharSequence... value);

    ChargeInfoItemModelBuilder id(@Nullable CharSequence key, long value);

    ChargeInfoItemModelBuilder layout(@LayoutRes int layoutRes);

    ChargeInfoItemModelBuilder spanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);

    ChargeInfoItemModelBuilder onBind(OnModelBoundListener<ChargeInfoItemModel_, ChargeInfoItemModel.ChargeViewModel> listener);

    ChargeInfoItemModelBuilder onUnbind(OnModelUnboundListener<ChargeInfoItemModel_, ChargeInfoItemModel.ChargeViewModel> listener);

    /**
     * The left label, shown directly before leftInfoStr in the left cell; rightNameStr and
     * rightInfoStr pair the same way on the right.
     */
    ChargeInfoItemModelBuilder leftNameStr(String leftNameStr);

    ChargeInfoItemModelBuilder rightNameStr(String rightNameStr);

    ChargeInfoItemModelBuilder leftInfoStr(String leftInfoStr);

    ChargeInfoItemModelBuilder rightInfoStr(String rightInfoStr);

}
