// Stands in for Android-PickerView's OptionsPickerView (not served by any registry): one column of
// options; "确定" reports the checked option's index.
package com.bigkoo.pickerview;

import android.content.Context;

import com.bigkoo.pickerview.lib.WheelView;
import com.selmenix.zhejiangyunwei.R;

import java.util.ArrayList;

public class OptionsPickerView<T> extends BasePickerView {

    private final WheelView mOptions1;
    private OnOptionsSelectListener mListener;

    public OptionsPickerView(Context context) {
        super(context);
        mOptions1 = new WheelView(context);
        // The id the callers look the first column up by.
        mOptions1.setId(R.id.options1);
        setBody(mOptions1);
    }

    public void setPicker(ArrayList<T> optionsItems) {
        mOptions1.setItems(optionsItems);
    }

    /** Options do not wrap around here; kept for the callers. */
    public void setCyclic(boolean cyclic) {
    }

    public void setSelectOptions(int option1) {
        mOptions1.setCurrentItem(option1);
    }

    public void setOnoptionsSelectListener(OnOptionsSelectListener listener) {
        mListener = listener;
    }

    @Override
    protected void onSubmit() {
        if (mListener != null) {
            mListener.onOptionsSelect(mOptions1.getCurrentItem(), 0, 0);
        }
    }

    public interface OnOptionsSelectListener {
        void onOptionsSelect(int options1, int option2, int options3);
    }
}
