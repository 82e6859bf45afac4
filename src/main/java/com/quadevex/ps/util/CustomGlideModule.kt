/*
 * Sets up Glide for the whole app at startup. Images from GlideUrl models are fetched with the
 * OkHttpClient held in the Hilt singleton component, and memory-cache, disk-cache and default
 * decode options are applied before any request runs. Glide itself creates this module and calls
 * applyOptions and registerComponents, so the client cannot be constructor-injected. It is pulled
 * from Hilt through the nested OkHttpEntryPoint interface instead.
 */
package com.quadevex.ps.util

import android.app.ActivityManager
import android.content.Context
import com.bumptech.glide.Glide
import com.bumptech.glide.GlideBuilder
import com.bumptech.glide.Registry
import com.bumptech.glide.annotation.GlideModule
import com.bumptech.glide.integration.okhttp3.OkHttpUrlLoader
import com.bumptech.glide.load.DecodeFormat
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.engine.cache.InternalCacheDiskCacheFactory
import com.bumptech.glide.load.engine.cache.LruResourceCache
import com.bumptech.glide.load.engine.cache.MemorySizeCalculator
import com.bumptech.glide.load.model.GlideUrl
import com.bumptech.glide.module.AppGlideModule
import com.bumptech.glide.request.RequestOptions
import dagger.hilt.EntryPoint
import dagger.hilt.InstallIn
import dagger.hilt.android.EntryPointAccessors
import dagger.hilt.components.SingletonComponent
import okhttp3.OkHttpClient
import java.io.InputStream

@GlideModule
class CustomGlideModule : AppGlideModule() {

    override fun registerComponents(context: Context, glide: Glide, registry: Registry) {
        // The application context is used so the entry point resolves against the
        // application-level SingletonComponent, whatever context Glide passes in.
        val okHttpClient = EntryPointAccessors.fromApplication(
            context.applicationContext,
            OkHttpEntryPoint::class.java
        ).okHttpClient()
        // replace, not append, makes this OkHttp loader the only handler for GlideUrl to
        // InputStream, so every network image load shares the injected client's configuration.
        registry.replace(GlideUrl::class.java, InputStream::class.java,
            OkHttpUrlLoader.Factory(okHttpClient)
        )
    }

    @EntryPoint
    @InstallIn(SingletonComponent::class)
    interface OkHttpEntryPoint {
        fun okHttpClient(): OkHttpClient
    }

    override fun applyOptions(context: Context, builder: GlideBuilder) {
        val am = context.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
        // The memory cache is sized in screens' worth of bitmaps: 1.2 screens on low-RAM devices
        // and 2 screens otherwise.
        val mem = if (am.isLowRamDevice) 1.2f else 2f
        builder.setMemoryCache(LruResourceCache(MemorySizeCalculator.Builder(context).setMemoryCacheScreens(mem).build().memoryCacheSize.toLong()))
        // 250L * 1024 * 1024 = 262,144,000 bytes (250 MiB) in the app's internal cache directory;
        // the L keeps the multiplication in Long.
        builder.setDiskCache(InternalCacheDiskCacheFactory(context, 250L * 1024 * 1024))
        // PREFER_RGB_565 asks for 2 bytes per pixel instead of 4. Quality 85 is used when Glide
        // encodes images into the disk cache.
        builder.setDefaultRequestOptions(RequestOptions()
            .format(DecodeFormat.PREFER_RGB_565)
            .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
            .encodeQuality(85))
    }
}
