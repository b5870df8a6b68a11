/*
 * Chainable setters that HeaderModel_ implements; each returns the builder, so the header texts,
 * background color, id, layout and listeners can be set in one expression.
 */
package com.selmenix.zhejiangyunwei.view.viewmodel;

import android.support.annotation.ColorInt;
import android.support.annotation.LayoutRes;
import android.support.annotation.Nullable;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;

/**
 * Builder interface implemented by the generated {@link HeaderModel_}.
 */
public interface HeaderModelBuilder {

    HeaderModelBuilder bgColor(@ColorInt int bgColor);

    /**
     * bind shows this value in cycleDaysTv.
     */
    HeaderModelBuilder recycleTime(String recycleTime);

    HeaderModelBuilder stationName(String stationName);

    HeaderModelBuilder status(String status);

    HeaderModelBuilder creatTime(String creatTime);

    HeaderModelBuilder mode(String mode);

    /**
     * Pass only the value itself; bind adds the surrounding label text.
     */
    HeaderModelBuilder score(String score);

    HeaderModelBuilder dealTime(String dealTime);

    HeaderModelBuilder id(long id);

    HeaderModelBuilder id(long id1, long id2);

    HeaderModelBuilder id(@Nullable CharSequence key);

    HeaderModelBuilder id(@Nullable CharSequence key, long id);

    /**
     * Epoxy combines the key and the other keys into a single model id.
     */
    HeaderModelBuilder id(@Nullable CharSequence key, @Nullable CharSequence... otherKeys);

    HeaderModelBuilder id(@Nullable Number... ids);

    HeaderModelBuilder layout(@LayoutRes int layoutRes);

    HeaderModelBuilder onBind(OnModelBoundListener<HeaderModel_, HeaderModel.HeaderView> onModelBoundListener);

    HeaderModelBuilder onUnbind(OnModelUnboundListener<HeaderModel_, HeaderModel.HeaderView> onModelUnboundListener);

    HeaderModelBuilder spanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);
}
