package info.cd120.two.base.api.model.common

/**
 * 初始化分片上传
 */
data class MultipartUploadInitRes(
    val uploadId: String
)
