/*
 * Each check-state change of the agreement pop's box sets both the look and the input state of its
 * confirm view, so the two never drift apart.
 */
package app.registration.callbacks;

import android.widget.CompoundButton;

import info.cd120.two.registration.databinding.RegLibDoctorAgreePopBinding;

/** Enables the agree pop's confirm view only while the box is checked. */
public final class AgreePopCheckedListener implements CompoundButton.OnCheckedChangeListener {
    private final RegLibDoctorAgreePopBinding binding;

    public AgreePopCheckedListener(RegLibDoctorAgreePopBinding binding) {
        this.binding = binding;
    }
    @Override
    public final void onCheckedChanged(CompoundButton btn, boolean checked) {
        // 0.3 alpha dims the view while it is disabled; 1.0 restores full opacity once the box is
        // checked again.
        this.binding.confirmView.setAlpha(checked ? 1.0f : 0.3f);
        this.binding.confirmView.setEnabled(checked);
    }
}
