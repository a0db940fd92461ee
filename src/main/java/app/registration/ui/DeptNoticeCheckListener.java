package app.registration.ui;

import android.widget.CompoundButton;

import info.cd120.two.registration.DeptNoticeActivity;
import info.cd120.two.registration.databinding.RegLibActivityDeptNoticeBinding;

/**
 * Switches the title text's background drawable whenever the notice check box on the department
 * notice screen changes state.
 */
public final class DeptNoticeCheckListener implements CompoundButton.OnCheckedChangeListener {
    public final DeptNoticeActivity activity;

    public DeptNoticeCheckListener(DeptNoticeActivity activity) {
        this.activity = activity;
    }

    /**
     * One drawable when checked and another when unchecked; the text itself is not changed.
     */
    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        ((RegLibActivityDeptNoticeBinding) activity.getBinding2()).titleText.setBackgroundResource(isChecked ? 2131230816 : 2131230815);
    }
}
