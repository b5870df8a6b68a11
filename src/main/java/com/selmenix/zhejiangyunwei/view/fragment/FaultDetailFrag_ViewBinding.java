/*
 * Connects FaultDetailFrag's annotated fields and its onClick method to the inflated layout for
 * ButterKnife. The constructor looks up each view under source, checks its type and fails if a
 * view is missing. Four of the views also get a debounced listener that forwards to
 * target.onClick. unbind undoes this once: it clears the target's view fields and detaches the
 * listeners, and a second call throws.
 */
package com.selmenix.zhejiangyunwei.view.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.selmenix.zhejiangyunwei.R;

public class FaultDetailFrag_ViewBinding implements Unbinder {
    /**
     * Cleared by unbind; a null here means the bindings have already been released.
     */
    private FaultDetailFrag target;

    /**
     * Views that carry click listeners are kept so that unbind can detach those listeners.
     */
    private View view2131296281;
    private View view2131296445;
    private View view2131296280;
    private View view2131296368;

    @UiThread
    public FaultDetailFrag_ViewBinding(final FaultDetailFrag target, View source) {
        this.target = target;

        View view;
        // The description string goes into the error thrown when the id is missing or the view has
        // a different type.
        target.stationNameTv = Utils.findRequiredViewAsType(source, R.id.stationNameTv, "field 'stationNameTv'", TextView.class);
        target.orderStatusTv = Utils.findRequiredViewAsType(source, R.id.orderStatusTv, "field 'orderStatusTv'", TextView.class);
        target.appTv = Utils.findRequiredViewAsType(source, R.id.appTv, "field 'appTv'", TextView.class);
        target.equipNameTv = Utils.findRequiredViewAsType(source, R.id.equipNameTv, "field 'equipNameTv'", TextView.class);
        target.problemTv = Utils.findRequiredViewAsType(source, R.id.problemTv, "field 'problemTv'", TextView.class);
        target.faultSourceTv = Utils.findRequiredViewAsType(source, R.id.faultSourceTv, "field 'faultSourceTv'", TextView.class);
        target.operatorNameTv = Utils.findRequiredViewAsType(source, R.id.operatorNameTv, "field 'operatorNameTv'", TextView.class);
        target.operatorTimeTv = Utils.findRequiredViewAsType(source, R.id.operatorTimeTv, "field 'operatorTimeTv'", TextView.class);
        target.dealNameTv = Utils.findRequiredViewAsType(source, R.id.dealNameTv, "field 'dealNameTv'", TextView.class);
        target.dealTimeTv = Utils.findRequiredViewAsType(source, R.id.dealTimeTv, "field 'dealTimeTv'", TextView.class);
        target.problemRecycleView = Utils.findRequiredViewAsType(source, R.id.problemRecycleView, "field 'problemRecycleView'", RecyclerView.class);
        target.detailStatusTv = Utils.findRequiredViewAsType(source, R.id.detailStatusTv, "field 'detailStatusTv'", TextView.class);
        // Views that also feed onClick are first found untyped, so that the same object can be
        // cast into the field and then given the listener.
        view = Utils.findRequiredView(source, R.id.emptyTv, "field 'emptyTv' and method 'onClick'");
        target.emptyTv = Utils.castView(view, R.id.emptyTv, "field 'emptyTv'", TextView.class);
        view2131296445 = view;
        // DebouncingOnClickListener drops clicks that arrive before the previous one has been
        // handled, so a quick double tap opens only one screen.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.dealRecycleView = Utils.findRequiredViewAsType(source, R.id.dealRecycleView, "field 'dealRecycleView'", RecyclerView.class);
        target.dealDetailTv = Utils.findRequiredViewAsType(source, R.id.dealDetailTv, "field 'dealDetailTv'", EditText.class);
        target.btnSave = Utils.findRequiredViewAsType(source, R.id.btnSave, "field 'btnSave'", Button.class);
        target.btnSubmit = Utils.findRequiredViewAsType(source, R.id.btnSubmit, "field 'btnSubmit'", Button.class);
        view = Utils.findRequiredView(source, R.id.chargeControlTv, "field 'chargeControlTv' and method 'onClick'");
        target.chargeControlTv = Utils.castView(view, R.id.chargeControlTv, "field 'chargeControlTv'", TextView.class);
        view2131296368 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.actionPriceTv, "field 'actionPriceTv' and method 'onClick'");
        target.actionPriceTv = Utils.castView(view, R.id.actionPriceTv, "field 'actionPriceTv'", TextView.class);
        view2131296280 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.actionSystemTimeTv, "field 'actionSystemTimeTv' and method 'onClick'");
        target.actionSystemTimeTv = Utils.castView(view, R.id.actionSystemTimeTv, "field 'actionSystemTimeTv'", TextView.class);
        view2131296281 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.bottomLay = Utils.findRequiredViewAsType(source, R.id.bottomLay, "field 'bottomLay'", FrameLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        FaultDetailFrag target = this.target;
        // Guards against a second call to unbind.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling the fields lets the old views be collected while the fragment object lives on.
        target.stationNameTv = null;
        target.orderStatusTv = null;
        target.appTv = null;
        target.equipNameTv = null;
        target.problemTv = null;
        target.faultSourceTv = null;
        target.operatorNameTv = null;
        target.operatorTimeTv = null;
        target.dealNameTv = null;
        target.dealTimeTv = null;
        target.problemRecycleView = null;
        target.detailStatusTv = null;
        target.emptyTv = null;
        target.dealRecycleView = null;
        target.dealDetailTv = null;
        target.btnSave = null;
        target.btnSubmit = null;
        target.chargeControlTv = null;
        target.actionPriceTv = null;
        target.actionSystemTimeTv = null;
        target.bottomLay = null;

        // Listeners are removed so that the views no longer hold on to the fragment through
        // target.
        view2131296445.setOnClickListener(null);
        view2131296445 = null;
        view2131296368.setOnClickListener(null);
        view2131296368 = null;
        view2131296280.setOnClickListener(null);
        view2131296280 = null;
        view2131296281.setOnClickListener(null);
        view2131296281 = null;
    }
}
