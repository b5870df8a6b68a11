/*
 * Concrete Epoxy model for one group row. It holds the group name and optional bind and unbind
 * listeners, creates GroupViewModel holders for the visit_task_deal_group layout, and takes part
 * in Epoxy's add, bind and unbind lifecycle. Every setter calls onMutation() before writing a
 * field. addTo records the model's state so that handlePreBind and handlePostBind can check,
 * through hashCode, that nothing changed after adding or during binding. equals and hashCode
 * therefore cover the name and whether each listener is set, and Epoxy's diffing reads them too.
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

public class GroupItemModel_ extends GroupItemModel implements GeneratedModel<GroupItemModel.GroupViewModel>, GroupItemModelBuilder {
    /**
     * Optional; handlePostBind calls it after the holder is bound, and equals and hashCode count
     * it only as set or unset.
     */
    private OnModelBoundListener<GroupItemModel_, GroupItemModel.GroupViewModel> onModelBoundListener_epoxyGeneratedModel;
    private OnModelUnboundListener<GroupItemModel_, GroupItemModel.GroupViewModel> onModelUnboundListener_epoxyGeneratedModel;

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    // Runs after super.addTo and records the controller and the model's hash at add time, the
    // baseline that validateStateHasNotChangedSinceAdded compares against.
    addWithDebugValidation(controller);
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final GroupItemModel.GroupViewModel object, final int position) {
    // A setter called between adding and binding changes hashCode, so this check fails with the
    // message given here.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePostBind(final GroupItemModel.GroupViewModel object, int position) {
    // The listener runs before the post-bind check, so a listener that changes the model is caught
    // by that same check.
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public GroupItemModel_ onBind(OnModelBoundListener<GroupItemModel_, GroupItemModel.GroupViewModel> onModelBoundListener_epoxyGeneratedModel) {
    // onMutation comes before the write so that Epoxy can reject a change to a model already added
    // to a controller; every setter here keeps this order.
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = onModelBoundListener_epoxyGeneratedModel;
    return this;
  }

  @Override
  public void unbind(GroupItemModel.GroupViewModel object) {
    super.unbind(object);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
  }

  @Override
  public GroupItemModel_ onUnbind(OnModelUnboundListener<GroupItemModel_, GroupItemModel.GroupViewModel> onModelUnboundListener_epoxyGeneratedModel) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = onModelUnboundListener_epoxyGeneratedModel;
    return this;
  }

  @Override
  public GroupItemModel_ groupNameTv(String groupNameTv) {
        onMutation();
    this.groupNameTv = groupNameTv;
    return this;
  }

  public String groupNameTv() {
    return groupNameTv;
  }

  @Override
  public GroupItemModel_ id(long id) {
    // Each id overload delegates to EpoxyModel and only narrows the return type to
    // GroupItemModel_, so a chain keeps the concrete type.
    super.id(id);
    return this;
  }

  @Override
  public GroupItemModel_ id(@Nullable Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public GroupItemModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public GroupItemModel_ id(@Nullable CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public GroupItemModel_ id(@Nullable CharSequence key, @Nullable CharSequence... otherKeys) {
    super.id(key, otherKeys);
    return this;
  }

  @Override
  public GroupItemModel_ id(@Nullable CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public GroupItemModel_ layout(@LayoutRes int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public GroupItemModel_ spanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
    super.spanSizeOverride(spanSizeOverride);
    return this;
  }

  @Override
  public GroupItemModel_ show() {
    super.show();
    return this;
  }

  @Override
  public GroupItemModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public GroupItemModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  protected GroupItemModel.GroupViewModel createNewHolder() {
    return new GroupItemModel.GroupViewModel();
  }

  @Override
  @LayoutRes
  protected int getDefaultLayout() {
    return R.layout.visit_task_deal_group;
  }

  @Override
  public GroupItemModel_ reset() {
    // This class's fields are cleared before super.reset, leaving a null name and no listeners, as
    // in a new instance.
    onModelBoundListener_epoxyGeneratedModel = null;
    onModelUnboundListener_epoxyGeneratedModel = null;
    groupNameTv = null;
    super.reset();
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof GroupItemModel_)) return false;
    if (!super.equals(o)) return false;
    GroupItemModel_ that = (GroupItemModel_) o;
    // Listeners compare by presence only, so two models holding different listener instances are
    // still equal, and a new lambda on each rebuild does not by itself count as a change.
    if ((onModelBoundListener_epoxyGeneratedModel == null) != (that.onModelBoundListener_epoxyGeneratedModel == null)) {
      return false;
    }
    if ((onModelUnboundListener_epoxyGeneratedModel == null) != (that.onModelUnboundListener_epoxyGeneratedModel == null)) {
      return false;
    }
    if (groupNameTv != null ? !groupNameTv.equals(that.groupNameTv) : that.groupNameTv != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // Example with super.hashCode() = h, only the bind listener set and a null name: ((31h + 1) *
    // 31 + 0) * 31 + 0 = 29791h + 961, and int overflow wraps silently.
    int result = super.hashCode();
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (groupNameTv != null ? groupNameTv.hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    // Listeners are not printed; the superclass text follows the closing brace.
    return "GroupItemModel_{" +
        "groupNameTv=" + groupNameTv +
        "}" + super.toString();
  }
}
