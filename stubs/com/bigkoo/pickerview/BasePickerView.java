// Part of the stand-in for Android-PickerView (not served by any registry): a dialog with a bar of
// "取消", the title and "确定" above the picker; "确定" hands the pick back and closes it.
package com.bigkoo.pickerview;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.TextView;

public abstract class BasePickerView extends Dialog {

    private final LinearLayout mRoot;
    private final TextView mTitle;

    public BasePickerView(Context context) {
        super(context);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        mRoot = new LinearLayout(context);
        mRoot.setOrientation(LinearLayout.VERTICAL);
        LinearLayout bar = new LinearLayout(context);
        int pad = (int) (12 * context.getResources().getDisplayMetrics().density);
        TextView cancel = new TextView(context);
        cancel.setText("取消");
        cancel.setPadding(pad, pad, pad, pad);
        cancel.setOnClickListener(v -> dismiss());
        mTitle = new TextView(context);
        mTitle.setPadding(pad, pad, pad, pad);
        TextView submit = new TextView(context);
        submit.setText("确定");
        submit.setPadding(pad, pad, pad, pad);
        submit.setOnClickListener(v -> {
            onSubmit();
            dismiss();
        });
        bar.addView(cancel);
        bar.addView(mTitle, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1));
        bar.addView(submit);
        mRoot.addView(bar);
        setContentView(mRoot);
    }

    /** Puts the picker below the bar. */
    protected void setBody(View body) {
        mRoot.addView(body);
    }

    /** Hands the current pick to the listener. */
    protected abstract void onSubmit();

    @Override
    public void setTitle(CharSequence title) {
        mTitle.setText(title);
    }
}
