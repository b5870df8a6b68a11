/*
 * Buildable form of ChildItemModel, holding the row's name, score and click listener. Setters call
 * onMutation before writing so Epoxy can refuse edits once the model is in a controller. addTo
 * captures the model's state for debug checks. The bind hooks then verify nothing counted by
 * equals/hashCode changed before or during binding. The holder is a new
 * ChildItemModel.GroupViewModel, inflated from visit_task_deal_item by default.
 */
package com.selmenix.zhejiangyunwei.view.viewmodel;

import android.support.annotation.LayoutRes;
import android.support.annotation.Nullable;
import android.view.View;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelClickListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.WrappedEpoxyModelClickListener;
import com.selmenix.zhejiangyunwei.R;

public class ChildItemModel_ extends ChildItemModel implements GeneratedModel<ChildItemModel.GroupViewModel>, ChildItemModelBuilder {
    /**
     * Called after every bind if set. Only its presence affects equality and hashing.
     */
    private OnModelBoundListener<ChildItemModel_, ChildItemModel.GroupViewModel> onModelBoundListener_epoxyGeneratedModel;

    private OnModelUnboundListener<ChildItemModel_, ChildItemModel.GroupViewModel> onModelUnboundListener_epoxyGeneratedModel;

    @Override
    public void addTo(EpoxyController controller) {
        super.addTo(controller);
        // Captures the model's state at the moment it is added, for comparison in the bind hooks.
        addWithDebugValidation(controller);
    }

    @Override
    public void handlePreBind(final EpoxyViewHolder holder,
                              final ChildItemModel.GroupViewModel object, final int position) {
        // Fails before binding if itemName, stationScore or the presence of any listener changed
        // after adding.
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    }

    @Override
    public void handlePostBind(final ChildItemModel.GroupViewModel object, int position) {
        if (onModelBoundListener_epoxyGeneratedModel != null) {
            // Called before the post-bind check, so a listener that edits the model during bind is
            // detected.
            onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
        }
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    }

    @Override
    public ChildItemModel_ onBind(OnModelBoundListener<ChildItemModel_, ChildItemModel.GroupViewModel> listener) {
        onMutation();
        this.onModelBoundListener_epoxyGeneratedModel = listener;
        return this;
    }

    @Override
    public void unbind(ChildItemModel.GroupViewModel object) {
        // Lets the parent detach the row's click listener before the optional unbound listener
        // runs.
        super.unbind(object);
        if (onModelUnboundListener_epoxyGeneratedModel != null) {
            onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
        }
    }

    @Override
    public ChildItemModel_ onUnbind(OnModelUnboundListener<ChildItemModel_, ChildItemModel.GroupViewModel> listener) {
        onMutation();
        this.onModelUnboundListener_epoxyGeneratedModel = listener;
        return this;
    }

    @Override
    public ChildItemModel_ itemName(String itemName) {
        onMutation();
        this.itemName = itemName;
        return this;
    }

    public String itemName() {
        return itemName;
    }

    @Override
    public ChildItemModel_ stationScore(String stationScore) {
        onMutation();
        this.stationScore = stationScore;
        return this;
    }

    public String stationScore() {
        return stationScore;
    }

    @Override
    public ChildItemModel_ clickListener(
            OnModelClickListener<ChildItemModel_, ChildItemModel.GroupViewModel> listener) {
        onMutation();
        // Null clears the listener. A non-null one is wrapped so a plain view click is forwarded
        // with this model and its bound holder.
        if (listener == null) {
            this.clickListener = null;
        } else {
            this.clickListener = new WrappedEpoxyModelClickListener<>(listener);
        }
        return this;
    }

    @Override
    public ChildItemModel_ clickListener(View.OnClickListener clickListener) {
        onMutation();
        this.clickListener = clickListener;
        return this;
    }

    public View.OnClickListener clickListener() {
        return clickListener;
    }

    @Override
    public ChildItemModel_ id(long id) {
        super.id(id);
        return this;
    }

    @Override
    public ChildItemModel_ id(@Nullable Number... ids) {
        super.id(ids);
        return this;
    }

    @Override
    public ChildItemModel_ id(long id1, long id2) {
        super.id(id1, id2);
        return this;
    }

    @Override
    public ChildItemModel_ id(@Nullable CharSequence key) {
        super.id(key);
        return this;
    }

    @Override
    public ChildItemModel_ id(@Nullable CharSequence key1,
                              @Nullable CharSequence... key2) {
        super.id(key1, key2);
        return this;
    }

    @Override
    public ChildItemModel_ id(@Nullable CharSequence key, long id2) {
        super.id(key, id2);
        return this;
    }

    @Override
    public ChildItemModel_ layout(@LayoutRes int layoutRes) {
        super.layout(layoutRes);
        return this;
    }

    @Override
    public ChildItemModel_ spanSizeOverride(
            @Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
        super.spanSizeOverride(spanSizeCallback);
        return this;
    }

    @Override
    public ChildItemModel_ show() {
        super.show();
        return this;
    }

    @Override
    public ChildItemModel_ show(boolean show) {
        super.show(show);
        return this;
    }

    @Override
    public ChildItemModel_ hide() {
        super.hide();
        return this;
    }

    @Override
    protected ChildItemModel.GroupViewModel createNewHolder() {
        // A fresh holder for each call; its views are attached later from the inflated layout.
        return new ChildItemModel.GroupViewModel();
    }

    @Override
    @LayoutRes
    protected int getDefaultLayout() {
        // Default resource; layout() can replace it per model.
        return R.layout.visit_task_deal_item;
    }

    @Override
    public ChildItemModel_ reset() {
        // Returns every attribute and listener to null, then lets the parent clear id and layout,
        // so a reused instance starts empty.
        onModelBoundListener_epoxyGeneratedModel = null;
        onModelUnboundListener_epoxyGeneratedModel = null;
        itemName = null;
        stationScore = null;
        clickListener = null;
        super.reset();
        return this;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof ChildItemModel_)) {
            return false;
        }
        if (!super.equals(o)) {
            return false;
        }
        ChildItemModel_ that = (ChildItemModel_) o;
        // Listeners count only as set or unset. For example, two models with equal name and score
        // but different non-null click listeners are equal.
        if ((onModelBoundListener_epoxyGeneratedModel == null)
                != (that.onModelBoundListener_epoxyGeneratedModel == null)) {
            return false;
        }
        if ((onModelUnboundListener_epoxyGeneratedModel == null)
                != (that.onModelUnboundListener_epoxyGeneratedModel == null)) {
            return false;
        }
        if (itemName != null ? !itemName.equals(that.itemName) : that.itemName != null) {
            return false;
        }
        // The score string must match exactly, so "90" and "90.0" differ, while two nulls match.
        if (stationScore != null ? !stationScore.equals(that.stationScore) : that.stationScore != null) {
            return false;
        }
        if ((clickListener == null) != (that.clickListener == null)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int result = super.hashCode();
        // Mirrors equals in the same order, so equal models always hash alike. Each listener adds
        // only 1 or 0 after the multiply by 31.
        result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (itemName != null ? itemName.hashCode() : 0);
        result = 31 * result + (stationScore != null ? stationScore.hashCode() : 0);
        result = 31 * result + (clickListener != null ? 1 : 0);
        return result;
    }

    @Override
    public String toString() {
        // Lists the row fields, then appends the parent's own description.
        return "ChildItemModel_{" +
                "itemName=" + itemName +
                ", stationScore=" + stationScore +
                ", clickListener=" + clickListener +
                "}" + super.toString();
    }
}
