/*
 * Chained setter interface, implemented by ChargeInfoGroupModel_, for the group row. It covers the
 * base model settings, the bind and unbind callbacks, and the leftStr, flag and clickListener
 * attributes. Each setter returns the builder.
 */
package com.selmenix.zhejiangyunwei.view.viewmodel;

import android.support.annotation.LayoutRes;
import android.support.annotation.Nullable;
import android.view.View;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelClickListener;
import com.airbnb.epoxy.OnModelUnboundListener;

public interface ChargeInfoGroupModelBuilder {
    /**
     * The six id overloads each set the single id Epoxy uses to match this model across list
     * rebuilds; use one per model and keep it stable.
     */
    ChargeInfoGroupModelBuilder id(long id);

    ChargeInfoGroupModelBuilder id(@Nullable Number... ids);

    ChargeInfoGroupModelBuilder id(long id1, long id2);

    ChargeInfoGroupModelBuilder id(@Nullable CharSequence id);

    ChargeInfoGroupModelBuilder id(@Nullable CharSequence key, @Nullable CharSequence... value);

    ChargeInfoGroupModelBuilder id(@Nullable CharSequence key, long value);

    ChargeInfoGroupModelBuilder layout(@LayoutRes int layoutRes);

    ChargeInfoGroupModelBuilder spanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);

    ChargeInfoGroupModelBuilder onBind(OnModelBoundListener<ChargeInfoGroupModel_, ChargeInfoGroupModel.ChargeGroupViewModel> listener);

    ChargeInfoGroupModelBuilder onUnbind(OnModelUnboundListener<ChargeInfoGroupModel_, ChargeInfoGroupModel.ChargeGroupViewModel> listener);

    ChargeInfoGroupModelBuilder leftStr(String leftStr);

    ChargeInfoGroupModelBuilder flag(boolean flag);

    /**
     * Two overloads write the same field. One takes a model-aware callback that
     * ChargeInfoGroupModel_ wraps into a View.OnClickListener, and the other takes a plain
     * listener. Whichever is called last is kept.
     */
    ChargeInfoGroupModelBuilder clickListener(OnModelClickListener<ChargeInfoGroupModel_, ChargeInfoGroupModel.ChargeGroupViewModel> clickListener);

    ChargeInfoGroupModelBuilder clickListener(View.OnClickListener clickListener);

}
