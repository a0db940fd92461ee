package app.picker;

import android.view.View;

import com.bigkoo.pickerview.listener.OnOptionsSelectListener;

/**
 * The options picker's selection listener as the app's pickers implement it: the picked indexes
 * of the (up to three) columns arrive at onValueSelected / onSelectionChanged, whichever the
 * implementer overrides.
 */
public interface SelectListener extends OnOptionsSelectListener {
    default void onValueSelected(int first, int second, int third) {
    }

    default void onSelectionChanged(int first, int second, int third) {
    }

    @Override
    default void onOptionsSelect(int options1, int options2, int options3, View v) {
        onValueSelected(options1, options2, options3);
        onSelectionChanged(options1, options2, options3);
    }
}
