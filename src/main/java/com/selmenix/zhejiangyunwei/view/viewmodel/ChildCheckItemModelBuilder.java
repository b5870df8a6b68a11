/*
 * Describes, through chained setters, one checklist child row before it is added to an Epoxy
 * controller. Each method returns the builder so calls can be strung together in one expression.
 * ChildCheckItemModel_ in this package implements it and returns its own type from each setter.
 */
package com.selmenix.zhejiangyunwei.view.viewmodel;

import android.support.annotation.DrawableRes;
import android.support.annotation.LayoutRes;
import android.support.annotation.Nullable;
import android.view.View;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelClickListener;
import com.airbnb.epoxy.OnModelUnboundListener;

public interface ChildCheckItemModelBuilder {
    ChildCheckItemModelBuilder id(long id);

    ChildCheckItemModelBuilder id(long id1, long id2);

    ChildCheckItemModelBuilder id(@Nullable CharSequence key);

    ChildCheckItemModelBuilder id(@Nullable CharSequence key, long id);

    /**
     * The id forms with several keys or numbers merge them into one id. Epoxy uses that id to
     * match this row across rebuilds, so it should stay stable for the same row.
     */
    ChildCheckItemModelBuilder id(@Nullable CharSequence key1, @Nullable CharSequence... key2);

    ChildCheckItemModelBuilder id(@Nullable Number... ids);

    ChildCheckItemModelBuilder image(@DrawableRes int image);

    ChildCheckItemModelBuilder itemName(String itemName);

    ChildCheckItemModelBuilder layout(@LayoutRes int layoutRes);

    ChildCheckItemModelBuilder spanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);

    ChildCheckItemModelBuilder clickListener(View.OnClickListener clickListener);

    /**
     * Unlike the View.OnClickListener form, this listener receives the typed model and its holder
     * along with the click.
     */
    ChildCheckItemModelBuilder clickListener(OnModelClickListener<ChildCheckItemModel_, ChildCheckItemModel.GroupViewModel> listener);

    ChildCheckItemModelBuilder onBind(OnModelBoundListener<ChildCheckItemModel_, ChildCheckItemModel.GroupViewModel> listener);

    ChildCheckItemModelBuilder onUnbind(OnModelUnboundListener<ChildCheckItemModel_, ChildCheckItemModel.GroupViewModel> listener);
}
