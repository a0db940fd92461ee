/*
 * Retrofit interface for media list and classification queries, each posting a JSON body to a path
 * relative to the client's base URL.
 */
package info.cd120.two.base.api.service

import app.support.DefaultValueFactory
import app.net.ServiceInstance

import retrofit2.http.Body
import retrofit2.http.POST

import info.cd120.two.base.api.model.BaseRequest
import info.cd120.two.base.api.model.BaseResponse
import info.cd120.two.base.api.model.media.ClassifyBean
import info.cd120.two.base.api.model.media.MediaListRes
import info.cd120.two.base.api.model.media.QueryMediaListReq

interface MediaApiService : ServiceInstance {

    @POST(QUERY_MEDIA_LIST)
    suspend fun queryMediaList(@Body request: QueryMediaListReq): BaseResponse<MediaListRes>

    @POST(QUERY_CLASSIFY)
    suspend fun queryClassify(@Body request: BaseRequest): BaseResponse<List<ClassifyBean>>

    companion object {

        const val QUERY_MEDIA_LIST = "open/fetchMediaList"

        const val QUERY_CLASSIFY = "open/fetchClassifyList"

        // Because the property uses by lazy, callers read service directly; the factory runs once,
        // on first access, and the cast throws if the factory returns another type.
        val service by lazy {
            DefaultValueFactory(4).invoke() as MediaApiService
        }
    }
}
