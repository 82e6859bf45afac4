package com.quadevex.ps.data

import com.google.gson.Gson
import com.quadevex.ps.di.StubRedirectInterceptor
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import stubs.StubServer

/**
 * The stand-in server and the clients the data tests reach it with: OkHttp with the given app
 * interceptors and the stand-in redirect last (the app's NetworkModule is not in the build yet).
 */
class StandIn {
    private val server = StubServer()
    val gson = Gson()

    fun start() {
        System.setProperty(StubRedirectInterceptor.PROPERTY, server.start())
    }

    fun stop() {
        System.clearProperty(StubRedirectInterceptor.PROPERTY)
        server.stop()
    }

    fun client(vararg interceptors: Interceptor): OkHttpClient = OkHttpClient.Builder()
        .apply { interceptors.forEach { addInterceptor(it) } }
        .addInterceptor(StubRedirectInterceptor())
        .build()

    inline fun <reified T> api(baseUrl: String, vararg interceptors: Interceptor): T = Retrofit.Builder()
        .baseUrl(baseUrl)
        .client(client(*interceptors))
        .addConverterFactory(GsonConverterFactory.create(gson))
        .build()
        .create(T::class.java)
}
