/*
 * Reads vector drawable attributes through an XmlResourceParser and ORs the changingConfigurations
 * mask of every TypedArray it touches into config. The mask keeps growing with each obtain or get
 * call. Equality and hashing use both the parser and config, so they change as attributes are
 * read.
 */
package app.drawable.xml

import app.res.ParserHelper
import android.content.res.Resources
import android.content.res.TypedArray
import android.content.res.XmlResourceParser
import android.util.AttributeSet

class AndroidVectorParser(val parser: XmlResourceParser) {

    /**
     * Holds the OR of all configuration-change bits seen so far. It starts at 0, and bits are
     * added but never cleared.
     */
    var config: Int = 0

    fun getFloatAttr(
            array: TypedArray,
            name: String,
            index: Int,
            def: Float
    ): Float {
        // Only an attribute present on the parser is read from the array. A missing one returns
        // def, but the array's configuration bits are merged either way.
        return (if (ParserHelper.hasAttribute(parser, name)) array.getFloat(index, def) else def)
            .also {
                addChangingConfigurations(array.changingConfigurations)
            }
    }

    fun getIntAttr(
            array: TypedArray,
            name: String,
            index: Int,
            def: Int
    ): Int {
        return (if (ParserHelper.hasAttribute(parser, name)) array.getInt(index, def) else def)
            .also {
                addChangingConfigurations(array.changingConfigurations)
            }
    }

    fun obtainAttributes(
            res: Resources,
            theme: Resources.Theme,
            set: AttributeSet,
            attrs: IntArray
    ): TypedArray {
        // res is not used, and the attributes are resolved against the theme with no default style
        // attribute or resource.
        return theme.obtainStyledAttributes(set, attrs, 0, 0)
            .also {
                addChangingConfigurations(it.changingConfigurations)
            }
    }

    fun addChangingConfigurations(changingConfigurations: Int) {
        config = config or changingConfigurations
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is AndroidVectorParser) return false
        // config is mutable, so two parsers wrapping the same XmlResourceParser stop being equal
        // once one of them has read more attributes.
        return parser == other.parser && config == other.config
    }

    override fun hashCode(): Int {
        return parser.hashCode() * 31 + config
    }

    override fun toString(): String {
        return "AndroidVectorParser(xmlParser=$parser, config=$config)"
    }

}
