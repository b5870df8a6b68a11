/*
 * Adds to ChargeInfoItemModel a chainable builder for its four text fields and optional bind and
 * unbind listeners, along with the bookkeeping an Epoxy controller uses to diff and check the
 * model. Each setter calls onMutation before it writes and returns this, so calls chain in one
 * expression. addTo registers the model and turns on debug validation. handlePreBind and
 * handlePostBind then check that nothing changed after adding or during bind. equals and hashCode
 * cover the four strings but only whether each listener is set, so replacing one listener with
 * another is not a change.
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

public class ChargeInfoItemModel_ extends ChargeInfoItemModel
    implements GeneratedModel<ChargeInfoItemModel.ChargeViewModel>, ChargeInfoItemModelBuilder {
  /**
   * Called from handlePostBind after each bind with the model, its holder and the adapter
   * position; null means no callback.
   */
  private OnModelBoundListener<ChargeInfoItemModel_, ChargeInfoItemModel.ChargeViewModel> onModelBoundListener_epoxyGeneratedModel;

  /**
   * Called from unbind after the superclass unbind has run; it is set through onUnbind.
   */
  private OnModelUnboundListener<ChargeInfoItemModel_, ChargeInfoItemModel.ChargeViewModel> onModelUnboundListener_epoxyGeneratedModel;

  /**
   * The superclass registration runs first, then addWithDebugValidation records the model's state
   * so that the later bind checks have something to compare against.
   */
  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    addWithDebugValidation(controller);
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final ChargeInfoItemModel.ChargeViewModel object,
      final int position) {
    // Reports this message when the state differs from what was recorded in addTo, meaning a
    // setter ran after the model reached the controller.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePostBind(final ChargeInfoItemModel.ChargeViewModel object, int position) {
    // The listener runs before the second check, so a listener that changes the model is caught on
    // the next line.
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public ChargeInfoItemModel_ onBind(
      OnModelBoundListener<ChargeInfoItemModel_, ChargeInfoItemModel.ChargeViewModel> onModelBoundListener_epoxyGeneratedModel) {
    // onMutation comes before the write in every setter, so a change made to a model already added
    // to a controller can be detected before it takes effect.
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = onModelBoundListener_epoxyGeneratedModel;
    return this;
  }

  @Override
  public void unbind(ChargeInfoItemModel.ChargeViewModel object) {
    // The superclass unbind runs first, so the listener sees the holder only after the model's own
    // cleanup.
    super.unbind(object);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
  }

  @Override
  public ChargeInfoItemModel_ onUnbind(
      OnModelUnboundListener<ChargeInfoItemModel_, ChargeInfoItemModel.ChargeViewModel> onModelUnboundListener_epoxyGeneratedModel) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = onModelUnboundListener_epoxyGeneratedModel;
    return this;
  }

  @Override
  public ChargeInfoItemModel_ leftNameStr(String leftNameStr) {
    onMutation();
    this.leftNameStr = leftNameStr;
    return this;
  }

  /**
   * Getters read the field without calling onMutation, so they can be used during bind without
   * counting as a change.
   */
  public String leftNameStr() {
    return this.leftNameStr;
  }

  @Override
  public ChargeInfoItemModel_ leftInfoStr(String leftInfoStr) {
    onMutation();
    this.leftInfoStr = leftInfoStr;
    return this;
  }

  public String leftInfoStr() {
    return this.leftInfoStr;
  }

  @Override
  public ChargeInfoItemModel_ rightNameStr(String rightNameStr) {
    onMutation();
    this.rightNameStr = rightNameStr;
    return this;
  }

  public String rightNameStr() {
    return this.rightNameStr;
  }

  @Override
  public ChargeInfoItemModel_ rightInfoStr(String rightInfoStr) {
    onMutation();
    this.rightInfoStr = rightInfoStr;
    return this;
  }

  public String rightInfoStr() {
    return this.rightInfoStr;
  }

  /**
   * Each id overload delegates to EpoxyModel and only narrows the return type, so a chain keeps
   * the ChargeInfoItemModel_ type.
   */
  @Override
  public ChargeInfoItemModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public ChargeInfoItemModel_ id(@Nullable Number... _epoxyIDArray) {
    super.id(_epoxyIDArray);
    return this;
  }

  @Override
  public ChargeInfoItemModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public ChargeInfoItemModel_ id(@Nullable CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public ChargeInfoItemModel_ id(@Nullable CharSequence key, @Nullable CharSequence... keys) {
    super.id(key, keys);
    return this;
  }

  @Override
  public ChargeInfoItemModel_ id(@Nullable CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public ChargeInfoItemModel_ layout(@LayoutRes int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public ChargeInfoItemModel_ spanSizeOverride(
      @Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
    super.spanSizeOverride(spanSizeOverride);
    return this;
  }

  @Override
  public ChargeInfoItemModel_ show() {
    super.show();
    return this;
  }

  @Override
  public ChargeInfoItemModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public ChargeInfoItemModel_ hide() {
    super.hide();
    return this;
  }

  /**
   * Supplies a new holder for each view Epoxy creates from the layout that getDefaultLayout
   * returns.
   */
  @Override
  protected ChargeInfoItemModel.ChargeViewModel createNewHolder() {
    return new ChargeInfoItemModel.ChargeViewModel();
  }

  @Override
  public ChargeInfoItemModel_ reset() {
    // Listeners and attributes are cleared before super.reset, so the model returns to its unset
    // state.
    onModelBoundListener_epoxyGeneratedModel = null;
    onModelUnboundListener_epoxyGeneratedModel = null;
    leftNameStr = null;
    leftInfoStr = null;
    rightNameStr = null;
    rightInfoStr = null;
    super.reset();
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (!(o instanceof ChargeInfoItemModel_)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    ChargeInfoItemModel_ that = (ChargeInfoItemModel_) o;
    // Listeners are compared only by presence: two models with different non-null bound listeners
    // are equal, so swapping a listener alone does not count as a change.
    if ((onModelBoundListener_epoxyGeneratedModel == null) != (that.onModelBoundListener_epoxyGeneratedModel == null)) {
      return false;
    }
    if ((onModelUnboundListener_epoxyGeneratedModel == null) != (that.onModelUnboundListener_epoxyGeneratedModel == null)) {
      return false;
    }
    // Null-aware comparison: two nulls match, and a null paired with a non-null string does not.
    if (leftNameStr != null ? !leftNameStr.equals(that.leftNameStr) : that.leftNameStr != null) {
      return false;
    }
    if (leftInfoStr != null ? !leftInfoStr.equals(that.leftInfoStr) : that.leftInfoStr != null) {
      return false;
    }
    if (rightNameStr != null ? !rightNameStr.equals(that.rightNameStr) : that.rightNameStr != null) {
      return false;
    }
    if (rightInfoStr != null ? !rightInfoStr.equals(that.rightInfoStr) : that.rightInfoStr != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    // Listener presence adds 1 or 0, in step with equals; with only a bound listener set, this
    // step gives 31*super.hashCode() + 1.
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (leftNameStr != null ? leftNameStr.hashCode() : 0);
    result = 31 * result + (leftInfoStr != null ? leftInfoStr.hashCode() : 0);
    result = 31 * result + (rightNameStr != null ? rightNameStr.hashCode() : 0);
    result = 31 * result + (rightInfoStr != null ? rightInfoStr.hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    // Only the four strings are printed, followed by the superclass text; the listeners are left
    // out.
    return "ChargeInfoItemModel_{" +
        "leftNameStr=" + leftNameStr +
        ", leftInfoStr=" + leftInfoStr +
        ", rightNameStr=" + rightNameStr +
        ", rightInfoStr=" + rightInfoStr +
        "}" + super.toString();
  }

  @Override
  @LayoutRes
  protected int getDefaultLayout() {
    // Used when layout() has not been called on the model.
    return R.layout.charge_info_item;
  }
}
