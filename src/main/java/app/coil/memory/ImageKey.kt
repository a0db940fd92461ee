package app.coil.memory

import android.os.Parcelable
import coil.size.Size
import kotlinx.parcelize.Parcelize

/**
 * A base class that represents an image's key in Coil's memory cache.
 */
abstract class ImageKey : Parcelable {

    /**
     * Equal only when base, transformations, size and parameters all match.
     */
    @Parcelize
    internal data class Complex(
        val base: String,
        val transformations: List<String>,
        val size: Size?,
        val parameters: Map<String, String>,
    ) : ImageKey()
}
