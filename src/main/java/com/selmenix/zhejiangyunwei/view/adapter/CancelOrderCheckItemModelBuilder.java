/*
 * Fluent setter contract that CancelOrderCheckItemModel_ implements. Every method returns the
 * builder, so a row can be set up in one chain that ends with addTo on a controller.
 */
package com.selmenix.zhejiangyunwei.view.adapter;

import android.support.annotation.LayoutRes;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.CompoundButton;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelClickListener;
import com.airbnb.epoxy.OnModelUnboundListener;

public interface CancelOrderCheckItemModelBuilder {

    CancelOrderCheckItemModelBuilder title(String title);

    CancelOrderCheckItemModelBuilder check(Boolean check);

    /**
     * Takes an Epoxy click listener that also receives the model and view. The implementation
     * wraps it into the plain click listener field, and passing null clears that field.
     */
    CancelOrderCheckItemModelBuilder onClickListener(OnModelClickListener<CancelOrderCheckItemModel_, CancelOrderCheckItemView> onClickListener);

    CancelOrderCheckItemModelBuilder onClickListener(View.OnClickListener onClickListener);

    CancelOrderCheckItemModelBuilder onCheckedChangeListener(CompoundButton.OnCheckedChangeListener onCheckedChangeListener);

    CancelOrderCheckItemModelBuilder id(long id);

    CancelOrderCheckItemModelBuilder id(long id1, long id2);

    /**
     * The id overloads accept numbers, text or combinations of both. The controller uses this
     * single CharSequence form, with the row position as text.
     */
    CancelOrderCheckItemModelBuilder id(@Nullable CharSequence id);

    CancelOrderCheckItemModelBuilder id(@Nullable CharSequence id, long id2);

    CancelOrderCheckItemModelBuilder id(@Nullable CharSequence id, @Nullable CharSequence... ids);

    CancelOrderCheckItemModelBuilder id(@Nullable Number... ids);

    CancelOrderCheckItemModelBuilder layout(@LayoutRes int layoutRes);

    CancelOrderCheckItemModelBuilder spanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);

    /**
     * The bound and unbound listeners run after bind and after unbind. Only whether they are set,
     * not which listener it is, enters the model's equality.
     */
    CancelOrderCheckItemModelBuilder onBind(OnModelBoundListener<CancelOrderCheckItemModel_, CancelOrderCheckItemView> onModelBoundListener);

    CancelOrderCheckItemModelBuilder onUnbind(OnModelUnboundListener<CancelOrderCheckItemModel_, CancelOrderCheckItemView> onModelUnboundListener);
}
