/*
 * Request body that starts a multipart upload for one named object and user, with a window of part
 * signatures to compute.
 */
package info.cd120.two.base.api.model.common

import info.cd120.two.base.api.model.BaseRequest

/**
 * 初始化分片上传
 */
data class MultipartUploadInitReq(
    /**
     * 对象名称
     */
    val objectName: String,

    val userId: String,

    /**
     * 分片签名计算信息
     */
    val partSign: PartSign,
) : BaseRequest() {
    /**
     * Part-signature window, e.g. startNumber 1 and calcNumber 3 asks for three signatures
     * numbered from 1.
     */
    data class PartSign(
        /**
         * 分片的签名数量
         */
        val calcNumber: Int,

        /**
         * 分片签名的起始编号
         */
        val startNumber: Int,
    )
}
