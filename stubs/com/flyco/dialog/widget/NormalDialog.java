// Stands in for FlycoDialog's NormalDialog (not served by any registry): a confirm dialog with a
// title, a content text and two buttons, left "取消" and right "确定". A button with a listener
// calls it (the listener closes the dialog itself); one without closes the dialog.
package com.flyco.dialog.widget;

import android.app.Dialog;
import android.content.Context;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.flyco.animation.BaseAnimatorSet;
import com.flyco.dialog.listener.OnBtnClickL;

public class NormalDialog extends Dialog {

    private final TextView mTitle;
    private final TextView mContent;
    private final TextView[] mButtons = new TextView[2];
    private final OnBtnClickL[] mListeners = new OnBtnClickL[2];

    public NormalDialog(Context context) {
        super(context);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        int pad = (int) (16 * context.getResources().getDisplayMetrics().density);
        root.setPadding(pad, pad, pad, pad);
        mTitle = new TextView(context);
        mTitle.setText("温馨提示");
        mContent = new TextView(context);
        mContent.setPadding(0, pad, 0, pad);
        root.addView(mTitle);
        root.addView(mContent);
        LinearLayout buttons = new LinearLayout(context);
        String[] texts = {"取消", "确定"};
        for (int i = 0; i < 2; i++) {
            final int index = i;
            mButtons[i] = new TextView(context);
            mButtons[i].setText(texts[i]);
            mButtons[i].setGravity(Gravity.CENTER);
            mButtons[i].setOnClickListener(v -> {
                if (mListeners[index] != null) {
                    mListeners[index].onBtnClick();
                } else {
                    dismiss();
                }
            });
            buttons.addView(mButtons[i], new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1));
        }
        root.addView(buttons);
        setContentView(root);
    }

    public NormalDialog content(String content) {
        mContent.setText(content);
        return this;
    }

    /** The look of the real library's styles; here every style looks the same. */
    public NormalDialog style(int style) {
        return this;
    }

    public NormalDialog titleTextSize(float titleTextSize_SP) {
        mTitle.setTextSize(TypedValue.COMPLEX_UNIT_SP, titleTextSize_SP);
        return this;
    }

    public NormalDialog contentTextSize(float contentTextSize_SP) {
        mContent.setTextSize(TypedValue.COMPLEX_UNIT_SP, contentTextSize_SP);
        return this;
    }

    public NormalDialog showAnim(BaseAnimatorSet showAnim) {
        return this;
    }

    public NormalDialog dismissAnim(BaseAnimatorSet dismissAnim) {
        return this;
    }

    /** Listeners of the left and the right button, in that order. */
    public void setOnBtnClickL(OnBtnClickL... onBtnClickLs) {
        for (int i = 0; i < onBtnClickLs.length && i < 2; i++) {
            mListeners[i] = onBtnClickLs[i];
        }
    }
}
