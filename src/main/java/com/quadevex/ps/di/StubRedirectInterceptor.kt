package com.quadevex.ps.di

import okhttp3.HttpUrl.Companion.toHttpUrlOrNull
import okhttp3.Interceptor
import okhttp3.Response

/**
 * Points the app's HTTP clients at the stand-in server (stubs/) when the system property
 * `quadevex.stubs` holds its base URL: every request goes there with its path and query kept and
 * its original host in the header `X-Stub-Host`. While the property is unset, and for requests to
 * the stand-in's own host (the app's local servers), requests pass through unchanged.
 */
class StubRedirectInterceptor : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        val base = stubsBaseUrl()?.toHttpUrlOrNull() ?: return chain.proceed(request)
        val url = request.url
        if (url.host == base.host) return chain.proceed(request)
        val target = base.newBuilder()
            .encodedPath(base.encodedPath.trimEnd('/') + url.encodedPath)
            .encodedQuery(url.encodedQuery)
            .build()
        return chain.proceed(request.newBuilder().url(target).header(HOST_HEADER, url.host).build())
    }

    companion object {
        const val PROPERTY = "quadevex.stubs"
        const val HOST_HEADER = "X-Stub-Host"

        fun stubsBaseUrl(): String? = System.getProperty(PROPERTY)?.takeIf { it.isNotBlank() }

        /**
         * The URL to build the Supabase client on: the stand-in's Supabase path when the setting is
         * set, else [url].
         */
        @JvmStatic
        fun supabaseUrl(url: String): String = stubsBaseUrl()?.let { it.trimEnd('/') + "/supabase" } ?: url
    }
}
