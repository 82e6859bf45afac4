/*
 * Starts a chosen external video player app with a video URL, title and resume position, and
 * reports the outcome as a PlayerResult instead of throwing. launchPlayer first rejects engines
 * that are not external, then checks installation through isPlayerInstalled, then builds one
 * intent per engine. Only the VLC engine also gets an explicit-component intent, which is tried
 * first, with its package-targeted intent as the fallback on SecurityException.
 * ActivityNotFoundException becomes NotInstalled, so the caller can offer openPlayStore. No state
 * is kept between calls.
 */
package com.quadevex.ps.ui.player

import android.content.ActivityNotFoundException
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.util.Log
import com.quadevex.ps.data.repository.PreferencesRepository
import com.quadevex.ps.data.repository.PreferencesRepository.VideoPlayerEngine
import javax.inject.Inject
import javax.inject.Singleton

/**
 * Launches external video players with the video URI and metadata.
 * Returns the result to the caller.
 */
@Singleton
class ExternalPlayerLauncher @Inject constructor(
    preferencesRepository: PreferencesRepository
) {

    /**
     * Result of attempting to launch an external player.
     */
    sealed class PlayerResult {
        /** Player launched successfully */
        data object Success : PlayerResult()

        /** Player is not installed, caller should show install dialog */
        data class NotInstalled(val playerEngine: VideoPlayerEngine) : PlayerResult()

        /** Failed to launch for another reason */
        data class Failed(val error: Exception) : PlayerResult()
    }

    /**
     * Launch an external video player.
     * @return PlayerResult indicating success or specific failure reason
     */
    fun launchPlayer(
        context: Context,
        videoUrl: String,
        title: String,
        resumeMs: Long,
        playerEngine: VideoPlayerEngine
    ): PlayerResult {
        // If called with INTERNAL, abort rather than launch an external app.
        if (playerEngine.isExternal.not()) {
            Log.w("ExternalPlayer", "launchPlayer called with internal engine — aborting")
            // The IllegalStateException is wrapped in Failed, not thrown, so the caller sees every
            // outcome as a PlayerResult.
            return PlayerResult.Failed(IllegalStateException("Cannot launch internal player externally"))
        }

        // Check if player is installed before trying to launch
        if (!isPlayerInstalled(context, playerEngine)) {
            Log.w("ExternalPlayer", "Player not installed: ${playerEngine.label} (${playerEngine.packageName})")
            // Returning here means startActivity is never tried for a missing package, and the
            // engine is handed back for the caller to use.
            return PlayerResult.NotInstalled(playerEngine)
        }

        // take(120) caps the logged URL at 120 characters; shorter URLs are logged whole.
        Log.w("ExternalPlayer", "Launching ${playerEngine.label}: url=${videoUrl.take(120)}, title=$title, resumeMs=$resumeMs")

        // VLC: try the exact component first, then fall back to the
        // package-targeted intent.
        val directIntent = when (playerEngine) {
            // Naming the video activity with an explicit ComponentName skips intent resolution.
            // Every other engine gets null here, and then the try block uses playerIntent alone.
            VideoPlayerEngine.VLC -> Intent(Intent.ACTION_VIEW).apply {
                component = ComponentName(VLC_PACKAGE, VLC_VIDEO_ACTIVITY)
                setDataAndType(Uri.parse(videoUrl), "video/*")
                putExtra("title", title)
                putExtra("position", resumeMs)
                // from_start is true only when resumeMs is exactly zero: 0L gives true, and 1L
                // gives false.
                putExtra("from_start", resumeMs == 0L)
                // NEW_TASK lets the start work from a Context that is not an Activity. If the
                // video activity already sits in the target task, CLEAR_TOP finishes the
                // activities above it and hands it this intent.
                addFlags(
                    Intent.FLAG_ACTIVITY_CLEAR_TOP or
                        Intent.FLAG_ACTIVITY_NEW_TASK
                )
            }
            else -> null
        }

        // Fallback / non-VLC intent, targeted by package.
        val playerIntent = when (playerEngine) {
            VideoPlayerEngine.VLC -> Intent(Intent.ACTION_VIEW).apply {
                setPackage(VLC_PACKAGE)
                setDataAndType(Uri.parse(videoUrl), "video/*")
                putExtra("title", title)
                putExtra("position", resumeMs)
                putExtra("from_start", resumeMs == 0L)
                // Unlike the direct intent, this fallback adds only NEW_TASK.
                addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }

            VideoPlayerEngine.MX_PLAYER -> {
                // Use Pro if installed, otherwise free version
                val mxPackage = try {
                    // When the pro package is absent, getPackageInfo throws NameNotFoundException
                    // and the free package is chosen. Neither package is checked again, because
                    // isPlayerInstalled already required one of the two.
                    context.packageManager.getPackageInfo("com.mxtech.videoplayer.pro", 0)
                    "com.mxtech.videoplayer.pro"
                } catch (e: PackageManager.NameNotFoundException) {
                    "com.mxtech.videoplayer.ad"
                }
                // No NEW_TASK flag is added for MX_PLAYER, JUST_PLAYER or VIMU_PLAYER. If the
                // Context is not an Activity, startActivity can throw, and the generic catch below
                // turns that into Failed.
                Intent(Intent.ACTION_VIEW).apply {
                    setPackage(mxPackage)
                    setDataAndType(Uri.parse(videoUrl), "video/*")
                    putExtra("title", title)
                    // position is sent as an Int here, unlike the Long used for VLC and
                    // VIMU_PLAYER. toInt is exact up to Int.MAX_VALUE ms, about 24.8 days.
                    putExtra("position", resumeMs.toInt())
                    putExtra("return_result", false)
                }
            }

            // JUST_PLAYER also gets position converted with toInt.
            VideoPlayerEngine.JUST_PLAYER -> Intent(Intent.ACTION_VIEW).apply {
                setPackage("com.brouken.player")
                setDataAndType(Uri.parse(videoUrl), "video/*")
                putExtra("title", title)
                putExtra("position", resumeMs.toInt())
            }
            VideoPlayerEngine.VIMU_PLAYER -> Intent(Intent.ACTION_VIEW).apply {
                setPackage("net.gtvbox.videoplayer")
                setDataAndType(Uri.parse(videoUrl), "video/*")
                putExtra("title", title)
                // VIMU_PLAYER gets position as a Long, as the VLC intents do.
                putExtra("position", resumeMs)
            }
            // This branch lets the when cover every enum value without an else and yield a
            // non-null Intent. It throws only if INTERNAL gets past the isExternal check above.
            VideoPlayerEngine.INTERNAL -> throw IllegalStateException("Cannot create intent for internal player")
        }

        return try {
            // For VLC the explicit-component intent goes first, while every other engine starts
            // with playerIntent.
            val primary = directIntent ?: playerIntent
            context.startActivity(primary)
            Log.w("ExternalPlayer", "External player started successfully: ${playerEngine.label}" +
                if (directIntent != null) " (direct component)" else " (via launcher)")
            PlayerResult.Success
        } catch (e: SecurityException) {
            // Direct component was blocked — try the package intent.
            if (directIntent != null) {
                // Only VLC retries here. A SecurityException for any other engine goes to the else
                // branch and returns Failed.
                Log.w("ExternalPlayer", "Direct component blocked, falling back to package intent: ${e.message}")
                try {
                    // Failures of the fallback are sorted the same way as the outer ones: no
                    // matching activity gives NotInstalled, and anything else gives Failed.
                    context.startActivity(playerIntent)
                    Log.w("ExternalPlayer", "External player started successfully: ${playerEngine.label} (fallback)")
                    PlayerResult.Success
                } catch (fallbackError: ActivityNotFoundException) {
                    PlayerResult.NotInstalled(playerEngine)
                } catch (fallbackError: Exception) {
                    PlayerResult.Failed(fallbackError)
                }
            } else {
                PlayerResult.Failed(e)
            }
        } catch (e: ActivityNotFoundException) {
            Log.w("ExternalPlayer", "ActivityNotFoundException for ${playerEngine.label}: ${e.message}")
            PlayerResult.NotInstalled(playerEngine)
        } catch (e: Exception) {
            Log.e("ExternalPlayer", "Failed to launch ${playerEngine.label}: ${e.message}", e)
            PlayerResult.Failed(e)
        }
    }

    /** Opens the player's page in the Play Store app, or on the web without one. */
    fun openPlayStore(context: Context, playerEngine: VideoPlayerEngine) {
        // An engine with a null packageName has no store page, so the function returns without
        // starting anything.
        val packageName = playerEngine.packageName ?: return
        val page = { uri: String -> Intent(Intent.ACTION_VIEW, Uri.parse(uri)).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK) }
        try {
            // The market scheme is tried first, and if no app handles it, the https page is
            // opened. The second startActivity has no catch, so its ActivityNotFoundException
            // reaches the caller.
            context.startActivity(page("market://details?id=$packageName"))
        } catch (e: ActivityNotFoundException) {
            context.startActivity(page("https://play.google.com/store/apps/details?id=$packageName"))
        }
    }

    /**
     * Keeping isPlayerInstalled in the companion lets it be called without an injected instance.
     */
    companion object {
        private const val VLC_PACKAGE = "org.videolan.vlc"
        private const val VLC_VIDEO_ACTIVITY = "org.videolan.vlc.gui.video.VideoPlayerActivity"
        /**
         * The pro package is checked before the free one, both here and in launchPlayer's
         * MX_PLAYER branch, so the two choices agree.
         */
        private const val MX_PACKAGE = "com.mxtech.videoplayer.pro"
        private const val MX_PACKAGE_FREE = "com.mxtech.videoplayer.ad"

        /**
         * Check if a video player app is installed.
         */
        fun isPlayerInstalled(context: Context, playerEngine: VideoPlayerEngine): Boolean {
            // MX_PLAYER is handled before packageName is read because either of two packages
            // satisfies it: pro is tried first, then free.
            if (playerEngine == VideoPlayerEngine.MX_PLAYER) {
                return try {
                    // Flags 0 asks for no extra package details; only whether the lookup throws
                    // matters.
                    context.packageManager.getPackageInfo(MX_PACKAGE, 0)
                    true
                } catch (e: PackageManager.NameNotFoundException) {
                    try {
                        context.packageManager.getPackageInfo(MX_PACKAGE_FREE, 0)
                        true
                    } catch (e1: PackageManager.NameNotFoundException) {
                        false
                    }
                }
            }
            val packageName = playerEngine.packageName ?: return false
            return try {
                context.packageManager.getPackageInfo(packageName, 0)
                true
            } catch (e: PackageManager.NameNotFoundException) {
                false
            }
        }
    }
}
