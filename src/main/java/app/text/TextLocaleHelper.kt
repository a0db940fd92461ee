/*
 * Converts the app's LocaleList into platform Locale objects by unwrapping each item's
 * LocaleWrapper. It then either sets them on a text paint or passes them through
 * LocaleListFactory. Both paths keep the list's order.
 */
package app.text

import app.result.AppTextPaint
import collections.sizeOrDefault
import intl.LocaleList
import intl.LocaleWrapper
import java.util.Locale
import localecompat.LocaleArrays
import localecompat.LocaleListFactory

object TextLocaleHelper {

    fun applyLocales(textPaint: AppTextPaint, localeList: LocaleList) {
        val platformLocales = ArrayList<Locale>(localeList.sizeOrDefault())
        // Every wrapper must be a LocaleWrapper; any other type throws ClassCastException.
        localeList.locales.forEach { item ->
            platformLocales.add((item.wrapper as LocaleWrapper).locale)
        }
        textPaint.textLocales = LocaleArrays.toLocaleList(*platformLocales.toTypedArray())
    }

    fun toPlatformLocaleList(localeList: LocaleList): Any {
        val platformLocales = ArrayList<Locale>(localeList.sizeOrDefault())
        localeList.locales.forEach { item ->
            platformLocales.add((item.wrapper as LocaleWrapper).locale)
        }
        return LocaleListFactory.create(LocaleArrays.toLocaleList(*platformLocales.toTypedArray()))
    }
}
