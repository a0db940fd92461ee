/*
 * Each check-state change of the tip pop's box sets both the look and the input state of its
 * action view, so the two stay in step.
 */
package app.registration.callbacks;

import android.widget.CompoundButton;

import info.cd120.two.registration.databinding.RegLibDoctorTipPopBinding;

/** Enables the tip pop's action view only while the box is checked. */
public final class TipPopCheckedListener implements CompoundButton.OnCheckedChangeListener {
    private final RegLibDoctorTipPopBinding binding;

    public TipPopCheckedListener(RegLibDoctorTipPopBinding binding) {
        this.binding = binding;
    }
    @Override
    public final void onCheckedChanged(CompoundButton btn, boolean checked) {
        // Alpha 0.3 dims the view while it is disabled; 1.0 restores it when the box is checked.
        this.binding.actionView.setAlpha(checked ? 1.0f : 0.3f);
        this.binding.actionView.setEnabled(checked);
    }
}
