package app.net

/**
 * Marker of the Retrofit service interfaces of the hospital API. ApiClient builds one instance of
 * each and keeps them in its service cache.
 */
interface ServiceInstance
