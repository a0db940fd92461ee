// Stand-in for XPopup's com.lxj.xpopup.impl.BottomListPopupView (XPopup 2.x is not served by the
// registry): a bottom sheet with an optional title, one row per item and a cancel row; a tapped row
// is reported to the OnSelectListener and closes the sheet (PopupInfo.autoDismiss).
package com.lxj.xpopup.impl;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.lxj.xpopup.core.BottomPopupView;
import com.lxj.xpopup.interfaces.OnSelectListener;

public class BottomListPopupView extends BottomPopupView {
    protected CharSequence title;
    protected String[] data;
    protected int[] iconIds;
    protected int checkedPosition = -1;
    private OnSelectListener selectListener;
    protected TextView tv_title;
    protected TextView tv_cancel;

    public BottomListPopupView(@NonNull Context context) {
        super(context);
    }

    public BottomListPopupView setStringData(CharSequence title, String[] data, int[] iconIds) {
        this.title = title;
        this.data = data;
        this.iconIds = iconIds;
        return this;
    }

    public BottomListPopupView setCheckedPosition(int position) {
        this.checkedPosition = position;
        return this;
    }

    public BottomListPopupView setOnSelectListener(OnSelectListener selectListener) {
        this.selectListener = selectListener;
        return this;
    }

    @Override
    protected void addInnerContent() {
        float density = getResources().getDisplayMetrics().density;
        LinearLayout sheet = new LinearLayout(getContext());
        sheet.setOrientation(LinearLayout.VERTICAL);
        sheet.setBackgroundColor(Color.WHITE);
        tv_title = row(density);
        tv_title.setTextColor(Color.parseColor("#999999"));
        sheet.addView(tv_title);
        LinearLayout items = new LinearLayout(getContext());
        items.setOrientation(LinearLayout.VERTICAL);
        ScrollView scroll = new ScrollView(getContext());
        scroll.addView(items);
        sheet.addView(scroll, new LinearLayout.LayoutParams(-1, -2));
        tv_cancel = row(density);
        tv_cancel.setText("取消");
        tv_cancel.setOnClickListener(v -> dismiss());
        LinearLayout.LayoutParams cancelParams = new LinearLayout.LayoutParams(-1, -2);
        cancelParams.topMargin = (int) (6 * density);
        sheet.addView(tv_cancel, cancelParams);
        bottomPopupContainer.addView(sheet);
        sheet.setTag(items);
    }

    @Override
    protected void initPopupContent() {
        super.initPopupContent();
        LinearLayout items = (LinearLayout) bottomPopupContainer.getChildAt(0).getTag();
        items.removeAllViews();
        float density = getResources().getDisplayMetrics().density;
        tv_title.setText(title);
        tv_title.setVisibility(TextUtils.isEmpty(title) ? View.GONE : View.VISIBLE);
        if (data == null) {
            return;
        }
        for (int i = 0; i < data.length; i++) {
            final int position = i;
            TextView item = row(density);
            item.setText(data[i]);
            if (iconIds != null && i < iconIds.length) {
                item.setCompoundDrawablesWithIntrinsicBounds(iconIds[i], 0, 0, 0);
            }
            if (i == checkedPosition) {
                item.setTextColor(Color.parseColor("#121212"));
                item.setSelected(true);
            }
            item.setOnClickListener(v -> {
                if (selectListener != null) {
                    selectListener.onSelect(position, data[position]);
                }
                // A newly tapped row is stored in checkedPosition, but the rows are not rebuilt,
                // so the highlight stays on the old row until initPopupContent runs again; XPopup
                // refreshes the list here, so the new row shows as checked at once.
                if (checkedPosition != -1) {
                    checkedPosition = position;
                }
                if (popupInfo != null && Boolean.TRUE.equals(popupInfo.autoDismiss)) {
                    dismiss();
                }
            });
            items.addView(item);
        }
    }

    private TextView row(float density) {
        TextView row = new TextView(getContext());
        row.setGravity(Gravity.CENTER);
        row.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        row.setTextColor(Color.parseColor("#333333"));
        row.setBackgroundColor(Color.WHITE);
        row.setMinHeight((int) (50 * density));
        row.setLayoutParams(new LinearLayout.LayoutParams(-1, -2));
        return row;
    }
}
