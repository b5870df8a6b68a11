/*
 * Wires a VisttaskFragTab2 to its inflated layout. The constructor looks up two radio buttons and
 * a CustomViewPager by id and stores them in the fragment's fields. It routes both buttons' clicks
 * to the fragment's onClick and loads the tab2_item_name string array into mTitleArr. unbind
 * reverses the view work and can run only once, after the constructor.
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

public class VisttaskFragTab2_ViewBinding implements Unbinder {
  private VisttaskFragTab2 target;

  /**
   * Kept so unbind can detach the click listener, which holds the fragment through the anonymous
   * class.
   */
  private View rbPendingListView;

  private View rbHistoryListView;

  @UiThread
  public VisttaskFragTab2_ViewBinding(final VisttaskFragTab2 target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent from source; the quoted text names the field and
    // method in that error.
    view = Utils.findRequiredView(source, R.id.rb_pending_list, "field 'rbPendingList' and method 'onClick'");
    target.rbPendingList = Utils.castView(view, R.id.rb_pending_list, "field 'rbPendingList'", RadioButton.class);
    rbPendingListView = view;
    // DebouncingOnClickListener ignores further clicks, on this or any other debounced view, until
    // a runnable it posts to the main thread has run, so a fast double tap reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rb_history_list, "field 'rbHistoryList' and method 'onClick'");
    target.rbHistoryList = Utils.castView(view, R.id.rb_history_list, "field 'rbHistoryList'", RadioButton.class);
    rbHistoryListView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'mViewPager'", CustomViewPager.class);
    // mTitleArr comes from resources, not from a view, so unbind leaves it in place.
    target.mTitleArr = source.getContext().getResources().getStringArray(R.array.tab2_item_name);
  }

  @Override
  @CallSuper
  public void unbind() {
    VisttaskFragTab2 target = this.target;
    // A second unbind finds target null and throws, because the first call clears this.target just
    // below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rbPendingList = null;
    target.rbHistoryList = null;
    target.mViewPager = null;

    rbPendingListView.setOnClickListener(null);
    rbPendingListView = null;
    rbHistoryListView.setOnClickListener(null);
    rbHistoryListView = null;
  }
}
