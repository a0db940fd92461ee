package app.util3;

import android.location.Location;

/**
 * The method of LocationHelper.LocationListener, declared in Java so that its implementers may take
 * the fix as Location or Location? (CheckInLocationListener gets null when no fix came).
 */
public interface LocationFixListener {
    void onLocationChanged(Location location);
}
