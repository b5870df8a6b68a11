/*
 * A LinearLayout whose three constructors pass their arguments to the matching LinearLayout
 * constructors. Only the three-argument constructor also calls init, and init's body is empty.
 */
package com.selmenix.zhejiangyunwei.view.widget;

import android.content.Context;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.widget.LinearLayout;

public class EvaluateView extends LinearLayout {
    public EvaluateView(Context context) {
        super(context);
    }

    public EvaluateView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public EvaluateView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init(){

    }
}
