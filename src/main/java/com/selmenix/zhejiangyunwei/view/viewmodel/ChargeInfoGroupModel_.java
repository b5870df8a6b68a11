/*
 * Concrete Epoxy model for the charge group row. It extends ChargeInfoGroupModel with chainable
 * setters for leftStr, flag, clickListener and the bind and unbind callbacks. It also creates the
 * ChargeGroupViewModel holder and supplies equals and hashCode. Each setter calls onMutation
 * before writing. The hash taken in addTo is checked again before and after bind, so attributes
 * must not change between adding the model to an EpoxyController and the end of its bind.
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

public class ChargeInfoGroupModel_ extends ChargeInfoGroupModel implements GeneratedModel<ChargeInfoGroupModel.ChargeGroupViewModel>, ChargeInfoGroupModelBuilder {
    /**
     * Optional callback run after each bind; only whether it is set, not which listener it is,
     * enters equals and hashCode.
     */
    private OnModelBoundListener<ChargeInfoGroupModel_, ChargeInfoGroupModel.ChargeGroupViewModel> onModelBoundListener_epoxyGeneratedModel;
    private OnModelUnboundListener<ChargeInfoGroupModel_, ChargeInfoGroupModel.ChargeGroupViewModel> onModelUnboundListener_epoxyGeneratedModel;

    public ChargeInfoGroupModel_() {
        super();
    }

    @Override
    public void addTo(EpoxyController controller) {
        super.addTo(controller);
        // Records the model's hash at add time for the validateStateHasNotChangedSinceAdded checks
        // below.
        addWithDebugValidation(controller);
    }

    @Override
    public void handlePreBind(final EpoxyViewHolder holder, final ChargeInfoGroupModel.ChargeGroupViewModel object,
                              final int position) {
        // Throws if any hashed attribute changed after addTo, for example leftStr set again on a
        // model already in the controller.
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    }

    @Override
    public void handlePostBind(final ChargeInfoGroupModel.ChargeGroupViewModel object, int position) {
        if (onModelBoundListener_epoxyGeneratedModel != null) {
            onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
        }
        // Runs after the bound listener, so a listener that edits the model also fails this check.
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    }

    @Override
    public ChargeInfoGroupModel_ onBind(
            OnModelBoundListener<ChargeInfoGroupModel_, ChargeInfoGroupModel.ChargeGroupViewModel> listener) {
        onMutation();
        this.onModelBoundListener_epoxyGeneratedModel = listener;
        return this;
    }

    @Override
    public void unbind(ChargeInfoGroupModel.ChargeGroupViewModel object) {
        // super.unbind clears stopBtn's listener before the unbound callback sees the holder.
        super.unbind(object);
        if (onModelUnboundListener_epoxyGeneratedModel != null) {
            onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
        }
    }

    @Override
    public ChargeInfoGroupModel_ onUnbind(
            OnModelUnboundListener<ChargeInfoGroupModel_, ChargeInfoGroupModel.ChargeGroupViewModel> listener) {
        onMutation();
        this.onModelUnboundListener_epoxyGeneratedModel = listener;
        return this;
    }

    @Override
    public ChargeInfoGroupModel_ leftStr(String leftStr) {
        // onMutation lets the Epoxy base model reject the change if the model is already in a
        // controller.
        onMutation();
        this.leftStr = leftStr;
        return this;
    }

    public String leftStr() {
        return this.leftStr;
    }

    @Override
    public ChargeInfoGroupModel_ flag(boolean flag) {
        onMutation();
        this.flag = flag;
        return this;
    }

    public boolean flag() {
        return this.flag;
    }

    @Override
    public ChargeInfoGroupModel_ clickListener(
            OnModelClickListener<ChargeInfoGroupModel_, ChargeInfoGroupModel.ChargeGroupViewModel> clickListener) {
        onMutation();
        // A null callback leaves clickListener null instead of wrapping it, so bind removes any
        // listener from stopBtn.
        if (clickListener == null) {
            this.clickListener = null;
        } else {
            // The wrapper is a View.OnClickListener that, on a click, passes this model, its
            // holder, the clicked view and the adapter position to the callback.
            this.clickListener = new WrappedEpoxyModelClickListener<>(clickListener);
        }
        return this;
    }

    @Override
    public ChargeInfoGroupModel_ clickListener(View.OnClickListener clickListener) {
        onMutation();
        // Replaces any wrapped callback set by the other overload.
        this.clickListener = clickListener;
        return this;
    }

    public View.OnClickListener clickListener() {
        return this.clickListener;
    }

    @Override
    public ChargeInfoGroupModel_ id(long id) {
        super.id(id);
        return this;
    }

    @Override
    public ChargeInfoGroupModel_ id(@Nullable Number... ids) {
        super.id(ids);
        return this;
    }

    @Override
    public ChargeInfoGroupModel_ id(long id1, long id2) {
        super.id(id1, id2);
        return this;
    }

    @Override
    public ChargeInfoGroupModel_ id(@Nullable CharSequence key) {
        super.id(key);
        return this;
    }

    @Override
    public ChargeInfoGroupModel_ id(@Nullable CharSequence key, @Nullable CharSequence... value) {
        super.id(key, value);
        return this;
    }

    @Override
    public ChargeInfoGroupModel_ id(@Nullable CharSequence key, long value) {
        super.id(key, value);
        return this;
    }

    @Override
    public ChargeInfoGroupModel_ layout(@LayoutRes int layoutRes) {
        super.layout(layoutRes);
        return this;
    }

    @Override
    public ChargeInfoGroupModel_ spanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
        super.spanSizeOverride(spanSizeCallback);
        return this;
    }

    @Override
    public ChargeInfoGroupModel_ show() {
        super.show();
        return this;
    }

    @Override
    public ChargeInfoGroupModel_ show(boolean show) {
        super.show(show);
        return this;
    }

    @Override
    public ChargeInfoGroupModel_ hide() {
        super.hide();
        return this;
    }

    @Override
    protected ChargeInfoGroupModel.ChargeGroupViewModel createNewHolder() {
        // Its bindView fills the @BindView fields from the item view.
        return new ChargeInfoGroupModel.ChargeGroupViewModel();
    }

    @LayoutRes
    @Override
    protected int getDefaultLayout() {
        // Matches the layout named in @EpoxyModelClass; it is used unless layout(int) sets
        // another.
        return R.layout.charge_info_group;
    }

    @Override
    public ChargeInfoGroupModel_ reset() {
        // Clears every attribute to its Java default before the base class resets its own state,
        // so the instance can be reused.
        onModelBoundListener_epoxyGeneratedModel = null;
        onModelUnboundListener_epoxyGeneratedModel = null;
        this.leftStr = null;
        this.flag = false;
        this.clickListener = null;
        super.reset();
        return this;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof ChargeInfoGroupModel_)) {
            return false;
        }
        if (!super.equals(o)) {
            return false;
        }
        ChargeInfoGroupModel_ that = (ChargeInfoGroupModel_) o;
        // Listeners are compared only as null or non-null, matching hashCode. Two models with
        // different non-null click listeners are therefore equal, so changing only a listener does
        // not force a rebind.
        if ((onModelBoundListener_epoxyGeneratedModel == null)
                != (that.onModelBoundListener_epoxyGeneratedModel == null)) {
            return false;
        }
        if ((onModelUnboundListener_epoxyGeneratedModel == null)
                != (that.onModelUnboundListener_epoxyGeneratedModel == null)) {
            return false;
        }
        if (leftStr != null ? !leftStr.equals(that.leftStr) : that.leftStr != null) {
            return false;
        }
        if (flag != that.flag) {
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
        // Each step multiplies by 31 and adds a term, with int overflow wrapping. Two models that
        // differ only in flag differ by exactly 31, because the flag term is multiplied once more
        // by the clickListener step.
        result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (leftStr != null ? leftStr.hashCode() : 0);
        result = 31 * result + (flag ? 1 : 0);
        // DoNotHash on clickListener means only its presence counts here.
        result = 31 * result + (clickListener != null ? 1 : 0);
        return result;
    }

    @Override
    public String toString() {
        // Prints the listener through its own toString, then appends the base model's fields.
        return "ChargeInfoGroupModel_{" +
                "leftStr=" + leftStr +
                ", flag=" + flag +
                ", clickListener=" + clickListener +
                "}" + super.toString();
    }
}
