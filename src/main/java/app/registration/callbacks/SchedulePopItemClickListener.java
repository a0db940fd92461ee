/*
 * Per-row click handler for the schedule pop's time slot list. It moves the pop's single selected
 * index to this row and redraws only the old and new rows.
 */
package app.registration.callbacks;

import android.view.View;

import info.cd120.two.registration.doctor.ScheduleFragment;
import info.cd120.two.registration.doctor.ScheduleFragment.SchedulePop.TimeSlotAdapter;

/** Moves the schedule pop's selection to the clicked item and refreshes both rows. */
public final class SchedulePopItemClickListener implements View.OnClickListener {
    private final boolean enabled;
    private final ScheduleFragment.SchedulePop pop;
    /**
     * Captured when the listener is built, so it must be rebuilt whenever the row is rebound at
     * another position.
     */
    private final int position;
    private final TimeSlotAdapter adapter;

    public SchedulePopItemClickListener(boolean enabled, ScheduleFragment.SchedulePop pop, int position, TimeSlotAdapter adapter) {
        this.enabled = enabled;
        this.pop = pop;
        this.position = position;
        this.adapter = adapter;
    }
    @Override
    public final void onClick(View v) {
        if (this.enabled) {
            // The old index is saved before it is overwritten so its row can still be redrawn. For
            // example, with the selection at 2, a click on row 5 redraws rows 2 and 5.
            int selectedPosition = this.pop.selectedPosition;
            int position = this.position;
            // Clicking the row that is already selected changes nothing.
            if (selectedPosition != position) {
                this.pop.selectedPosition = position;
                TimeSlotAdapter timeSlotAdapter = this.adapter;
                // -1 means nothing was selected yet, so there is no old row to redraw.
                if (selectedPosition != -1) {
                    timeSlotAdapter.notifyItemChanged(selectedPosition);
                }
                this.adapter.notifyItemChanged(this.pop.selectedPosition);
            }
        }
    }
}
