/*
 * On the first location fix, clears LocationHelper's shared instance, update listener and
 * listener. It then stores the fix as lastLocation on the activity's adapter and redraws the whole
 * list.
 */
package info.cd120.two.ui.home

import android.location.Location
import app.util3.LocationHelper

class OrganLocationListener(val activity: OrganListActivity) : LocationHelper.LocationListener {

    override fun onLocationChanged(location: Location) {
        // A single fix is enough: stop listening before updating the list
        LocationHelper.instance?.let { helper ->
            LocationHelper.updateListener?.let {
                helper.removeUpdates(it)
                LocationHelper.updateListener = null
            }
            // instance is cleared only when it was set; listener is cleared whether or not it was.
            LocationHelper.instance = null
        }
        if (LocationHelper.listener != null) {
            LocationHelper.listener = null
        }
        activity.adapter.apply {
            this.lastLocation = location
            notifyDataSetChanged()
        }
    }
}
