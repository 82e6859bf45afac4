/*
 * Creates UpdateDownloadManager objects for Dagger. It holds a provider for the application
 * Context, as marked by the ApplicationContext qualifier metadata, and one for the OkHttpClient.
 * Each get() call reads both and passes them to newInstance(), which calls the manager's
 * constructor.
 */
package unnamed;

import android.content.Context;

import com.quadevex.ps.update.UpdateDownloadManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@DaggerGenerated
public final class UpdateDownloadManagerFactory implements Factory<UpdateDownloadManager> {
    private final Provider<Context> contextProvider;
    private final Provider<OkHttpClient> clientProvider;

    public UpdateDownloadManagerFactory(Provider<Context> provider, Provider<OkHttpClient> provider2) {
        this.contextProvider = provider;
        this.clientProvider = provider2;
    }

    @Override
    public UpdateDownloadManager get() {
        // Reads the context first, then the client, and builds a new manager on every call; this
        // factory caches nothing.
        return newInstance(this.contextProvider.get(), this.clientProvider.get());
    }

    public static UpdateDownloadManagerFactory create(Provider<Context> provider, Provider<OkHttpClient> provider2) {
        return new UpdateDownloadManagerFactory(provider, provider2);
    }

    /**
     * Direct construction path for a caller that already has both objects.
     */
    public static UpdateDownloadManager newInstance(Context context, OkHttpClient okHttpClient) {
        return new UpdateDownloadManager(context, okHttpClient);
    }
}
