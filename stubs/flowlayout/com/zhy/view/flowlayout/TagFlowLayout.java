// Stand-in for com.zhy.view.flowlayout.TagFlowLayout (hongyang flowlayout-lib is not served by the
// registry): a FlowLayout whose children are the tags its adapter makes, one per item; a tapped tag
// is reported to the OnTagClickListener. The library's TagAdapter stands in the tree as
// app.flow.TagAdapter, so that is the adapter type here.
package com.zhy.view.flowlayout;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;

import app.flow.TagAdapter;
import info.cd120.two.R;

public class TagFlowLayout extends FlowLayout {
    private TagAdapter mTagAdapter;
    private OnTagClickListener mOnTagClickListener;

    public interface OnTagClickListener {
        boolean onTagClick(View view, int position, FlowLayout parent);
    }

    public TagFlowLayout(Context context) {
        this(context, null);
    }

    public TagFlowLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        if (attrs != null) {
            TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.TagFlowLayout);
            mGravity = a.getInt(R.styleable.TagFlowLayout_tag_gravity, LEFT);
            a.recycle();
        }
    }

    public void setOnTagClickListener(OnTagClickListener onTagClickListener) {
        mOnTagClickListener = onTagClickListener;
    }

    @SuppressWarnings("unchecked")
    public void setAdapter(TagAdapter adapter) {
        mTagAdapter = adapter;
        removeAllViews();
        if (adapter == null || adapter.items == null) {
            return;
        }
        for (int i = 0; i < adapter.items.size(); i++) {
            final int position = i;
            View tagView = adapter.createView(this, adapter.items.get(i));
            tagView.setDuplicateParentStateEnabled(false);
            tagView.setSelected(adapter.selectedPositions.contains(i));
            tagView.setOnClickListener(v -> {
                if (mOnTagClickListener != null) {
                    mOnTagClickListener.onTagClick(v, position, TagFlowLayout.this);
                }
            });
            addView(tagView);
        }
    }

    public TagAdapter getAdapter() {
        return mTagAdapter;
    }
}
