/*
 * BaseViewHolder extension with helpers that look up a child by id and then set either a Fresco
 * image URI or a radio button's checked state.
 */
package com.selmenix.zhejiangyunwei.view.adapter;

import android.net.Uri;
import android.view.View;
import android.widget.RadioButton;

import com.chad.library.adapter.base.BaseViewHolder;
import com.facebook.drawee.view.SimpleDraweeView;

public class QuickHolder extends BaseViewHolder {

    public QuickHolder(View view) {
        super(view);
    }

    public BaseViewHolder setFrescoNet(int viewId, String url) {
        SimpleDraweeView urlView = getView(viewId);
        // Uri.parse throws on a null url.
        urlView.setImageURI(Uri.parse(url));
        // The return type is BaseViewHolder, so chaining after this call loses the
        // QuickHolder-specific methods unless the result is cast.
        return this;
    }

    public BaseViewHolder setRadioButton(int viewId, boolean checked) {
        RadioButton radioButton = getView(viewId);
        radioButton.setChecked(checked);
        return this;
    }
}
