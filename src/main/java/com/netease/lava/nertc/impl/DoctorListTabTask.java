/*
 * Holds a target object, an int index and a selector in ui_focus_ring, and on run routes by that
 * selector. Selectors 0, 1 and 2 hand the target and index to static methods on NERtcSinkWrapper,
 * NERtcLinkSinkWrapper and WrapCameraHandler. Any other selector treats the target as a
 * DoctorListActivity. The index then picks which of the activity's three dropdown panels is shown
 * and swaps the end icons on two text views. When the activity's filterIndex is -1, the chosen
 * panel is animated down from above before the index is stored in filterIndex.
 */
package com.netease.lava.nertc.impl;

import app.util3.ExtensionKt;

import android.view.View;
import android.view.ViewPropertyAnimator;

import app.registration.ui.FadeAnimationListener;

import com.netease.lava.nertc.pstn.NERtcLinkSinkWrapper;
import com.netease.lava.nertc.sdk.NERtcLinkEngineCallback;
import com.netease.lava.webrtc.WrapCameraHandler;

import info.cd120.two.registration.DoctorListActivity;
import info.cd120.two.registration.DoctorListActivity.FilterShowListener;
import info.cd120.two.registration.databinding.RegLibActivityDoctorListBinding;

public final class DoctorListTabTask implements Runnable {
    public final int index;
    /**
     * Selects the branch in run: 0, 1 and 2 go to the SDK helpers, and every other value goes to
     * the dropdown branch.
     */
    public final int ui_focus_ring;
    /**
     * Cast in run to whatever type the chosen branch expects, so a ui_focus_ring that does not
     * match the object's type ends in a ClassCastException.
     */
    public final Object value;

    public DoctorListTabTask(int index, int kind, Object target) {
        this.ui_focus_ring = kind;
        this.value = target;
        this.index = index;
    }

    public final void run() {
        switch (this.ui_focus_ring) {
            case 0:
                NERtcSinkWrapper.P((NERtcSinkWrapper) this.value, this.index);
                return;
            case 1:
                NERtcLinkSinkWrapper.c((NERtcLinkEngineCallback) this.value, this.index);
                return;
            case 2:
                WrapCameraHandler.b((WrapCameraHandler) this.value, this.index);
                return;
            default:
                // Shows only the selected tab's dropdown; slides it in when no tab was selected before
                DoctorListActivity doctorListActivity = (DoctorListActivity) this.value;
                int defaultIndex = DoctorListActivity.DEFAULT_INDEX;
                View firstTv = ((RegLibActivityDoctorListBinding) doctorListActivity.getBinding2()).dropdownLayout.firstDropdown;
                View secondTv = ((RegLibActivityDoctorListBinding) doctorListActivity.getBinding2()).dropdownLayout.secondDropdown;
                View thirdTv = ((RegLibActivityDoctorListBinding) doctorListActivity.getBinding2()).dropdownLayout.thirdDropdown;
                // Each panel is visible only when index equals its position 0, 1 or 2, so an index
                // outside 0 to 2 hides all three. Its translation is reset to 0 so that a panel
                // stopped mid-slide does not stay offset.
                ExtensionKt.setVisible(firstTv, this.index == 0);
                firstTv.setTranslationY(0.0f);
                int tab = this.index;
                ((RegLibActivityDoctorListBinding) doctorListActivity.getBinding2()).applyText.setCompoundDrawablesWithIntrinsicBounds(0, 0, tab == 0 ? 2131231084 : 2131231083, 0);
                ExtensionKt.setVisible(secondTv, this.index == 1);
                secondTv.setTranslationY(0.0f);
                ((RegLibActivityDoctorListBinding) doctorListActivity.getBinding2()).cancelText.setCompoundDrawablesWithIntrinsicBounds(0, 0, tab == 1 ? 2131231084 : 2131231083, 0);
                ExtensionKt.setVisible(thirdTv, this.index == 2);
                thirdTv.setTranslationY(0.0f);
                // When filterIndex already holds a selection (not -1), the switch is immediate:
                // the new index is stored and no animation runs.
                if (doctorListActivity.filterIndex != -1) {
                    doctorListActivity.filterIndex = this.index;
                    return;
                }
                // Re-resolves the panel for the index. Every index other than 0 and 1 maps to the
                // third dropdown, so index 2 and index 5 both pick thirdDropdown.
                int current = this.index;
                if (current == 0) {
                    firstTv = ((RegLibActivityDoctorListBinding) doctorListActivity.getBinding2()).dropdownLayout.firstDropdown;
                } else if (current != 1) {
                    firstTv = ((RegLibActivityDoctorListBinding) doctorListActivity.getBinding2()).dropdownLayout.thirdDropdown;
                } else {
                    firstTv = ((RegLibActivityDoctorListBinding) doctorListActivity.getBinding2()).dropdownLayout.secondDropdown;
                }
                // Starts the panel one full measured height above its rest position before it
                // animates back to 0 over 200 ms. For example, a 300-pixel panel starts at
                // translationY -300.
                firstTv.setTranslationY(-(float) firstTv.getMeasuredHeight());
                // The animator is kept in the activity's animator field, and start is then called
                // through that field after a null check.
                doctorListActivity.animator = firstTv.animate().translationY(0.0f).setListener(new FilterShowListener(doctorListActivity)).setUpdateListener(new FadeAnimationListener(0, doctorListActivity)).setDuration(200);
                ViewPropertyAnimator viewPropertyAnimator = doctorListActivity.animator;
                if (viewPropertyAnimator != null) {
                    viewPropertyAnimator.start();
                }
                // Stored after the animation starts, so filterIndex is no longer -1 and later runs
                // of this branch take the immediate path above.
                doctorListActivity.filterIndex = this.index;
                return;
        }
    }
}
