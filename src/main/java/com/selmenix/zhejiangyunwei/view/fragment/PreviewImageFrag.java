/*
 * Displays one image: the url comes from the "url" entry of the activity's "PARCELABLE" bundle
 * extra and is handed to the Fresco view, which loads it.
 */
package com.selmenix.zhejiangyunwei.view.fragment;

import butterknife.BindView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.selmenix.zhejiangyunwei.R;

public class PreviewImageFrag extends BaseFragment {
    @BindView(R.id.image)
    SimpleDraweeView image;


    @Override
    protected void processLogic() {
        String url = (String) mActivity.getIntent().getBundleExtra("PARCELABLE").get("url");
        image.setImageURI(url);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_preview_image;
    }
}
