/*
 * Runnable that carries one int and one target object and acts by kind. Kinds 0 to 3 forward both
 * values to a static helper; other kinds update a filter panel on one of two activities. For the
 * activity kinds, b is a tab index: the values 0 and 1 decide which button gets the marked
 * drawable. An activity field compared with -1 then chooses between a plain index update and a
 * slide-in animation. In the animated path the animator is stored on the activity and started
 * before the index is written, and both paths end with the stored index equal to b.
 */
package com.netease.lava.nertc.impl;

import t9.k_2;

import android.view.View;
import android.view.ViewPropertyAnimator;

import com.netease.lava.nertc.sdk.NERtcCallback;
import com.netease.lava.webrtc.SurfaceTextureHelper;
import com.netease.yunxin.lite.video.LiteNativeCapturerObserver;

import info.cd120.two.databinding.ActivityOnlineDocListBinding;
import info.cd120.two.databinding.ActivityOutpatientCheckInBinding;
import info.cd120.two.ui.checkin.OutpatientCheckInActivity;
import info.cd120.two.ui.online.OnlineDocListActivity;
import info.cd120.two.ui.online.OnlineDocListActivity$FilterAnimListener;

import app.util3.ExtensionKt;

import animation.CheckInAnimListener;

import listeners.FilterUpdateListener;

public final class U_2 implements Runnable {
    public final Object c;
    /**
     * The value handed to the helpers for kinds 0 to 3. For the activity kinds it is a tab index
     * that is compared only with 0 and 1.
     */
    public final int b;
    // selects the call made by run()
    public final int a;

    @Override
    public final void run() {
        switch (this.a) {
            case 0: {
                NERtcSinkWrapper.p((NERtcSinkWrapper) this.c, (int) this.b);
                return;
            }
            case 1: {
                NERtcSinkWrapper.z0((NERtcCallback) this.c, (int) this.b);
                return;
            }
            case 2: {
                SurfaceTextureHelper.a((SurfaceTextureHelper) this.c, (int) this.b);
                return;
            }
            case 3: {
                LiteNativeCapturerObserver.d((LiteNativeCapturerObserver) this.c, (int) this.b);
                return;
            }
            case 4: {
                OutpatientCheckInActivity activity = (OutpatientCheckInActivity) this.c;
                int defaultFilterId = OutpatientCheckInActivity.DEFAULT_FILTER_ID;
                View recyclerView = ((ActivityOutpatientCheckInBinding) activity.getBinding2()).listTwo;
                k_2.e(recyclerView, "rvFilter");
                // drawable 2131231084 marks the tab matching b, 2131231083 the others
                if (activity.noOrganCode)
                    ((ActivityOutpatientCheckInBinding) activity.getBinding2()).confirmButton.setCompoundDrawablesWithIntrinsicBounds(0, 0, this.b == 0 ? 2131231084 : 2131231083, 0);
                ((ActivityOutpatientCheckInBinding) activity.getBinding2()).cancelButton.setCompoundDrawablesWithIntrinsicBounds(0, 0, this.b == 1 ? 2131231084 : 2131231083, 0);
                // Any value other than -1 means a panel is already showing, so only the new index
                // is recorded and no animation runs.
                if (activity.selectedFilterIndex != -1) {
                    activity.selectedFilterIndex = this.b;
                    return;
                }
                // Shifts the list up by its own measured height so that it slides down into place.
                // For example, a height of 300 starts it at -300 and animates it to 0 over 200 ms.
                recyclerView.setTranslationY(-(float) recyclerView.getMeasuredHeight());
                ViewPropertyAnimator animate1 = recyclerView.animate().translationY(0.0f).setListener(new CheckInAnimListener(4, activity));
                FilterUpdateListener listener = new FilterUpdateListener(activity, 0);
                ViewPropertyAnimator animate = animate1.setUpdateListener(listener).setDuration(200);
                activity.filterAnimator = animate;
                if (animate != null) {
                    animate.start();
                }
                // Both paths end with selectedFilterIndex equal to b. Here it is written after the
                // animator has been stored and started.
                activity.selectedFilterIndex = this.b;
                return;
            }
            // Kind 5 and every value outside 0 to 4 treat c as an OnlineDocListActivity. Both
            // panels are shown or hidden and their translation is reset to zero before the
            // open-tab check.
            default: {
                OnlineDocListActivity activity = (OnlineDocListActivity) this.c;
                int defaultIndex = OnlineDocListActivity.DEFAULT_INDEX;
                View linearLayout = ((ActivityOnlineDocListBinding) activity.getBinding2()).filterBar;
                k_2.e(linearLayout, "llDept");
                View recyclerView = ((ActivityOnlineDocListBinding) activity.getBinding2()).departmentList;
                k_2.e(recyclerView, "rvFilter");
                // filterBar is visible only when b is 0 and departmentList only when b is 1, so
                // any other b hides both.
                ExtensionKt.setVisible(linearLayout, this.b == 0);
                linearLayout.setTranslationY(0.0f);
                ((ActivityOnlineDocListBinding) activity.getBinding2()).confirmButton.setCompoundDrawablesWithIntrinsicBounds(0, 0, this.b == 0 ? 2131231084 : 2131231083, 0);
                ExtensionKt.setVisible(recyclerView, this.b == 1);
                recyclerView.setTranslationY(0.0f);
                ((ActivityOnlineDocListBinding) activity.getBinding2()).cancelButton.setCompoundDrawablesWithIntrinsicBounds(0, 0, this.b == 1 ? 2131231084 : 2131231083, 0);
                // As in kind 4, -1 means no tab is open; otherwise only the index changes.
                if (activity.openedTab != -1) {
                    activity.openedTab = this.b;
                    return;
                }
                View view;
                // A b of 0 animates filterBar, and every other b animates departmentList.
                if (this.b == 0) {
                    view = ((ActivityOnlineDocListBinding) activity.getBinding2()).filterBar;
                    k_2.e(view, "llDept");
                } else {
                    view = ((ActivityOnlineDocListBinding) activity.getBinding2()).departmentList;
                    k_2.e(view, "rvFilter");
                }
                view.setTranslationY(-(float) view.getMeasuredHeight());
                ViewPropertyAnimator animate2 = view.animate().translationY(0.0f).setListener(new OnlineDocListActivity$FilterAnimListener(activity));
                FilterUpdateListener updateListener = new FilterUpdateListener(activity, 1);
                ViewPropertyAnimator update = animate2.setUpdateListener(updateListener);
                ViewPropertyAnimator animate = update.setDuration(200);
                activity.filterAnimator = animate;
                if (animate != null) {
                    animate.start();
                }
                activity.openedTab = this.b;
            }
        }
    }

    /**
     * Unlike the other runnables in this package, the value comes first, then kind, then the
     * target.
     */
    public U_2(int value, int kind, Object target) {
        super();
        this.a = kind;
        this.c = target;
        this.b = value;
    }
}
