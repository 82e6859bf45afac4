package unnamed

import android.app.Notification
import android.app.Service
import android.content.pm.ServiceInfo
import androidx.core.app.ServiceCompat

/** Puts the playback service in the foreground as a media-playback service, notification 1001. */
object ForegroundStarter {
    fun start(service: Service, notification: Notification) =
        ServiceCompat.startForeground(service, 1001, notification, ServiceInfo.FOREGROUND_SERVICE_TYPE_MEDIA_PLAYBACK)
}
