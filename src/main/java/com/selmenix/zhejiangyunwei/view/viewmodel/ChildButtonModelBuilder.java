package com.selmenix.zhejiangyunwei.view.viewmodel;

import android.support.annotation.LayoutRes;
import android.support.annotation.Nullable;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;

/**
 * Chainable setters for ChildButtonModel_. The id overloads combine their parts into one model id.
 * Models added to the same controller need distinct ids so the list can match items across
 * rebuilds. Layout overrides visit_task_deal_group for this model only. The listener setters and
 * groupNameTv count as model changes, so call them before the model is added.
 */
public interface ChildButtonModelBuilder {
  /**
   * 
   * @param id The id for this model
   * @return This builder for chaining
   */
  ChildButtonModelBuilder id(long id);

  /**
   * 
   * @param ids The ids for this model
   * @return This builder for chaining
   */
  ChildButtonModelBuilder id(@Nullable Number... ids);

  /**
   * 
   * @param id1 The first part of the id for this model
   * @param id2 The second part of the id for this model
   * @return This builder for chaining
   */
  ChildButtonModelBuilder id(long id1, long id2);

  /**
   * 
   * @param id The id for this model
   * @return This builder for chaining
   */
  ChildButtonModelBuilder id(@Nullable CharSequence id);

  /**
   * 
   * @param id The id for this model
   * @param id2 The second part of the id for this model
   * @return This builder for chaining
   */
  ChildButtonModelBuilder id(@Nullable CharSequence id, long id2);

  /**
   * 
   * @param id The id for this model
   * @param ids Further parts of the id for this model
   * @return This builder for chaining
   */
  ChildButtonModelBuilder id(@Nullable CharSequence id, @Nullable CharSequence... ids);

  /**
   * Set a layout to be used for this model's view. Overrides the default layout
   * 
   * @param layoutRes Layout resource id for the model's view
   * @return This model holder for chaining
   */
  ChildButtonModelBuilder layout(@LayoutRes int layoutRes);

  /**
   * This value is optional and is useful for supporting multiple layouts with the same model for
   * when the models size should span multiple spans, such as a grid layout.
   */
  ChildButtonModelBuilder spanSizeOverride(
      @Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);

  /**
   * 
   * @param value The value to set
   * @return This builder for chaining
   */
  ChildButtonModelBuilder groupNameTv(String value);

  /**
   * 
   * @param listener A model unbound listener that will be called when this model is unbound from a
   * view holder.
   * @return This model holder for chaining
   */
  ChildButtonModelBuilder onUnbind(
      OnModelUnboundListener<ChildButtonModel_, ChildButtonModel.GroupViewModel> listener);

  /**
   * 
   * @param listener A model bound listener that will be called when this model is bound to a
   * view holder.
   * @return This model holder for chaining
   */
  ChildButtonModelBuilder onBind(
      OnModelBoundListener<ChildButtonModel_, ChildButtonModel.GroupViewModel> listener);
}
