/*
 * Concrete, buildable form of ChildCheckItemModel. Callers chain setters such as image, itemName
 * and clickListener, then add the model to an EpoxyController. Each setter first calls onMutation
 * so Epoxy can reject changes made after the model was added. addTo records the model's state, and
 * the pre-bind and post-bind hooks compare against it. If equals or hashCode report a change
 * between adding and binding, validation fails with the given message. The holder is a
 * ChildCheckItemModel.GroupViewModel inflated from item_problem_list unless layout() overrides it.
 */
package com.selmenix.zhejiangyunwei.view.viewmodel;

import android.support.annotation.DrawableRes;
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

public class ChildCheckItemModel_ extends ChildCheckItemModel implements GeneratedModel<ChildCheckItemModel.GroupViewModel>, ChildCheckItemModelBuilder {
    /**
     * Optional callback run after each bind. It is compared only by whether it is set, so
     * replacing one listener with another does not make the model differ.
     */
    private OnModelBoundListener<ChildCheckItemModel_, ChildCheckItemModel.GroupViewModel> onModelBoundListener_epoxyGeneratedModel;

    private OnModelUnboundListener<ChildCheckItemModel_, ChildCheckItemModel.GroupViewModel> onModelUnboundListener_epoxyGeneratedModel;

    @Override
    public void addTo(EpoxyController controller) {
        super.addTo(controller);
        // Registers the model with the controller's debug validation, so state captured here can
        // be checked later by validateStateHasNotChangedSinceAdded.
        addWithDebugValidation(controller);
    }

    @Override
    public void handlePreBind(final EpoxyViewHolder holder,
                              final ChildCheckItemModel.GroupViewModel object, final int position) {
        // Runs before the view is bound and fails if any field counted in equals/hashCode changed
        // after the model was added.
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    }

    @Override
    public void handlePostBind(final ChildCheckItemModel.GroupViewModel object, int position) {
        if (onModelBoundListener_epoxyGeneratedModel != null) {
            // The bound listener runs before the post-bind check, so any field it changes is
            // caught by that check.
            onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
        }
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    }

    @Override
    public ChildCheckItemModel_ onBind(OnModelBoundListener<ChildCheckItemModel_, ChildCheckItemModel.GroupViewModel> listener) {
        // onMutation comes before the assignment, so a model that is already added is rejected
        // before its state changes.
        onMutation();
        this.onModelBoundListener_epoxyGeneratedModel = listener;
        return this;
    }

    @Override
    public void unbind(ChildCheckItemModel.GroupViewModel object) {
        // The parent unbind runs first, and only then is the unbound listener told about the
        // holder.
        super.unbind(object);
        if (onModelUnboundListener_epoxyGeneratedModel != null) {
            onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
        }
    }

    @Override
    public ChildCheckItemModel_ onUnbind(OnModelUnboundListener<ChildCheckItemModel_, ChildCheckItemModel.GroupViewModel> listener) {
        onMutation();
        this.onModelUnboundListener_epoxyGeneratedModel = listener;
        return this;
    }

    @Override
    public ChildCheckItemModel_ image(@DrawableRes int image) {
        onMutation();
        this.image = image;
        return this;
    }

    @DrawableRes
    public int image() {
        return image;
    }

    @Override
    public ChildCheckItemModel_ itemName(String itemName) {
        onMutation();
        this.itemName = itemName;
        return this;
    }

    public String itemName() {
        return itemName;
    }

    @Override
    public ChildCheckItemModel_ clickListener(
            OnModelClickListener<ChildCheckItemModel_, ChildCheckItemModel.GroupViewModel> listener) {
        onMutation();
        // Passing null clears the click listener. Otherwise the listener is wrapped so a plain
        // view click reaches it with the bound model and holder.
        if (listener == null) {
            this.clickListener = null;
        } else {
            this.clickListener = new WrappedEpoxyModelClickListener<>(listener);
        }
        return this;
    }

    @Override
    public ChildCheckItemModel_ clickListener(View.OnClickListener clickListener) {
        onMutation();
        this.clickListener = clickListener;
        return this;
    }

    public View.OnClickListener clickListener() {
        return clickListener;
    }

    @Override
    public ChildCheckItemModel_ id(long id) {
        super.id(id);
        return this;
    }

    @Override
    public ChildCheckItemModel_ id(@Nullable Number... ids) {
        super.id(ids);
        return this;
    }

    @Override
    public ChildCheckItemModel_ id(long id1, long id2) {
        super.id(id1, id2);
        return this;
    }

    @Override
    public ChildCheckItemModel_ id(@Nullable CharSequence key) {
        super.id(key);
        return this;
    }

    @Override
    public ChildCheckItemModel_ id(@Nullable CharSequence key1,
                                   @Nullable CharSequence... key2) {
        super.id(key1, key2);
        return this;
    }

    @Override
    public ChildCheckItemModel_ id(@Nullable CharSequence key, long id2) {
        super.id(key, id2);
        return this;
    }

    @Override
    public ChildCheckItemModel_ layout(@LayoutRes int layoutRes) {
        super.layout(layoutRes);
        return this;
    }

    @Override
    public ChildCheckItemModel_ spanSizeOverride(
            @Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
        super.spanSizeOverride(spanSizeCallback);
        return this;
    }

    @Override
    public ChildCheckItemModel_ show() {
        super.show();
        return this;
    }

    @Override
    public ChildCheckItemModel_ show(boolean show) {
        super.show(show);
        return this;
    }

    @Override
    public ChildCheckItemModel_ hide() {
        super.hide();
        return this;
    }

    /**
     * Called when Epoxy needs a fresh holder for this model's view type. Each call returns a new,
     * empty holder.
     */
    @Override
    protected ChildCheckItemModel.GroupViewModel createNewHolder() {
        return new ChildCheckItemModel.GroupViewModel();
    }

    @Override
    @LayoutRes
    protected int getDefaultLayout() {
        // Used only when layout() has not been set to another resource.
        return R.layout.item_problem_list;
    }

    @Override
    public ChildCheckItemModel_ reset() {
        // Clears both listeners and all three row fields to their defaults (0 and null) before the
        // parent resets id and layout. The instance can then be reused as if new.
        onModelBoundListener_epoxyGeneratedModel = null;
        onModelUnboundListener_epoxyGeneratedModel = null;
        image = 0;
        itemName = null;
        clickListener = null;
        super.reset();
        return this;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof ChildCheckItemModel_)) {
            return false;
        }
        if (!super.equals(o)) {
            return false;
        }
        ChildCheckItemModel_ that = (ChildCheckItemModel_) o;
        // Listeners are compared only by whether each side has one, so rebuilding with a new
        // listener instance still leaves two models equal.
        if ((onModelBoundListener_epoxyGeneratedModel == null)
                != (that.onModelBoundListener_epoxyGeneratedModel == null)) {
            return false;
        }
        if ((onModelUnboundListener_epoxyGeneratedModel == null)
                != (that.onModelUnboundListener_epoxyGeneratedModel == null)) {
            return false;
        }
        if (image != that.image) {
            return false;
        }
        // itemName is compared by value, and two null names count as equal.
        if (itemName != null ? !itemName.equals(that.itemName) : that.itemName != null) {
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
        // Follows equals field by field: a listener adds only 1 or 0. Example: a parent hash of 5,
        // a bound listener, no unbound listener, image 3, a null name and a click listener give
        // 156, 4836, 149919, 4647489, then 144072160.
        result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + image;
        result = 31 * result + (itemName != null ? itemName.hashCode() : 0);
        result = 31 * result + (clickListener != null ? 1 : 0);
        return result;
    }

    @Override
    public String toString() {
        // Appends the parent's description after the row fields. The listener is printed through
        // its own toString.
        return "ChildCheckItemModel_{" +
                "image=" + image +
                ", itemName=" + itemName +
                ", clickListener=" + clickListener +
                "}" + super.toString();
    }
}
