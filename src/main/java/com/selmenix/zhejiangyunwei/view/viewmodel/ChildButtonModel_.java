/*
 * Builds ChildButtonModel rows: setters for the text and for the bind and unbind callbacks call
 * onMutation and return this for chaining, and the id, layout, span and visibility overloads only
 * narrow the return type of the base methods. addTo records the model's hash, and handlePreBind
 * and handlePostBind compare against it so that a change after adding, or during binding, is
 * reported. equals and hashCode cover the text and only whether each listener is set, which
 * decides when Epoxy treats a row as changed.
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

public class ChildButtonModel_ extends ChildButtonModel implements GeneratedModel<ChildButtonModel.GroupViewModel>, ChildButtonModelBuilder {
  private OnModelBoundListener<ChildButtonModel_, ChildButtonModel.GroupViewModel> onModelBoundListener_epoxyGeneratedModel;
  private OnModelUnboundListener<ChildButtonModel_, ChildButtonModel.GroupViewModel> onModelUnboundListener_epoxyGeneratedModel;

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    // Records the hash used by the two validate calls below when the controller has debug
    // validation on.
    addWithDebugValidation(controller);
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final ChildButtonModel.GroupViewModel object, final int position) {
    // Fails with this message if any setter ran between addTo and this bind.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePostBind(final ChildButtonModel.GroupViewModel object, int position) {
    // The bound listener runs before the second check, so changes it makes to the model are
    // reported as well.
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public ChildButtonModel_ onBind(OnModelBoundListener<ChildButtonModel_, ChildButtonModel.GroupViewModel> listener) {
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void unbind(ChildButtonModel.GroupViewModel object) {
    // The unbind in ChildButtonModel is empty, so calling the listener is the only work done here.
    super.unbind(object);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
  }

  @Override
  public ChildButtonModel_ onUnbind(
      OnModelUnboundListener<ChildButtonModel_, ChildButtonModel.GroupViewModel> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public ChildButtonModel_ groupNameTv(String groupNameTv) {
    // onMutation comes before the write, so a change it rejects leaves the field untouched.
    onMutation();
    this.groupNameTv = groupNameTv;
    return this;
  }

  public String groupNameTv() {
    return groupNameTv;
  }

  @Override
  public ChildButtonModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public ChildButtonModel_ id(@Nullable Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public ChildButtonModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public ChildButtonModel_ id(@Nullable CharSequence id) {
    super.id(id);
    return this;
  }

  @Override
  public ChildButtonModel_ id(@Nullable CharSequence id, @Nullable CharSequence... ids) {
    super.id(id, ids);
    return this;
  }

  @Override
  public ChildButtonModel_ id(@Nullable CharSequence id, long id2) {
    super.id(id, id2);
    return this;
  }

  @Override
  public ChildButtonModel_ layout(@LayoutRes int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public ChildButtonModel_ spanSizeOverride(
      @Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
    super.spanSizeOverride(spanSizeOverride);
    return this;
  }

  @Override
  public ChildButtonModel_ show() {
    super.show();
    return this;
  }

  @Override
  public ChildButtonModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public ChildButtonModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  protected GroupViewModel createNewHolder() {
    return new GroupViewModel();
  }

  @Override
  public ChildButtonModel_ reset() {
    // Returns both listeners and the text to their defaults before the base reset, so a reused
    // instance carries nothing from its last use.
    this.onModelBoundListener_epoxyGeneratedModel = null;
    this.onModelUnboundListener_epoxyGeneratedModel = null;
    this.groupNameTv = null;
    super.reset();
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof ChildButtonModel_)) return false;
    if (!super.equals(o)) return false;
    ChildButtonModel_ that = (ChildButtonModel_) o;
    // Listeners compare only by whether they are set, so putting a new lambda in place of an old
    // one does not count as a change.
    if ((onModelBoundListener_epoxyGeneratedModel == null) != (that.onModelBoundListener_epoxyGeneratedModel == null)) {
      return false;
    }
    if ((onModelUnboundListener_epoxyGeneratedModel == null) != (that.onModelUnboundListener_epoxyGeneratedModel == null)) {
      return false;
    }
    // Null-safe compare: two nulls match, while null against any text does not.
    if (groupNameTv != null ? !groupNameTv.equals(that.groupNameTv) : that.groupNameTv != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // Follows the same fields as equals; with base hash h, no listeners and groupNameTv null, the
    // result is ((h*31+0)*31+0)*31+0, i.e. h*29791.
    int result = super.hashCode();
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (groupNameTv != null ? groupNameTv.hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    // Listeners are left out of the text.
    return "ChildButtonModel_{"
        + "groupNameTv=" + groupNameTv
        + "}"
        + super.toString();
  }

  @Override
  @LayoutRes
  protected int getDefaultLayout() {
    // Used unless layout() has set another layout.
    return R.layout.visit_task_deal_group;
  }
}
