/*
 * Fills the three view fields of a ChildCheckItemModel.GroupViewModel from a row view: selectCb as
 * an ImageView, itemNameTv looked up under the problemNameTv id, and itemLay as a LinearLayout.
 * Each lookup fails if the view is missing or of another type. unbind clears all three fields and
 * throws on a second call, because the first call drops the target.
 */
package com.selmenix.zhejiangyunwei.view.viewmodel;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.selmenix.zhejiangyunwei.R;

public class ChildCheckItemModel$GroupViewModel_ViewBinding implements Unbinder {
    private ChildCheckItemModel.GroupViewModel target;

    @UiThread
    public ChildCheckItemModel$GroupViewModel_ViewBinding(ChildCheckItemModel.GroupViewModel target, View source) {
        this.target = target;

        target.selectCb = Utils.findRequiredViewAsType(source, R.id.selectCb, "field 'selectCb'", ImageView.class);
        target.itemNameTv = Utils.findRequiredViewAsType(source, R.id.problemNameTv, "field 'itemNameTv'", TextView.class);
        target.itemLay = Utils.findRequiredViewAsType(source, R.id.itemLay, "field 'itemLay'", LinearLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ChildCheckItemModel.GroupViewModel target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.selectCb = null;
        target.itemNameTv = null;
        target.itemLay = null;
    }
}
