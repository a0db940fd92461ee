// Stand-in for com.bigkoo.pickerview.listener.OnTimeSelectListener (Android-PickerView is not served by
// the registry).
package com.bigkoo.pickerview.listener;

import android.view.View;

import java.util.Date;

public interface OnTimeSelectListener {
    void onTimeSelect(Date date, View v);
}
