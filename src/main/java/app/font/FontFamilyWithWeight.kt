/*
 * Pairs a font family with a weight as a value type whose equality, hash code and text form all
 * cover both fields.
 */
package app.font

import typeface.FontFamilyValue
import typeface.FontWeightValue

/**
 * JvmOverloads also gives Java callers a one-argument constructor that uses the default weight.
 */
class FontFamilyWithWeight @kotlin.jvm.JvmOverloads constructor(
    val fontFamily: FontFamilyValue,
    val weight: FontWeightValue = FontWeightValue.defaultWeight
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is FontFamilyWithWeight) return false

        if (fontFamily != other.fontFamily) return false
        if (weight != other.weight) return false

        return true
    }

    override fun hashCode(): Int {
        var result = fontFamily.hashCode()
        // The weight's numeric value is mixed in directly: a family hash of 10 and a weight value
        // of 400 give 31*10+400 = 710.
        result = 31 * result + weight.value
        return result
    }

    override fun toString(): String {
        return "FontFamilyWithWeight(fontFamily=$fontFamily, weight=$weight)"
    }
}
