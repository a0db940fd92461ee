/*
 * Response for one uploaded part, carrying only its nullable etag.
 */
package info.cd120.two.base.api.model.common

data class MultipartUploadRes(
    val etag: String?
)
