/*
 * Base class for adapter items; itemType comes from each subclass's kind value.
 */
package app.value

import com.chad.library.adapter.base.entity.MultiItemEntity

abstract class ValueBase : MultiItemEntity {
    abstract fun kind(): Int

    override val itemType: Int get() = kind()
}
