/*
 * One class that plays many small callback roles for Media3 and Firebase, with the int variant
 * choosing what a multi-role method does. Each switch handles a few variant values and sends every
 * other value to its default branch. Methods that do not switch ignore variant and delegate to one
 * fixed helper. The ConfigSource constructor discards its argument and sets variant 11, which
 * reaches the default branch of every switch shown.
 */
package unnamed;

import android.content.Context;
import android.content.pm.ApplicationInfo;

import androidx.media3.common.Metadata;
import androidx.media3.common.audio.DefaultGainProvider;
import androidx.media3.common.text.CueGroup;
import androidx.media3.exoplayer.DefaultRendererCapabilitiesList;
import androidx.media3.exoplayer.drm.DrmSessionManager;
import androidx.media3.exoplayer.drm.ExoMediaDrm;
import androidx.media3.exoplayer.drm.FrameworkMediaDrm;
import androidx.media3.exoplayer.hls.HlsDataSourceFactory;
import androidx.media3.exoplayer.hls.playlist.DefaultHlsPlaylistTracker;
import androidx.media3.exoplayer.hls.playlist.HlsPlaylistParserFactory;
import androidx.media3.exoplayer.hls.playlist.HlsPlaylistTracker;
import androidx.media3.exoplayer.metadata.MetadataOutput;
import androidx.media3.exoplayer.offline.DownloadHelper;
import androidx.media3.exoplayer.source.preload.DefaultPreloadManager;
import androidx.media3.exoplayer.text.TextOutput;
import androidx.media3.exoplayer.trackselection.DefaultTrackSelector;
import androidx.media3.exoplayer.trackselection.TrackSelector;
import androidx.media3.exoplayer.upstream.CmcdConfiguration;
import androidx.media3.exoplayer.upstream.LoadErrorHandlingPolicy;
import androidx.media3.session.DefaultMediaNotificationProvider;
import androidx.media3.session.MediaSession;

import com.google.android.gms.tasks.OnFailureListener;
import com.google.firebase.FirebaseCommonRegistrar;
import com.google.firebase.concurrent.ExecutorsRegistrar;
import com.google.firebase.installations.FirebaseInstallationsRegistrar;
import com.google.firebase.sessions.FirebaseSessionsRegistrar;

import java.util.UUID;
import java.util.concurrent.ScheduledExecutorService;

public final class ConfigProvider implements DefaultGainProvider.FadeProvider, HlsPlaylistTracker.Factory, DefaultMediaNotificationProvider.NotificationIdProvider, TrackSelector.InvalidationListener, TrackSelector.Factory, TextOutput, MetadataOutput, DrmSessionManager.DrmSessionReference, ByteEncoder, ValueFactory, ComponentRegistry.Listener, OnFailureListener, ConfigErrorHandler, ExoMediaDrm.Provider {
    /**
     * Selects the behaviour in every switch below; a value that no case lists falls through to
     * that switch's default.
     */
    public final int variant;

    public ConfigProvider(int i) {
        this.variant = i;
    }

    public ConfigProvider(ConfigSource configSource) {
        this.variant = 11;
    }

    @Override
    public final String getAppInfoString(Context context) {
        switch (this.variant) {
            case 16:
                ApplicationInfo applicationInfo = context.getApplicationInfo();
                return applicationInfo != null ? String.valueOf(applicationInfo.targetSdkVersion) : "";
            case 17:
                ApplicationInfo applicationInfo2 = context.getApplicationInfo();
                return applicationInfo2 != null ? String.valueOf(applicationInfo2.minSdkVersion) : "";
            case 18:
                // Checks features in a fixed priority of television, watch, automotive, then
                // embedded, so a device that reports several gets the first match; a device with
                // none gets an empty string.
                return context.getPackageManager().hasSystemFeature("android.hardware.type.television") ? "tv" : context.getPackageManager().hasSystemFeature("android.hardware.type.watch") ? "watch" : context.getPackageManager().hasSystemFeature("android.hardware.type.automotive") ? "auto" : context.getPackageManager().hasSystemFeature("android.hardware.type.embedded") ? "embedded" : "";
            default:
                // When the installer is null, the helper is not called and the method returns
                // empty.
                String installerPackageName = context.getPackageManager().getInstallerPackageName(context.getPackageName());
                return installerPackageName != null ? FirebaseCommonRegistrar.a(installerPackageName) : "";
        }
    }

    @Override // androidx.media3.exoplayer.drm.ExoMediaDrm.Provider
    public final ExoMediaDrm acquireExoMediaDrm(UUID uuid) {
        return FrameworkMediaDrm.b(uuid);
    }

    @Override
    public final Object apply(Object obj) {
        SessionEvent sessionEvent = (SessionEvent) obj;
        String encode = SessionEventEncoders.SESSION_EVENT_ENCODER.encode(sessionEvent);
        return encode.getBytes(Charsets.UTF_8);
    }

    @Override // androidx.media3.exoplayer.trackselection.TrackSelector.Factory
    public final TrackSelector createTrackSelector(Context context) {
        return new DefaultTrackSelector(context);
    }

    @Override // androidx.media3.exoplayer.hls.playlist.HlsPlaylistTracker.Factory
    public final HlsPlaylistTracker createTracker(HlsDataSourceFactory hlsDataSourceFactory, LoadErrorHandlingPolicy loadErrorHandlingPolicy, HlsPlaylistParserFactory hlsPlaylistParserFactory, CmcdConfiguration cmcdConfiguration, Supplier2 supplier2) {
        // Passes every argument unchanged to a new DefaultHlsPlaylistTracker.
        return new DefaultHlsPlaylistTracker(hlsDataSourceFactory, loadErrorHandlingPolicy, hlsPlaylistParserFactory, cmcdConfiguration, supplier2);
    }

    @Override
    public final Object create(ServiceLocator serviceLocator) {
        switch (this.variant) {
            case 12:
                return (ScheduledExecutorService) ExecutorsRegistrar.a.get();
            case 13:
                return (ScheduledExecutorService) ExecutorsRegistrar.c.get();
            case 14:
                return (ScheduledExecutorService) ExecutorsRegistrar.b.get();
            case 15:
                MainThreadExecutorHolder mainThreadExecutorHolder = ExecutorsRegistrar.a;
                return MainThreadExecutor2.INSTANCE;
            case 21:
                return FirebaseInstallationsRegistrar.a(serviceLocator);
            case 23:
                return FirebaseSessionsRegistrar.f(serviceLocator);
            case 24:
                return FirebaseSessionsRegistrar.e(serviceLocator);
            case 25:
                return FirebaseSessionsRegistrar.d(serviceLocator);
            case 26:
                return FirebaseSessionsRegistrar.c(serviceLocator);
            case 27:
                return FirebaseSessionsRegistrar.a(serviceLocator);
            default:
                return FirebaseSessionsRegistrar.b(serviceLocator);
        }
    }

    @Override // androidx.media3.common.audio.DefaultGainProvider.FadeProvider
    public final float getGainFactorAt(long j, long j2) {
        switch (this.variant) {
            case 0:
                return DefaultGainProvider.b(j, j2);
            default:
                return DefaultGainProvider.a(j, j2);
        }
    }

    @Override // androidx.media3.session.DefaultMediaNotificationProvider.NotificationIdProvider
    public final int getNotificationId(MediaSession mediaSession) {
        switch (this.variant) {
            case 3:
                return DefaultMediaNotificationProvider.b(mediaSession);
            default:
                return DefaultMediaNotificationProvider.Builder.b(mediaSession);
        }
    }

    @Override // androidx.media3.exoplayer.text.TextOutput
    public final void onCues(CueGroup cueGroup) {
        DefaultRendererCapabilitiesList.Factory.b(cueGroup);
    }

    @Override // com.google.android.gms.tasks.OnFailureListener
    public final void onFailure(Exception exc) {
        CrashlyticsLogger.logger.error("Error fetching settings.", exc);
    }

    @Override // androidx.media3.exoplayer.metadata.MetadataOutput
    public final void onMetadata(Metadata metadata) {
        DefaultRendererCapabilitiesList.Factory.a(metadata);
    }

    @Override // androidx.media3.exoplayer.trackselection.TrackSelector.InvalidationListener
    public final void onTrackSelectionsInvalidated() {
        switch (this.variant) {
            case 5:
                DefaultPreloadManager.l();
                return;
            default:
                DownloadHelper.a();
                return;
        }
    }

    @Override // androidx.media3.exoplayer.drm.DrmSessionManager.DrmSessionReference
    public final void release() {
        DrmSessionManager.DrmSessionReference.b();
    }
}
