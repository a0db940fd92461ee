/*
 * Click handler for two controls of SpecDocListActivity. For type 0: when selectedPosition is 0 it
 * closes the filter panel; otherwise it refills the area adapter from the loaded options and posts
 * a task to the main handler. Any other type flips haveNo, recolours the sort view and resets
 * paging.
 */
package app.registration.ui;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import info.cd120.two.base.api.model.registration.DocListOptionRes;
import info.cd120.two.registration.SpecDocListActivity;
import info.cd120.two.registration.vm.SpecDoctorListVm;

import java.util.Collection;

import com.chad.library.adapter.base.BaseQuickAdapter;
import app.dispatch2.TaskRunnable;
import app.util3.ExtensionKt;
import kotlin.Lazy;

public final class SpecDocClickListener implements View.OnClickListener {
    public final int type;
    public final SpecDocListActivity activity;

    public SpecDocClickListener(SpecDocListActivity activity, int type) {
        this.type = type;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        switch (this.type) {
            case 0: {
                SpecDocListActivity activity = this.activity;
                // lazyOf wraps an adapter that already exists, so getAreaAdapter is called on
                // every click, whichever branch follows.
                Lazy lazy = kotlin.LazyKt.lazyOf(activity.getAreaAdapter());
                if (activity.selectedPosition == 0) {
                    activity.hideFilterPanel(true);
                } else {
                    // The adapter is refilled only after the options have loaded; until then it
                    // keeps its current rows.
                    if (((SpecDoctorListVm) activity.getViewModel()).optionList.getValue() != null) {
                        ((SpecDocListActivity.SelectableTextAdapter) lazy.getValue()).selectedValue = activity.rangeIndex;
                        BaseQuickAdapter adapter = (SpecDocListActivity.SelectableTextAdapter) lazy.getValue();
                        DocListOptionRes option = ((SpecDoctorListVm) activity.getViewModel()).optionList.getValue();
                        adapter.replaceData((Collection) (option != null ? option.getInterRangfaceIndex() : null));
                    }
                    // When selectedPosition is -1, the filter root is made invisible before the
                    // posted task runs.
                    if (activity.selectedPosition == -1) {
                        FrameLayout root = activity.getBinding().filterPopBinding.root;
                        ExtensionKt.setInvisible(root, true);
                    }

                    // The task is posted rather than run directly, so it runs after this click
                    // handler returns.
                    ExtensionKt.getMainHandler(activity).post(new TaskRunnable(8, activity));
                }
                return;
            }
            default: {
                SpecDocListActivity activity = this.activity;
                activity.haveNo = !activity.haveNo;
                TextView textView = activity.getBinding().sortView;
                // colour resource ids
                ExtensionKt.setTextColorRes(textView, activity.haveNo ? 2131099699 : 2131099698);
                // Paging is reset after the flag and colour change, so both are in place when it
                // runs.
                SpecDocListActivity.resetPaging(activity);
            }
        }
    }
}
