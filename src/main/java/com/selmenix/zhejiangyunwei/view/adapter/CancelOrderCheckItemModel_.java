/*
 * Concrete Epoxy model for a cancel-order check row, implementing the builder methods on top of
 * CancelOrderCheckItemModel. Every attribute setter calls onMutation before writing, so changing a
 * model after it has been added to a controller is reported instead of going unnoticed. addTo
 * records the model's state, and handlePreBind and handlePostBind check it again. Those checks
 * rely on hashCode and equals, which compare title and check by value but listeners only by
 * whether they are set. Optional bound and unbound listeners are held here and called around bind
 * and unbind.
 */
package com.selmenix.zhejiangyunwei.view.adapter;

import android.support.annotation.LayoutRes;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.CompoundButton;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelClickListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.WrappedEpoxyModelClickListener;
import com.selmenix.zhejiangyunwei.R;

public class CancelOrderCheckItemModel_ extends CancelOrderCheckItemModel
        implements GeneratedModel<CancelOrderCheckItemView> , CancelOrderCheckItemModelBuilder
{
    /**
     * Called from handlePostBind after bind has applied the attributes; null means no callback.
     */
    private OnModelBoundListener<CancelOrderCheckItemModel_, CancelOrderCheckItemView> onModelBoundListener_epoxyGeneratedModel;
    /**
     * Called from unbind after the base unbind; null means no callback.
     */
    private OnModelUnboundListener<CancelOrderCheckItemModel_, CancelOrderCheckItemView> onModelUnboundListener_epoxyGeneratedModel;

    @Override
    public void addTo(EpoxyController controller) {
        super.addTo(controller);
        // Lets the controller record this model's state at add time. That recorded state is the
        // baseline the validate calls below compare against.
        addWithDebugValidation(controller);
    }


    @Override
    public void handlePreBind(final EpoxyViewHolder holder, final CancelOrderCheckItemView view,
            final int position) {
        // Runs before bind. If any attribute setter was called after addTo, the recorded state no
        // longer matches and this call fails with the given message.
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    }

    @Override
    public void handlePostBind(final CancelOrderCheckItemView object, int position) {
        if (onModelBoundListener_epoxyGeneratedModel != null) {
            onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
        }
        // Checked again after the bound listener, so a bind or listener that mutates the model is
        // caught.
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    }

    @Override
    public CancelOrderCheckItemModel_ onBind(
            OnModelBoundListener<CancelOrderCheckItemModel_, CancelOrderCheckItemView> onModelBoundListener) {
        // onMutation comes first in every setter, so the guard runs before the field changes.
        onMutation();
        this.onModelBoundListener_epoxyGeneratedModel = onModelBoundListener;
        return this;
    }

    @Override
    public void unbind(CancelOrderCheckItemView object) {
        super.unbind(object);
        // Called after the base unbind, and skipped when no listener was set.
        if (onModelUnboundListener_epoxyGeneratedModel != null) {
            onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
        }
    }

    @Override
    public CancelOrderCheckItemModel_ onUnbind(OnModelUnboundListener<CancelOrderCheckItemModel_, CancelOrderCheckItemView> onModelUnboundListener) {
        onMutation();
        this.onModelUnboundListener_epoxyGeneratedModel = onModelUnboundListener;
        return this;
    }

    @Override
    public CancelOrderCheckItemModel_ title(String title) {
        onMutation();
        this.title = title;
        return this;
    }

    public String title() {
        return this.title;
    }

    @Override
    public CancelOrderCheckItemModel_ check(Boolean check) {
        onMutation();
        this.check = check;
        return this;
    }

    public Boolean check() {
        return this.check;
    }

    @Override
    public CancelOrderCheckItemModel_ onClickListener(OnModelClickListener<CancelOrderCheckItemModel_, CancelOrderCheckItemView> onClickListener) {
        onMutation();
        // Null clears the field. Otherwise the model-aware listener is wrapped so it fits the
        // plain View.OnClickListener field that bind hands to the view.
        if (onClickListener == null) {
            this.onClickListener = null;
        } else {
            this.onClickListener = new WrappedEpoxyModelClickListener<>(onClickListener);
        }
        return this;
    }

    @Override
    public CancelOrderCheckItemModel_ onClickListener(View.OnClickListener onClickListener) {
        onMutation();
        // Replaces any earlier listener, including one wrapped by the other overload.
        this.onClickListener = onClickListener;
        return this;

    }

    public View.OnClickListener onClickListener() {
        return onClickListener;
    }

    @Override
    public CancelOrderCheckItemModel_ onCheckedChangeListener(CompoundButton.OnCheckedChangeListener onCheckedChangeListener) {
        onMutation();
        this.onCheckedChangeListener = onCheckedChangeListener;
        return this;

    }

    public CompoundButton.OnCheckedChangeListener onCheckedChangeListener() {
        return onCheckedChangeListener;
    }

    @Override
    public CancelOrderCheckItemModel_ id(long id) {
        // Each id overload delegates to EpoxyModel and only narrows the return type, so chains
        // keep access to the builder methods.
        super.id(id);
        return this;
    }

    @Override
    public CancelOrderCheckItemModel_ id(@Nullable Number... ids) {
        super.id(ids);
        return this;
    }

    @Override
    public CancelOrderCheckItemModel_ id(long id1, long id2) {
        super.id(id1, id2);
        return this;
    }

    @Override
    public CancelOrderCheckItemModel_ id(@Nullable CharSequence key) {
        super.id(key);
        return this;
    }

    @Override
    public CancelOrderCheckItemModel_ id(@Nullable CharSequence key1, @Nullable CharSequence... keys) {
        super.id(key1, keys);
        return this;
    }

    @Override
    public CancelOrderCheckItemModel_ id(@Nullable CharSequence key, long id) {
        super.id(key, id);
        return this;
    }

    @Override
    public CancelOrderCheckItemModel_ layout(@LayoutRes int layoutRes) {
        super.layout(layoutRes);
        return this;
    }

    @Override
    public CancelOrderCheckItemModel_ spanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
        super.spanSizeOverride(spanSizeOverride);
        return this;
    }

    @Override
    public CancelOrderCheckItemModel_ show() {
        super.show();
        return this;
    }

    @Override
    public CancelOrderCheckItemModel_ show(boolean show) {
        super.show(show);
        return this;
    }

    @Override
    public CancelOrderCheckItemModel_ hide() {
        super.hide();
        return this;
    }

    @Override
    public CancelOrderCheckItemModel_ reset() {
        // Clears every attribute and both bind listeners before the base reset, so none of this
        // row's values carry over.
        onModelBoundListener_epoxyGeneratedModel = null;
        onModelUnboundListener_epoxyGeneratedModel = null;
        this.title = null;
        this.check = null;
        onClickListener = null;
        onCheckedChangeListener = null;
        super.reset();
        return this;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof CancelOrderCheckItemModel_)) return false;
        // The base comparison covers what EpoxyModel itself tracks; the fields below are compared
        // on top of it.
        if (!super.equals(o)) return false;

        CancelOrderCheckItemModel_ that = (CancelOrderCheckItemModel_) o;
        // Listeners count only by whether they are set. Two models whose click listeners are
        // different lambdas are equal, so a rebuilt list with fresh lambdas does not by itself
        // make the models differ.
        if ((onModelBoundListener_epoxyGeneratedModel == null) != (that.onModelBoundListener_epoxyGeneratedModel == null)) {
            return false;
        }
        if ((onModelUnboundListener_epoxyGeneratedModel == null) != (that.onModelUnboundListener_epoxyGeneratedModel == null)) {
            return false;
        }
        if (title != null ? !title.equals(that.title) : that.title != null) {
            return false;
        }
        if (check != null ? !check.equals(that.check) : that.check != null) {
            return false;
        }
        if ((onClickListener == null) != (that.onClickListener == null)) {
            return false;
        }
        if ((onCheckedChangeListener == null) != (that.onCheckedChangeListener == null)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int result = super.hashCode();
        // Mirrors equals: each listener adds 1 or 0, and title and check add their own hashes.
        // Each step multiplies by 31 and then adds, so with base hash h, no listeners, and null
        // title and check, the result is h·31^6 (wrapping on overflow).
        result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (title != null ? title.hashCode() : 0);
        result = 31 * result + (check != null ? check.hashCode() : 0);
        result = 31 * result + (onClickListener != null ? 1 : 0);
        result = 31 * result + (onCheckedChangeListener != null ? 1 : 0);
        return result;
    }

    @Override
    public String toString() {
        // Leaves out the bound and unbound listeners, and appends the base toString after the
        // closing brace.
        return "CancelOrderCheckItemModel_{" +
                "title=" + title +
                ", check=" + check +
                ", onClickListener=" + onClickListener +
                ", onCheckedChangeListener=" + onCheckedChangeListener +
                "}" + super.toString();
    }

    @Override
    @LayoutRes
    protected int getDefaultLayout() {
        // The same layout as in the @EpoxyModelClass annotation, used when layout(...) is not
        // called.
        return R.layout.model_cancel_order_check;
    }

}
