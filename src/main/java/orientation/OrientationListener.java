package orientation;

import android.content.Context;
import android.view.OrientationEventListener;

/** Follows how the phone is turned, in steps of 90 degrees, for the face-check camera. */
public class OrientationListener extends OrientationEventListener {
    public int orientation;

    public OrientationListener(Context context) {
        super(context);
    }

    @Override
    public void onOrientationChanged(int degrees) {
        if (degrees != ORIENTATION_UNKNOWN) {
            orientation = ((degrees + 45) / 90 * 90) % 360;
        }
    }
}
