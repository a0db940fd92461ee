/*
 * Lazily builds a single SharedPrefUtils from App.instance on first access.
 */
package app.util3

import app.base.App

object LazyHolder {
    val INSTANCE by lazy {
        SharedPrefUtils(App.instance)
    }
}
