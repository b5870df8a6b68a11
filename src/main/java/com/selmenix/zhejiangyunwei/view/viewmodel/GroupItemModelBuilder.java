/*
 * Declares the chainable setters that GroupItemModel_ implements; each one returns the builder, so
 * a caller can set the group name, an id, a layout, bind and unbind listeners and a span size in a
 * single expression.
 */
package com.selmenix.zhejiangyunwei.view.viewmodel;

import android.support.annotation.LayoutRes;
import android.support.annotation.Nullable;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;

/**
 * Builder interface implemented by the generated {@link GroupItemModel_}.
 */
public interface GroupItemModelBuilder {

    GroupItemModelBuilder groupNameTv(String groupNameTv);

    GroupItemModelBuilder id(long id);

    GroupItemModelBuilder id(long id1, long id2);

    GroupItemModelBuilder id(@Nullable CharSequence key);

    GroupItemModelBuilder id(@Nullable CharSequence key, long id);

    GroupItemModelBuilder id(@Nullable CharSequence key, @Nullable CharSequence... otherKeys);

    GroupItemModelBuilder id(@Nullable Number... ids);

    GroupItemModelBuilder layout(@LayoutRes int layoutRes);

    /**
     * The listener is typed to GroupItemModel_ and its GroupViewModel holder, so callbacks receive
     * the concrete model and holder without casting.
     */
    GroupItemModelBuilder onBind(OnModelBoundListener<GroupItemModel_, GroupItemModel.GroupViewModel> onModelBoundListener);

    GroupItemModelBuilder onUnbind(OnModelUnboundListener<GroupItemModel_, GroupItemModel.GroupViewModel> onModelUnboundListener);

    GroupItemModelBuilder spanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);
}
