/*
 * Shows two kinds of dialog. One is a two-button NormalDialog with fixed bounce-in and slide-out
 * animations. The other is a loading dialog built from the dialog_loading layout with an animated
 * image and a loading tip. getInstance returns one shared instance. That instance keeps a
 * reference only to the latest dialog of each kind, so dismiss and dismissLoading act on that
 * dialog alone.
 */
package com.selmenix.zhejiangyunwei.view.widget;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.flyco.animation.BaseAnimatorSet;
import com.flyco.animation.BounceEnter.BounceTopEnter;
import com.flyco.animation.SlideExit.SlideBottomExit;
import com.flyco.dialog.listener.OnBtnClickL;
import com.flyco.dialog.widget.NormalDialog;
import com.selmenix.zhejiangyunwei.R;

public class DialogManager {

    private BaseAnimatorSet mBasIn;

    private BaseAnimatorSet mBasOut;

    /**
     * Points only to the NormalDialog from the latest showDialog call. An earlier dialog still on
     * screen is no longer reachable through dismiss.
     */
    private NormalDialog dialog = null;

    public static DialogManager getInstance() {
        return SingletonHolder.INSTANCE;
    }

    public DialogManager() {
        mBasIn = new BounceTopEnter();
        mBasOut = new SlideBottomExit();
    }

    public void showDialog(Context context, String content,
                           OnBtnClickL onLeftBtnClickL, OnBtnClickL onRightBtnClickL) {
        // A new dialog is created on every call, tied to the given context.
        dialog = new NormalDialog(context);
        dialog.content(content)
                .style(1)
                .titleTextSize(20)
                .contentTextSize(16)
                .showAnim(mBasIn)
                .dismissAnim(mBasOut)
                .show();
        // The two listeners are passed in left-then-right order. They are attached after show has
        // been called.
        dialog.setOnBtnClickL(onLeftBtnClickL, onRightBtnClickL);
    }

    public void dismiss() {
        if (dialog != null) dialog.dismiss();
    }

    Dialog mLoadingDialog;

    /**
     * Only builds the dialog and does not show it. It stores the dialog in mLoadingDialog so that
     * dismissLoading can find it later.
     */
    private Dialog loadingDialog(Context context) {
        LayoutInflater inflater = LayoutInflater.from(context);
        View v = inflater.inflate(R.layout.dialog_loading, null);
        LinearLayout layout = (LinearLayout) v.findViewById(R.id.dialog_view);
        ImageView loadingImg = (ImageView) v.findViewById(R.id.img);
        TextView tipTextView = (TextView) v.findViewById(R.id.tipTextView);
        // The rotation is started on the image before the dialog is shown, so the image is already
        // animating when it appears.
        loadingImg.startAnimation(AnimationUtils.loadAnimation(context, R.anim.loading_animation));
        tipTextView.setText(context.getString(R.string.loading));
        mLoadingDialog = new Dialog(context, R.style.dialog_loading);
        // The content view is the dialog_view LinearLayout taken from the inflated tree, and it
        // fills the dialog at MATCH_PARENT in both directions.
        mLoadingDialog.setContentView(layout, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT));
        return mLoadingDialog;
    }

    /**
     * 显示加载框
     *
     * @param context 上下文
     */
    public void showLoading(Context context) {
        // A loading dialog still shown is closed first, so only the new one is left to dismiss.
        dismissLoading();
        Dialog loadingDialog = loadingDialog(context);
        loadingDialog.show();
    }

    /**
     * 关闭加载框
     */
    public void dismissLoading() {
        // Closes the loading dialog from the most recent showLoading call, the only one shown.
        if (mLoadingDialog != null) {
            mLoadingDialog.dismiss();
        }
    }

    /**
     * The holder class is loaded on the first getInstance call, so INSTANCE is created lazily. The
     * JVM's class initialisation creates it only once, even when several threads make that first
     * call.
     */
    private static class SingletonHolder {
        private static final DialogManager INSTANCE = new DialogManager();
    }

}
