/*
 * Dialog with a spinning image and tip text: show starts the rotation before the dialog appears,
 * and dismiss stops it before it closes. The no-argument show uses the app's loading string.
 */
package com.selmenix.zhejiangyunwei.view.widget;

import android.app.Dialog;
import android.content.Context;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.TextView;

import com.selmenix.zhejiangyunwei.R;

/**
 * 加载框: 旋转的图片和提示文字
 */
public class LoadingDialog extends Dialog {
    private ImageView mLoadingImg;
    private TextView mTipTv;

    public LoadingDialog(Context context) {
        super(context, R.style.dialog_loading);
        setContentView(R.layout.dialog_loading);
        mLoadingImg = (ImageView) findViewById(R.id.img);
        mTipTv = (TextView) findViewById(R.id.tipTextView);
    }

    @Override
    public void show() {
        show(getContext().getString(R.string.loading));
    }

    /**
     * 显示加载框和提示文字
     */
    public void show(String text) {
        mTipTv.setText(text);
        // The animation is loaded and started on every show, so showing again restarts it.
        mLoadingImg.startAnimation(AnimationUtils.loadAnimation(getContext(), R.anim.loading_animation));
        super.show();
    }

    @Override
    public void dismiss() {
        // Stopped first, so the rotation does not keep running on a closed dialog.
        mLoadingImg.clearAnimation();
        super.dismiss();
    }
}
