/*
 * Sets out the chained setters for one station row before it is added to an Epoxy controller. Each
 * method returns the builder, and ChildItemModel_ in this package implements them.
 */
package com.selmenix.zhejiangyunwei.view.viewmodel;

import android.support.annotation.LayoutRes;
import android.support.annotation.Nullable;
import android.view.View;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelClickListener;
import com.airbnb.epoxy.OnModelUnboundListener;

public interface ChildItemModelBuilder {
    ChildItemModelBuilder id(long id);

    ChildItemModelBuilder id(long id1, long id2);

    ChildItemModelBuilder id(@Nullable CharSequence key);

    ChildItemModelBuilder id(@Nullable CharSequence key, long id);

    ChildItemModelBuilder id(@Nullable CharSequence key1, @Nullable CharSequence... key2);

    ChildItemModelBuilder id(@Nullable Number... ids);

    ChildItemModelBuilder itemName(String itemName);

    /**
     * The score is shown as given in the row's score text, with no number formatting.
     */
    ChildItemModelBuilder stationScore(String stationScore);

    ChildItemModelBuilder layout(@LayoutRes int layoutRes);

    ChildItemModelBuilder spanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);

    ChildItemModelBuilder clickListener(View.OnClickListener clickListener);

    /**
     * This overload delivers the typed model and holder with each click instead of only the
     * clicked view.
     */
    ChildItemModelBuilder clickListener(OnModelClickListener<ChildItemModel_, ChildItemModel.GroupViewModel> listener);

    ChildItemModelBuilder onBind(OnModelBoundListener<ChildItemModel_, ChildItemModel.GroupViewModel> listener);

    ChildItemModelBuilder onUnbind(OnModelUnboundListener<ChildItemModel_, ChildItemModel.GroupViewModel> listener);
}
