// Stands in for Android-PickerView's TimePickerView (not served by any registry): a date picker;
// "确定" reports the picked date (the 1st of the month for YEAR_MONTH).
package com.bigkoo.pickerview;

import android.content.Context;
import android.widget.DatePicker;

import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;

/**
 * Shows an Android DatePicker below the bar; on "确定" it builds a local-time GregorianCalendar at
 * midnight of the picked date, using day 1 for YEAR_MONTH.
 */
public class TimePickerView extends BasePickerView {

    public enum Type {
        YEAR_MONTH_DAY, YEAR_MONTH
    }

    private final Type mType;
    private final DatePicker mDatePicker;
    private OnTimeSelectListener mListener;

    public TimePickerView(Context context, Type type) {
        super(context);
        mType = type;
        mDatePicker = new DatePicker(context);
        setBody(mDatePicker);
    }

    public void setTime(Date date) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        mDatePicker.updateDate(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH));
    }

    public void setOnTimeSelectListener(OnTimeSelectListener listener) {
        mListener = listener;
    }

    @Override
    protected void onSubmit() {
        if (mListener != null) {
            int day = mType == Type.YEAR_MONTH ? 1 : mDatePicker.getDayOfMonth();
            mListener.onTimeSelect(new GregorianCalendar(mDatePicker.getYear(), mDatePicker.getMonth(), day).getTime());
        }
    }

    public interface OnTimeSelectListener {
        void onTimeSelect(Date date);
    }
}
