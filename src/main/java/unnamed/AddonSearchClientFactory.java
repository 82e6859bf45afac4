/*
 * Dagger factory that builds an AddonSearchClient from an OkHttpClient and a Gson instance.
 * create() only stores the two providers. get() reads one value from each provider and passes them
 * to newInstance, which calls the constructor, so every get() call builds a new client; the
 * singleton scope in the metadata is not applied inside this class.
 */
package unnamed;

import com.google.gson.Gson;
import com.quadevex.ps.data.remote.AddonSearchClient;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class AddonSearchClientFactory implements Factory<AddonSearchClient> {
    private final Provider<OkHttpClient> okHttpClientProvider;
    private final Provider<Gson> gsonProvider;

    public AddonSearchClientFactory(Provider<OkHttpClient> okHttpClient, Provider<Gson> gson) {
        this.okHttpClientProvider = okHttpClient;
        this.gsonProvider = gson;
    }

    public static AddonSearchClientFactory create(Provider<OkHttpClient> okHttpClient, Provider<Gson> gson) {
        return new AddonSearchClientFactory(okHttpClient, gson);
    }

    public static AddonSearchClient newInstance(OkHttpClient okHttpClient, Gson gson) {
        return new AddonSearchClient(okHttpClient, gson);
    }

    @Override
    public AddonSearchClient get() {
        // Both providers are called on every get(), the HTTP client first and then Gson.
        return newInstance(this.okHttpClientProvider.get(), this.gsonProvider.get());
    }
}
