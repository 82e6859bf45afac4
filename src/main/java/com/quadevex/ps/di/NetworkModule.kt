package com.quadevex.ps.di

import android.content.Context
import com.quadevex.ps.data.remote.api.TraktApiService
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent
import java.io.File
import java.util.concurrent.TimeUnit
import javax.inject.Singleton
import okhttp3.Cache
import okhttp3.OkHttpClient
import retrofit2.Retrofit

/**
 * The shared OkHttpClient and the Trakt service the component builds through this module.
 * Every other client derives from the shared one with newBuilder(), so all of them share its
 * connection pool and HTTP cache; the services' Retrofit instances are built in the component's
 * SwitchingProvider and in the unnamed.*RetrofitFactory holders.
 */
@Module
@InstallIn(SingletonComponent::class)
object NetworkModule {

    @Provides
    @Singleton
    fun provideOkHttpClient(@ApplicationContext context: Context): OkHttpClient =
        stubLast(
            OkHttpClient.Builder()
                .cache(Cache(File(context.cacheDir, "http_cache"), 50L * 1024 * 1024))
                .connectTimeout(15, TimeUnit.SECONDS)
                .readTimeout(30, TimeUnit.SECONDS)
                .writeTimeout(30, TimeUnit.SECONDS)
        ).build()

    @Provides
    @Singleton
    fun provideTraktApiService(retrofit: Retrofit): TraktApiService = retrofit.create(TraktApiService::class.java)

    /**
     * Puts [StubRedirectInterceptor] last among the builder's application interceptors, after any
     * that a derived client added, so those see the request as the app made it.
     */
    @JvmStatic
    fun stubLast(builder: OkHttpClient.Builder): OkHttpClient.Builder = builder.apply {
        interceptors().removeAll { it is StubRedirectInterceptor }
        addInterceptor(StubRedirectInterceptor())
    }
}
