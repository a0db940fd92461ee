/*
 * Request that finishes a multipart upload, identified by object name, user and a nullable
 * uploadId, listing every uploaded part.
 */
package info.cd120.two.base.api.model.common

import info.cd120.two.base.api.model.BaseRequest

/**
 * 完成分片上传请求
 */
data class MultipartUploadPartCompleteReq(
    /**
     * 对象名称
     */
    val objectName: String,

    val userId: String,

    /**
     * 分片上传的uploadId
     */
    val uploadId: String?,

    /**
     * 已上传分片的partNumber和Etag的键值对的集合。
     */
    val uploadPartList: List<UploadPart>
) : BaseRequest() {
    /**
     * One uploaded part: its partNumber paired with its Etag, held in tag and nullable.
     */
    data class UploadPart(
        /**
         * 已上传分片的partNumber。
         */
        val partNumber: Int,

        /**
         * 已上传分片的Etag值。
         */
        val tag: String?
    )
}
