/*
 * Looks up the three tab radio buttons and the pager in a fragment's inflated layout, stores them
 * in FaultFragTab1's fields, and routes each button's clicks to that fragment's onClick. The
 * constructor does all the binding in one pass and also loads the tab title strings from
 * resources. unbind undoes the view and listener part, and it may run only once per binding.
 */
package com.selmenix.zhejiangyunwei.view.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RadioButton;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.selmenix.zhejiangyunwei.R;
import com.selmenix.zhejiangyunwei.view.widget.CustomViewPager;

public class FaultFragTab1_ViewBinding implements Unbinder {
  private FaultFragTab1 target;

  /**
   * Keeps the pending-list button so unbind can detach its click listener; view2131296702 and
   * view2131296701 do the same for the my-list and history-list buttons.
   */
  private View view2131296704;

  private View view2131296702;

  private View view2131296701;

  @UiThread
  public FaultFragTab1_ViewBinding(final FaultFragTab1 target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws with the quoted description if the id is absent from source, so a
    // layout missing any of these ids fails here rather than later with a null field.
    view = Utils.findRequiredView(source, R.id.rb_pending_list, "field 'rbPendingList' and method 'onClick'");
    target.rbPendingList = Utils.castView(view, R.id.rb_pending_list, "field 'rbPendingList'", RadioButton.class);
    view2131296704 = view;
    // The debouncing listener drops clicks that arrive in quick succession, so a double tap
    // reaches target.onClick once. All three buttons share that handler, which must tell them
    // apart by the passed view.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rb_my_list, "field 'rbMyList' and method 'onClick'");
    target.rbMyList = Utils.castView(view, R.id.rb_my_list, "field 'rbMyList'", RadioButton.class);
    view2131296702 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rb_history_list, "field 'rbHistoryList' and method 'onClick'");
    target.rbHistoryList = Utils.castView(view, R.id.rb_history_list, "field 'rbHistoryList'", RadioButton.class);
    view2131296701 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'mViewPager'", CustomViewPager.class);
    // Unlike the views, the title array is read from the context's resources and is left in place
    // by unbind.
    target.mTitleArr = source.getContext().getResources().getStringArray(R.array.tab1_item_name);
  }

  @Override
  @CallSuper
  public void unbind() {
    FaultFragTab1 target = this.target;
    // A second call throws, so the owner must call unbind exactly once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rbPendingList = null;
    target.rbMyList = null;
    target.rbHistoryList = null;
    target.mViewPager = null;

    // Clearing the listeners drops the anonymous listeners' hold on the fragment, so a button that
    // outlives the fragment does not keep it reachable.
    view2131296704.setOnClickListener(null);
    view2131296704 = null;
    view2131296702.setOnClickListener(null);
    view2131296702 = null;
    view2131296701.setOnClickListener(null);
    view2131296701 = null;
  }
}
