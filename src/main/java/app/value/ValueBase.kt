package app.value

import item.MultiKindItem

/**
 * Common parent; each shown subclass returns a distinct kind constant.
 */
abstract class ValueBase : MultiKindItem
