// Stands in for Android-PickerView's WheelView (not served by any registry): here a single-choice
// list of options; a click on a row makes it the current item.
package com.bigkoo.pickerview.lib;

import android.content.Context;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.bigkoo.pickerview.model.IPickerViewData;

import java.util.List;

public class WheelView extends ListView {

    private float mTextSize;

    public WheelView(Context context) {
        super(context);
        setChoiceMode(CHOICE_MODE_SINGLE);
    }

    /** Shows each option by its getPickerViewText(), or toString() if it has none. */
    public void setItems(List<?> items) {
        setAdapter(new ArrayAdapter<Object>(getContext(), android.R.layout.simple_list_item_single_choice, (List<Object>) items) {
            @Override
            public View getView(int position, View convertView, ViewGroup parent) {
                TextView view = (TextView) super.getView(position, convertView, parent);
                Object item = getItem(position);
                view.setText(item instanceof IPickerViewData ? ((IPickerViewData) item).getPickerViewText() : String.valueOf(item));
                if (mTextSize > 0) {
                    view.setTextSize(TypedValue.COMPLEX_UNIT_SP, mTextSize);
                }
                return view;
            }
        });
    }

    /** Text size of the options, in sp. */
    public void setTextSize(float size) {
        mTextSize = size;
        invalidateViews();
    }

    public void setCurrentItem(int currentItem) {
        setItemChecked(currentItem, true);
    }

    /** The checked option, 0 when none is. */
    public int getCurrentItem() {
        return Math.max(0, getCheckedItemPosition());
    }
}
