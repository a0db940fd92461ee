/*
 * Holds the single key under which key-event nodes publish themselves and look up their parent.
 */
package app.input

import shared.PopupHolder

object KeyModifierKeys {
    val keyModifierKey: PopupHolder = com.google.gson.internal.c_2.w { null }
}
