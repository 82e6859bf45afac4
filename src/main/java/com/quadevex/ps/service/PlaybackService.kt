package com.quadevex.ps.service

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.app.Service
import android.content.Intent
import android.os.Build
import android.os.IBinder
import android.util.Log
import androidx.core.app.NotificationCompat
import com.quadevex.ps.R
import com.quadevex.ps.ui.player.VideoPlayerActivity
import unnamed.ForegroundStarter

/**
 * Keeps the process foreground while playback is starting/active.
 */
class PlaybackService : Service() {
    private var notificationManager: NotificationManager? = null

    companion object {
        const val DEFAULT_FLAGS = 0
    }

    override fun onBind(intent: Intent?): IBinder? = null

    override fun onCreate() {
        super.onCreate()
        // Start foreground immediately in onCreate to avoid ANR.
        // Using a minimal notification here — full notification is set up in onStartCommand.
        try {
            // The "playback_channel" channel is only created in onStartCommand, which runs after
            // onCreate, so this first notification sets nothing but an icon and the ongoing flag.
            val notification = Notification.Builder(
                this,
                "playback_channel",
            )
                .setSmallIcon(R.drawable.ic_play)
                .setOngoing(true)
                .build()

            // From Q upward the start goes through ForegroundStarter; below Q startForeground is
            // called directly with id 1001.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                ForegroundStarter.start(
                    this,
                    notification,
                )
            } else {
                @Suppress("DEPRECATION")
                startForeground(1001, notification)
            }
        } catch (e: Exception) {
            // Foreground service start can fail.
            // Log and stop to avoid ANR — the service will be cleaned up.
            Log.e("PlaybackService", "startForeground() in onCreate failed — stopping self to avoid ANR", e)
            // Returning here leaves notificationManager null, so the later
            // createNotificationChannel, notify and cancel calls are skipped through the safe
            // calls.
            stopSelf()
            return
        }
        // Assigned only once the foreground start has succeeded.
        notificationManager = getSystemService(NOTIFICATION_SERVICE) as NotificationManager
    }

    override fun onDestroy() {
        super.onDestroy()
        // 1001 is the id used for startForeground and for the update in onStartCommand.
        notificationManager?.cancel(1001)
    }

    override fun onStartCommand(
        intent: Intent?,
        flags: Int,
        startId: Int,
    ): Int {
        val title = intent?.getStringExtra("extra_title") ?: getString(R.string.app_name)
        val contentType = intent?.getStringExtra("extra_content_type")
        // -1 marks a missing extra. A season or episode of zero or less gives plain "Playing"; a
        // TV_SHOW with season 2, episode 5 shows "S2E5 • Playing".
        val season = intent?.getIntExtra("extra_season", -1) ?: -1
        val episode = intent?.getIntExtra("extra_episode", -1) ?: -1

        // Create notification channel
        val channel =
            NotificationChannel(
                "playback_channel",
                "Media Playback",
                NotificationManager.IMPORTANCE_LOW,
            ).apply {
                description = "Shows when media is playing to keep the app active"
                setShowBadge(false)
                lockscreenVisibility = Notification.VISIBILITY_PUBLIC
            }
        // Runs on every start command; creating a channel with an existing id does not create a
        // second channel.
        notificationManager?.createNotificationChannel(channel)

        // Create display text based on content type
        val display =
            if (contentType == "TV_SHOW" && season > 0 && episode > 0) {
                "S${season}E${episode} • Playing"
            } else {
                "Playing"
            }

        // Create intent to open player — reuse an existing player instance instead of stacking a new one.
        val playerIntent =
            Intent(this, VideoPlayerActivity::class.java).apply {
                this.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP
            }
        // Request code 0 with FLAG_UPDATE_CURRENT means every start reuses one PendingIntent and
        // replaces its contents. Android 12 and later require a mutability flag.
        val pendingIntent =
            PendingIntent.getActivity(
                this,
                0,
                playerIntent,
                PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE,
            )

        @Suppress("DEPRECATION")
        val notification =
            NotificationCompat
                .Builder(this, "playback_channel")
                .setContentTitle(title)
                .setContentText(display)
                .setSmallIcon(R.drawable.ic_play)
                .setPriority(NotificationCompat.PRIORITY_LOW)
                .setCategory(NotificationCompat.CATEGORY_SERVICE)
                .setVisibility(NotificationCompat.VISIBILITY_PUBLIC)
                .setOngoing(true)
                .setShowWhen(false)
                .setContentIntent(pendingIntent)
                .build()

        // Update the notification already shown by startForeground() in onCreate()
        notificationManager?.notify(1001, notification)

        return START_NOT_STICKY // Don't restart if killed
    }
}
