package com.quadevex.ps.background

import android.content.ContentUris
import android.content.ContentValues
import android.content.Context
import android.media.tv.TvContract
import android.net.Uri
import android.util.Log
import com.quadevex.ps.data.model.ContentItem
import com.quadevex.ps.data.model.trakt.TraktMediaList
import com.quadevex.ps.data.repository.ContentRepository
import com.quadevex.ps.data.repository.ContinueWatchingRepository
import com.quadevex.ps.data.repository.TraktMediaRepository
import com.quadevex.ps.util.CustomGlideModule
import dagger.hilt.android.EntryPointAccessors
import dagger.hilt.android.qualifiers.ApplicationContext
import java.io.File
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext
import okhttp3.Request

/**
 * The app's rows on the Android TV home screen: Continue Watching in the launcher's Watch Next
 * row, and one home channel with the Trakt watchlist. Each program opens its deep link. The
 * artwork is copied into the `channel_thumbs` files folder and handed to the launcher through
 * [ChannelImageProvider].
 */
@Singleton
class HomeChannelManager @Inject constructor(
    @ApplicationContext private val context: Context,
    private val continueWatchingRepository: ContinueWatchingRepository,
    private val traktMediaRepository: TraktMediaRepository,
    @Suppress("UNUSED_PARAMETER") contentRepository: ContentRepository,
) {
    private val resolver get() = context.contentResolver

    /** One refresh at a time: a second one finds the channel the first made. */
    private val refreshing = Mutex()

    /** Rewrites Watch Next and the home channel from Continue Watching and the watchlist. */
    suspend fun refresh(): Unit = refreshing.withLock { refreshChannels() }

    private suspend fun refreshChannels(): Unit = withContext(Dispatchers.IO) {
        val continueWatching = continueWatchingRepository.load(forceRefresh = false)
        deleteRows(TvContract.WatchNextPrograms.CONTENT_URI, TvContract::buildWatchNextProgramUri)
        val now = System.currentTimeMillis()
        continueWatching.forEachIndexed { index, item ->
            val values = program(item).apply {
                put(TvContract.WatchNextPrograms.COLUMN_WATCH_NEXT_TYPE,
                    if ((item.watchProgress ?: 0.0) > 0.0) TvContract.WatchNextPrograms.WATCH_NEXT_TYPE_CONTINUE
                    else TvContract.WatchNextPrograms.WATCH_NEXT_TYPE_NEXT)
                // The launcher orders by engagement: the row's first item is the most recent.
                put(TvContract.WatchNextPrograms.COLUMN_LAST_ENGAGEMENT_TIME_UTC_MILLIS, now - index)
            }
            resolver.insert(TvContract.WatchNextPrograms.CONTENT_URI, values)
        }

        val watchlist = listOf(TraktMediaList.MOVIE_WATCHLIST, TraktMediaList.TV_WATCHLIST)
            .flatMap { traktMediaRepository.getMediaListPaged(it, 1, 20, false).getOrDefault(emptyList()) }
        val channelId = channelId() ?: resolver.insert(TvContract.Channels.CONTENT_URI, ContentValues().apply {
            put(TvContract.Channels.COLUMN_TYPE, TvContract.Channels.TYPE_PREVIEW)
            put(TvContract.Channels.COLUMN_DISPLAY_NAME, "Watchlist")
            put(TvContract.Channels.COLUMN_APP_LINK_INTENT_URI, "quadevex://home")
        })?.let(ContentUris::parseId) ?: return@withContext
        deleteRows(TvContract.buildPreviewProgramsUriForChannel(channelId), TvContract::buildPreviewProgramUri)
        watchlist.forEach { item ->
            val values = program(item).apply { put(TvContract.PreviewPrograms.COLUMN_CHANNEL_ID, channelId) }
            resolver.insert(TvContract.PreviewPrograms.CONTENT_URI, values)
        }
    }

    /** Empties Watch Next and removes the home channel with its art (account switch or sign-out). */
    suspend fun clearChannels(): Unit = withContext(Dispatchers.IO) {
        deleteRows(TvContract.WatchNextPrograms.CONTENT_URI, TvContract::buildWatchNextProgramUri)
        channelId()?.let { resolver.delete(TvContract.buildChannelUri(it), null, null) }
        context.getExternalFilesDir("channel_thumbs")?.deleteRecursively()
    }

    /** The app's own channel; the TV provider lists only the calling app's channels. */
    private fun channelId(): Long? =
        resolver.query(TvContract.Channels.CONTENT_URI, arrayOf(TvContract.Channels._ID), null, null, null)
            ?.use { if (it.moveToFirst()) it.getLong(0) else null }

    private fun deleteRows(listUri: Uri, rowUri: (Long) -> Uri) {
        val ids = resolver.query(listUri, arrayOf(TvContract.BaseTvColumns._ID), null, null, null)
            ?.use { c -> generateSequence { if (c.moveToNext()) c.getLong(0) else null }.toList() }.orEmpty()
        ids.forEach { resolver.delete(rowUri(it), null, null) }
    }

    private fun program(item: ContentItem) = ContentValues().apply {
        val season = item.continueWatchingSeason
        val episode = item.continueWatchingEpisode
        put(TvContract.PreviewPrograms.COLUMN_TYPE,
            if (item.isMovie) TvContract.PreviewPrograms.TYPE_MOVIE
            else if (episode != null) TvContract.PreviewPrograms.TYPE_TV_EPISODE
            else TvContract.PreviewPrograms.TYPE_TV_SERIES)
        put(TvContract.PreviewPrograms.COLUMN_TITLE, item.title)
        put(TvContract.PreviewPrograms.COLUMN_SHORT_DESCRIPTION, item.overview)
        put(TvContract.PreviewPrograms.COLUMN_INTERNAL_PROVIDER_ID, item.tmdbId.toString())
        put(TvContract.PreviewPrograms.COLUMN_INTENT_URI,
            if (item.isMovie) "quadevex://movie/${item.tmdbId}"
            else if (season != null && episode != null) "quadevex://series/${item.tmdbId}/$season/$episode"
            else "quadevex://series/${item.tmdbId}")
        if (season != null && episode != null) {
            put(TvContract.PreviewPrograms.COLUMN_SEASON_DISPLAY_NUMBER, season.toString())
            put(TvContract.PreviewPrograms.COLUMN_EPISODE_DISPLAY_NUMBER, episode.toString())
        }
        image(item.posterUrl, "thumb_${item.tmdbId}.jpg")?.let {
            put(TvContract.PreviewPrograms.COLUMN_POSTER_ART_URI, it)
            put(TvContract.PreviewPrograms.COLUMN_POSTER_ART_ASPECT_RATIO, TvContract.PreviewPrograms.ASPECT_RATIO_2_3)
        }
        image(item.backdropUrl, "art_${item.tmdbId}.jpg")?.let { put(TvContract.PreviewPrograms.COLUMN_THUMBNAIL_URI, it) }
    }

    /**
     * The image at [url] stored as [name] under `channel_thumbs` (fetched once), as the content
     * URI [ChannelImageProvider] serves it under; null when it cannot be had.
     */
    private fun image(url: String?, name: String): String? {
        val dir = context.getExternalFilesDir("channel_thumbs") ?: return null
        val file = File(dir, name)
        if (url != null && !file.exists()) {
            try {
                val client = EntryPointAccessors.fromApplication(context, CustomGlideModule.OkHttpEntryPoint::class.java).okHttpClient()
                client.newCall(Request.Builder().url(url).build()).execute().use { response ->
                    if (response.isSuccessful) response.body?.byteStream()?.use { input -> file.outputStream().use { input.copyTo(it) } }
                }
            } catch (e: Exception) {
                Log.w("HomeChannelManager", "Channel image failed: $url", e)
                file.delete()
            }
        }
        return if (file.exists()) "content://${context.packageName}.channelimages/$name" else null
    }
}
