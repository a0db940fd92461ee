/*
 * Holds a tag id and name read from JSON, plus a mutable flag for whether the tag is selected.
 */
package info.cd120.two.base.api.model.common

import com.google.gson.annotations.SerializedName

data class CommentStencilModel(
    @SerializedName("tagId")
    val tagId: Int? = 0,
    @SerializedName("tagName")
    val tagName: String? = ""
) {
    /**
     * It is declared in the body, so equals, hashCode and copy ignore it. It starts false on every
     * instance.
     */
    var selected = false
}
