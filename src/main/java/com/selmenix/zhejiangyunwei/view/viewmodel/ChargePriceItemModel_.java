/*
 * Adds to ChargePriceItemModel a chainable builder for its left and right strings and optional
 * bind and unbind listeners, plus the state checks and equality Epoxy needs to diff rows. Setters
 * call onMutation and return this. addTo records the state, which handlePreBind and handlePostBind
 * compare against around each bind. equals and hashCode cover both strings but only whether each
 * listener exists.
 */
package com.selmenix.zhejiangyunwei.view.viewmodel;

import android.support.annotation.LayoutRes;
import android.support.annotation.Nullable;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.selmenix.zhejiangyunwei.R;

public class ChargePriceItemModel_ extends ChargePriceItemModel
    implements GeneratedModel<ChargePriceItemModel.ChargeViewModel>, ChargePriceItemModelBuilder {
  /**
   * Invoked from handlePostBind with the model, holder and position once bind has finished; null
   * means no callback.
   */
  private OnModelBoundListener<ChargePriceItemModel_, ChargePriceItemModel.ChargeViewModel> onModelBoundListener_epoxyGeneratedModel;

  /**
   * Invoked from unbind after the superclass unbind; assigned through onUnbind.
   */
  private OnModelUnboundListener<ChargePriceItemModel_, ChargePriceItemModel.ChargeViewModel> onModelUnboundListener_epoxyGeneratedModel;

  /**
   * Registration comes first, then addWithDebugValidation records the state that later bind checks
   * compare against.
   */
  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    addWithDebugValidation(controller);
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final ChargePriceItemModel.ChargeViewModel object,
      final int position) {
    // Reports this message if a setter changed the model between addTo and this bind.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePostBind(final ChargePriceItemModel.ChargeViewModel object, int position) {
    // Running the listener before the check means a listener that edits the model is detected by
    // the following line.
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public ChargePriceItemModel_ onBind(
      OnModelBoundListener<ChargePriceItemModel_, ChargePriceItemModel.ChargeViewModel> onModelBoundListener_epoxyGeneratedModel) {
    // Every setter signals onMutation before assigning, which lets a change to an already added
    // model be detected.
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = onModelBoundListener_epoxyGeneratedModel;
    return this;
  }

  @Override
  public void unbind(ChargePriceItemModel.ChargeViewModel object) {
    // The model's own unbind, which is empty in ChargePriceItemModel, runs before the unbound
    // listener.
    super.unbind(object);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
  }

  @Override
  public ChargePriceItemModel_ onUnbind(
      OnModelUnboundListener<ChargePriceItemModel_, ChargePriceItemModel.ChargeViewModel> onModelUnboundListener_epoxyGeneratedModel) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = onModelUnboundListener_epoxyGeneratedModel;
    return this;
  }

  @Override
  public ChargePriceItemModel_ leftNameStr(String leftNameStr) {
    onMutation();
    this.leftNameStr = leftNameStr;
    return this;
  }

  public String leftNameStr() {
    return this.leftNameStr;
  }

  @Override
  public ChargePriceItemModel_ rightNameStr(String rightNameStr) {
    onMutation();
    this.rightNameStr = rightNameStr;
    return this;
  }

  public String rightNameStr() {
    return this.rightNameStr;
  }

  /**
   * These overloads only forward to EpoxyModel and return this, so chains keep the
   * ChargePriceItemModel_ type.
   */
  @Override
  public ChargePriceItemModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public ChargePriceItemModel_ id(@Nullable Number... _epoxyIDArray) {
    super.id(_epoxyIDArray);
    return this;
  }

  @Override
  public ChargePriceItemModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public ChargePriceItemModel_ id(@Nullable CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public ChargePriceItemModel_ id(@Nullable CharSequence key, @Nullable CharSequence... keys) {
    super.id(key, keys);
    return this;
  }

  @Override
  public ChargePriceItemModel_ id(@Nullable CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public ChargePriceItemModel_ layout(@LayoutRes int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public ChargePriceItemModel_ spanSizeOverride(
      @Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
    super.spanSizeOverride(spanSizeOverride);
    return this;
  }

  @Override
  public ChargePriceItemModel_ show() {
    super.show();
    return this;
  }

  @Override
  public ChargePriceItemModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public ChargePriceItemModel_ hide() {
    super.hide();
    return this;
  }

  /**
   * A new holder per view; ChargePriceItemModel.ChargeViewModel carries the two TextViews that
   * bind fills.
   */
  @Override
  protected ChargePriceItemModel.ChargeViewModel createNewHolder() {
    return new ChargePriceItemModel.ChargeViewModel();
  }

  @Override
  public ChargePriceItemModel_ reset() {
    // Fields owned here are cleared before super.reset, leaving the model as if newly created.
    onModelBoundListener_epoxyGeneratedModel = null;
    onModelUnboundListener_epoxyGeneratedModel = null;
    leftNameStr = null;
    rightNameStr = null;
    super.reset();
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (!(o instanceof ChargePriceItemModel_)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    ChargePriceItemModel_ that = (ChargePriceItemModel_) o;
    // Presence-only comparison: any two non-null bound listeners count as equal, so a new listener
    // alone is not a diff change.
    if ((onModelBoundListener_epoxyGeneratedModel == null) != (that.onModelBoundListener_epoxyGeneratedModel == null)) {
      return false;
    }
    if ((onModelUnboundListener_epoxyGeneratedModel == null) != (that.onModelUnboundListener_epoxyGeneratedModel == null)) {
      return false;
    }
    // Null-aware string check: null equals null, and null never equals a set string.
    if (leftNameStr != null ? !leftNameStr.equals(that.leftNameStr) : that.leftNameStr != null) {
      return false;
    }
    if (rightNameStr != null ? !rightNameStr.equals(that.rightNameStr) : that.rightNameStr != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    // Each listener adds 1 when set and 0 otherwise, matching equals; with both set, two steps
    // give 31*(31*super.hashCode() + 1) + 1.
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (leftNameStr != null ? leftNameStr.hashCode() : 0);
    result = 31 * result + (rightNameStr != null ? rightNameStr.hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    // Prints both strings and then the superclass text, leaving out the listeners.
    return "ChargePriceItemModel_{" +
        "leftNameStr=" + leftNameStr +
        ", rightNameStr=" + rightNameStr +
        "}" + super.toString();
  }

  @Override
  @LayoutRes
  protected int getDefaultLayout() {
    // Returned when no layout was set through layout().
    return R.layout.charge_price_item;
  }
}
