/*
 * Holds the state of one row shown with the charge_info_group layout: a label string, a boolean
 * flag and a click listener, plus optional bind and unbind callbacks. Each setter calls onMutation
 * and returns this, so calls chain and Epoxy can report a change made after the model was added to
 * a controller. addTo records the model's hash, and handlePreBind and handlePostBind compare
 * against it to catch changes before or during binding. equals and hashCode decide when Epoxy
 * treats a row as changed, so listeners take part in them only through whether they are set.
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

public class ChargePriceModel_ extends ChargePriceModel
        implements GeneratedModel<ChargePriceModel.ChargeGroupViewModel>, ChargePriceModelBuilder {
    /**
     * Called from handlePostBind after the holder is bound; set through onBind and cleared by
     * reset.
     */
    private OnModelBoundListener<ChargePriceModel_, ChargePriceModel.ChargeGroupViewModel> onModelBoundListener_epoxyGeneratedModel;
    private OnModelUnboundListener<ChargePriceModel_, ChargePriceModel.ChargeGroupViewModel> onModelUnboundListener_epoxyGeneratedModel;

    @Override
    public void addTo(EpoxyController controller) {
        super.addTo(controller);
        // Records this model's hash when the controller has debug validation on, so the two
        // validate calls below can detect any later change to the model.
        addWithDebugValidation(controller);
    }

    @Override
    public void handlePreBind(final EpoxyViewHolder holder, final ChargePriceModel.ChargeGroupViewModel object, final int position) {
        // Fails with this message if the hash now differs from the one taken in addTo, meaning a
        // setter ran after the model was added.
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    }

    @Override
    public void handlePostBind(final ChargePriceModel.ChargeGroupViewModel object, int position) {
        // The bound listener runs before the second check, so a listener that changes the model is
        // reported by that check.
        if (onModelBoundListener_epoxyGeneratedModel != null) {
            onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
        }
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    }

    @Override
    public ChargePriceModel_ onBind(
            OnModelBoundListener<ChargePriceModel_, ChargePriceModel.ChargeGroupViewModel> listener) {
        onMutation();
        this.onModelBoundListener_epoxyGeneratedModel = listener;
        return this;
    }

    @Override
    public void unbind(ChargePriceModel.ChargeGroupViewModel object) {
        // The base unbind runs first, so the listener sees the holder after the base class has
        // finished with it.
        super.unbind(object);
        if (onModelUnboundListener_epoxyGeneratedModel != null) {
            onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
        }
    }

    @Override
    public ChargePriceModel_ onUnbind(
            OnModelUnboundListener<ChargePriceModel_, ChargePriceModel.ChargeGroupViewModel> listener) {
        onMutation();
        this.onModelUnboundListener_epoxyGeneratedModel = listener;
        return this;
    }

    @Override
    public ChargePriceModel_ leftStr(String leftStr) {
        onMutation();
        this.leftStr = leftStr;
        return this;
    }

    public String leftStr() {
        return leftStr;
    }

    @Override
    public ChargePriceModel_ flag(boolean flag) {
        onMutation();
        this.flag = flag;
        return this;
    }

    public boolean flag() {
        return flag;
    }

    @Override
    public ChargePriceModel_ clickListener(
            OnModelClickListener<ChargePriceModel_, ChargePriceModel.ChargeGroupViewModel> clickListener) {
        onMutation();
        // A null listener clears the field instead of being wrapped, so clickListener() returns
        // null and equals sees the row as having no listener.
        if (clickListener == null) {
            this.clickListener = null;
        } else {
            // Wrapping adapts the model-aware listener to a plain View.OnClickListener, so both
            // overloads store into the same field.
            this.clickListener = new WrappedEpoxyModelClickListener<>(clickListener);
        }
        return this;
    }

    @Override
    public ChargePriceModel_ clickListener(View.OnClickListener clickListener) {
        onMutation();
        this.clickListener = clickListener;
        return this;
    }

    public View.OnClickListener clickListener() {
        return clickListener;
    }

    @Override
    public ChargePriceModel_ id(long id) {
        super.id(id);
        return this;
    }

    @Override
    public ChargePriceModel_ id(@Nullable Number... ids) {
        super.id(ids);
        return this;
    }

    @Override
    public ChargePriceModel_ id(long id1, long id2) {
        super.id(id1, id2);
        return this;
    }

    @Override
    public ChargePriceModel_ id(@Nullable CharSequence id) {
        super.id(id);
        return this;
    }

    @Override
    public ChargePriceModel_ id(@Nullable CharSequence id, @Nullable CharSequence... ids) {
        super.id(id, ids);
        return this;
    }

    @Override
    public ChargePriceModel_ id(@Nullable CharSequence id, long id2) {
        super.id(id, id2);
        return this;
    }

    @Override
    public ChargePriceModel_ layout(@LayoutRes int layoutRes) {
        super.layout(layoutRes);
        return this;
    }

    @Override
    public ChargePriceModel_ spanSizeOverride(
            @Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
        super.spanSizeOverride(spanSizeOverride);
        return this;
    }

    @Override
    public ChargePriceModel_ show() {
        super.show();
        return this;
    }

    @Override
    public ChargePriceModel_ show(boolean show) {
        super.show(show);
        return this;
    }

    @Override
    public ChargePriceModel_ hide() {
        super.hide();
        return this;
    }

    @Override
    protected ChargePriceModel.ChargeGroupViewModel createNewHolder() {
        return new ChargePriceModel.ChargeGroupViewModel();
    }

    @Override
    public ChargePriceModel_ reset() {
        // Listeners and attributes go back to their defaults before the base state is reset, so a
        // reused instance keeps nothing from its last use.
        this.onModelBoundListener_epoxyGeneratedModel = null;
        this.onModelUnboundListener_epoxyGeneratedModel = null;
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
        if (!(o instanceof ChargePriceModel_)) {
            return false;
        }
        if (!super.equals(o)) {
            return false;
        }
        ChargePriceModel_ that = (ChargePriceModel_) o;
        // Listeners compare only by whether they are set, so replacing one lambda with another
        // does not make two models unequal or force a rebind.
        if ((onModelBoundListener_epoxyGeneratedModel == null)
                != (that.onModelBoundListener_epoxyGeneratedModel == null)) {
            return false;
        }
        if ((onModelUnboundListener_epoxyGeneratedModel == null)
                != (that.onModelUnboundListener_epoxyGeneratedModel == null)) {
            return false;
        }
        // Null-safe compare: two null labels match, while a null label and a non-null label do
        // not.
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
        // Uses the same fields as equals with the 31-multiplier pattern; with base hash h, bound
        // listener set, unbound unset, leftStr null, flag true and click listener set, the result
        // is ((((h*31+1)*31+0)*31+0)*31+1)*31+1.
        int result = super.hashCode();
        result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (leftStr != null ? leftStr.hashCode() : 0);
        result = 31 * result + (flag ? 1 : 0);
        result = 31 * result + (clickListener != null ? 1 : 0);
        return result;
    }

    @Override
    public String toString() {
        // The bind and unbind listeners are left out; the click listener prints through its own
        // toString.
        return "ChargePriceModel_{"
                + "leftStr=" + leftStr
                + ", flag=" + flag
                + ", clickListener=" + clickListener
                + "}"
                + super.toString();
    }

    @Override
    @LayoutRes
    protected int getDefaultLayout() {
        // Used unless layout() has picked another layout for this model.
        return R.layout.charge_info_group;
    }
}
