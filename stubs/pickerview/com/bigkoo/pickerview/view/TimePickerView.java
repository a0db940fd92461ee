// Stand-in for com.bigkoo.pickerview.view.TimePickerView (Android-PickerView is not served by the
// registry): year, month, day (and hour, minute, second, as PickerOptions.type says) wheels within
// startDate..endDate; confirm reports the picked date to the OnTimeSelectListener.
package com.bigkoo.pickerview.view;

import android.widget.NumberPicker;

import com.bigkoo.pickerview.configure.PickerOptions;

import java.util.Calendar;

public class TimePickerView extends BasePickerView {
    /**
     * In this stub the six date and time wheels are the platform's NumberPicker widgets, whereas
     * Android-PickerView draws them with its own WheelView class.
     */
    private final NumberPicker[] wheels = new NumberPicker[6];
    private static final int[] FIELDS = {Calendar.YEAR, Calendar.MONTH, Calendar.DAY_OF_MONTH,
            Calendar.HOUR_OF_DAY, Calendar.MINUTE, Calendar.SECOND};
    private static final String[] LABELS = {"年", "月", "日", "时", "分", "秒"};

    public TimePickerView(PickerOptions pickerOptions) {
        super(pickerOptions.context);
        mPickerOptions = pickerOptions;
        initViews();
        for (int i = 0; i < 6; i++) {
            wheels[i] = newWheel();
            wheels[i].setVisibility(mPickerOptions.type[i] ? android.view.View.VISIBLE : android.view.View.GONE);
            wheels[i].setOnValueChangedListener((picker, oldVal, newVal) -> refresh(picked()));
        }
        Calendar date = mPickerOptions.date != null ? (Calendar) mPickerOptions.date.clone() : Calendar.getInstance();
        refresh(date);
    }

    public void setDate(Calendar date) {
        mPickerOptions.date = date;
        refresh((Calendar) date.clone());
    }

    private Calendar start() {
        if (mPickerOptions.startDate != null) {
            return mPickerOptions.startDate;
        }
        Calendar start = Calendar.getInstance();
        start.set(1900, Calendar.JANUARY, 1, 0, 0, 0);
        return start;
    }

    private Calendar end() {
        if (mPickerOptions.endDate != null) {
            return mPickerOptions.endDate;
        }
        Calendar end = Calendar.getInstance();
        end.set(2100, Calendar.DECEMBER, 31, 23, 59, 59);
        return end;
    }

    /** Shows date on the wheels, clamped into the range, each wheel limited by the ones before it. */
    private void refresh(Calendar date) {
        Calendar start = start();
        Calendar end = end();
        if (date.before(start)) {
            date = (Calendar) start.clone();
        }
        if (date.after(end)) {
            date = (Calendar) end.clone();
        }
        boolean atStart = true;
        boolean atEnd = true;
        for (int i = 0; i < 6; i++) {
            int field = FIELDS[i];
            int min = atStart ? start.get(field) : date.getActualMinimum(field);
            int max = atEnd ? end.get(field) : date.getActualMaximum(field);
            int value = Math.max(min, Math.min(date.get(field), max));
            date.set(field, value);
            String[] values = new String[max - min + 1];
            for (int v = min; v <= max; v++) {
                values[v - min] = (field == Calendar.MONTH ? v + 1 : v) + LABELS[i];
            }
            setWheel(wheels[i], values, value - min, mPickerOptions.cyclic);
            wheels[i].setTag(min);
            atStart = atStart && value == start.get(field);
            atEnd = atEnd && value == end.get(field);
        }
    }

    private Calendar picked() {
        Calendar date = Calendar.getInstance();
        date.clear();
        date.set(Calendar.DAY_OF_MONTH, 1);
        for (int i = 0; i < 6; i++) {
            int value = wheels[i].getValue() + (Integer) wheels[i].getTag();
            if (FIELDS[i] == Calendar.DAY_OF_MONTH) {
                value = Math.min(value, date.getActualMaximum(Calendar.DAY_OF_MONTH));
            }
            date.set(FIELDS[i], value);
        }
        return date;
    }

    @Override
    public void returnData() {
        if (mPickerOptions.timeSelectListener != null) {
            mPickerOptions.timeSelectListener.onTimeSelect(picked().getTime(), clickView);
        }
    }
}
