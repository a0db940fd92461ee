/*
 * Extends ImCallListener for views and adds an onUpdate hook.
 */
package app.view

import android.view.View
import app.callback.ImCallListener

interface ViewListener<T : View> : ImCallListener<T> {

    fun onUpdate()
}
