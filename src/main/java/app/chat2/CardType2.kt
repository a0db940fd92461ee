package app.chat2

import app.functions.LazyValueFactory

/**
 * Goes on with the start once the privacy terms stand agreed. [start] is the id-5 factory: it runs
 * ResourceHolder.initApp, whose completion posts the guide-or-main dispatch.
 */
object CardType2 {
    @JvmStatic
    fun proceed(start: LazyValueFactory) {
        start.invoke()
    }
}
