/*
 * Finds the groupNameTv TextView in a row view and stores it in a ChildButtonModel.GroupViewModel,
 * failing when the view is missing or of another type. unbind clears that field and may run only
 * once, since a second call throws.
 */
package com.selmenix.zhejiangyunwei.view.viewmodel;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.selmenix.zhejiangyunwei.R;

public class ChildButtonModel$GroupViewModel_ViewBinding implements Unbinder {
    private ChildButtonModel.GroupViewModel target;

    @UiThread
    public ChildButtonModel$GroupViewModel_ViewBinding(ChildButtonModel.GroupViewModel target, View source) {
        this.target = target;

        target.groupNameTv = Utils.findRequiredViewAsType(source, R.id.groupNameTv, "field 'groupNameTv'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ChildButtonModel.GroupViewModel target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.groupNameTv = null;
    }
}
