package app.net

import app.base.App
import com.google.gson.JsonParser
import info.cd120.two.R
import info.cd120.two.base.api.service.CommonApiService
import info.cd120.two.base.api.service.MediaApiService
import info.cd120.two.base.api.service.MedicalApiService
import info.cd120.two.base.api.service.MedicalOrderApiService
import info.cd120.two.base.api.service.NetInquiryApiService
import info.cd120.two.base.api.service.PayApiService
import info.cd120.two.base.utils.UserServiceHelper
import info.cd120.two.registration.api.RegistrationApiService
import info.cd120.two.user.api.UserApiService
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import java.lang.reflect.Method
import java.util.concurrent.ConcurrentHashMap

/**
 * The Retrofit client of the hospital API. Every service interface is created once, on the first
 * use of the cache, against one base URL.
 */
object ApiClient {

    /**
     * The system property that overrides the base URL (the tests and the start command set it to
     * the stand-in server's address); without it the string resource api_base_url is used.
     */
    const val BASE_URL_PROPERTY = "api.base.url"

    /**
     * Headers sent with every request. UserHelper sets "accessToken" at login and clears it at
     * logout; a token stored by an earlier session is put here when the client is built.
     */
    @JvmField
    val extraHeaders: MutableMap<String, String> = ConcurrentHashMap()

    private val client by lazy {
        if ("accessToken" !in extraHeaders) extraHeaders["accessToken"] = UserServiceHelper.getToken() ?: ""
        OkHttpClient.Builder()
            .addInterceptor { chain ->
                val builder = chain.request().newBuilder()
                for ((name, value) in extraHeaders) builder.header(name, value)
                val response = chain.proceed(builder.build())
                // An expired or replaced session (errCode 401 / 200101, for which ViewModelRequest
                // shows no toast) signs the user out and opens the expiry prompt.
                val errCode = try {
                    JsonParser.parseString(response.peekBody(1L shl 20).string())
                        .asJsonObject.get("errCode")?.takeUnless { it.isJsonNull }?.asString
                } catch (e: Exception) {
                    null
                }
                if (errCode == "401" || errCode == "200101") UserServiceHelper.clearUser()
                response
            }
            .build()
    }

    private val retrofit by lazy {
        Retrofit.Builder()
            .baseUrl(baseUrl())
            .client(client)
            .addConverterFactory(GsonConverterFactory.create())
            .build()
    }

    /**
     * Every service of the API by its interface; ViewModelRequest looks an endpoint up among them.
     */
    @JvmField
    val serviceCache: Lazy<Map<Class<out ServiceInstance>, ServiceInstance>> = lazy {
        listOf(
            CommonApiService::class.java, MediaApiService::class.java, MedicalApiService::class.java,
            MedicalOrderApiService::class.java, NetInquiryApiService::class.java, PayApiService::class.java,
            RegistrationApiService::class.java, UserApiService::class.java
        ).associateWith { retrofit.create(it) as ServiceInstance }
    }

    @JvmField
    val cache: Lazy<Map<Class<out ServiceInstance>, ServiceInstance>> = serviceCache

    @JvmStatic
    fun baseUrl(): String = System.getProperty(BASE_URL_PROPERTY) ?: App.ctx.getString(R.string.api_base_url)

    @JvmStatic
    fun findCachedService(service: Class<out ServiceInstance>): ServiceInstance? = serviceCache.value[service]

    /**
     * A service method found for an endpoint; suspendFun tells that it takes a continuation.
     */
    class ServiceTarget(val service: ServiceInstance, val method: Method, val suspendFun: Boolean)
}
