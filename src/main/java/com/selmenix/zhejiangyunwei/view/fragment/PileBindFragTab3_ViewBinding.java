/*
 * Binds PileBindFragTab3's pager and two radio buttons, sends clicks on either button to its
 * onClick, and reads the tab title array from resources. Each clickable view is also stored here
 * so that unbind can detach its listener after clearing the fragment's fields. unbind may run only
 * once.
 */
package com.selmenix.zhejiangyunwei.view.fragment;

import android.content.Context;
import android.content.res.Resources;
import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RadioButton;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.selmenix.zhejiangyunwei.R;
import com.selmenix.zhejiangyunwei.view.widget.CustomViewPager;

public class PileBindFragTab3_ViewBinding implements Unbinder {
  private PileBindFragTab3 target;

  /**
   * Held only so unbind can remove the click listener from the pending-access button.
   */
  private View view2131296703;

  /**
   * Held only so unbind can remove the click listener from the already-access button.
   */
  private View view2131296700;

  @UiThread
  public PileBindFragTab3_ViewBinding(final PileBindFragTab3 target, View source) {
    this.target = target;

    View view;
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'mViewPager'", CustomViewPager.class);
    // One lookup serves both the field and the click route, so the description names both the
    // field and the onClick method.
    view = Utils.findRequiredView(source, R.id.rb_pending_access, "field 'mRbPendingAccess' and method 'onClick'");
    target.mRbPendingAccess = Utils.castView(view, R.id.rb_pending_access, "field 'mRbPendingAccess'", RadioButton.class);
    view2131296703 = view;
    // ButterKnife's debouncing listener filters rapid repeated clicks before calling doClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.rb_already_access, "field 'mRbAlreadyAccess' and method 'onClick'");
    target.mRbAlreadyAccess = Utils.castView(view, R.id.rb_already_access, "field 'mRbAlreadyAccess'", RadioButton.class);
    view2131296700 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });

    Context context = source.getContext();
    Resources res = context.getResources();
    // The titles are read through the source view's context and resources, not found as a view.
    target.mTitleArr = res.getStringArray(R.array.tab3_item_name);
  }

  @Override
  @CallSuper
  public void unbind() {
    PileBindFragTab3 target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mViewPager = null;
    target.mRbPendingAccess = null;
    target.mRbAlreadyAccess = null;

    // Listeners are detached so the buttons no longer call into a fragment whose fields have just
    // been nulled.
    view2131296703.setOnClickListener(null);
    view2131296703 = null;
    view2131296700.setOnClickListener(null);
    view2131296700 = null;
  }
}
