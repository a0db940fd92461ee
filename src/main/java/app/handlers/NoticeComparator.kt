package app.handlers

/**
 * Orders items by the key [selector] gives them (ascending; a null key sorts first), as
 * kotlin.comparisons.compareBy does. The doctor page sorts the team's members with it.
 */
class NoticeComparator<T>(private val selector: (T) -> Comparable<*>?) : Comparator<T> {
    override fun compare(a: T, b: T): Int = compareValuesBy(a, b, selector)
}
