/*
 * Dagger factory that builds an UpdateManager from a Context, an UpdateRepository and a
 * ScreenEvent. create() only stores the three providers. get() calls each provider in that order
 * and hands the values to newInstance, which runs the constructor, so every get() builds a new
 * manager. The qualifier metadata marks the Context as the application-context binding.
 */
package unnamed;

import android.content.Context;

import com.quadevex.ps.data.repository.UpdateRepository;
import com.quadevex.ps.data.update.UpdateManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@DaggerGenerated
public final class UpdateManagerFactory implements Factory<UpdateManager> {
    /**
     * Meant to supply the application context, as the qualifier metadata records, though the
     * factory accepts any Context it is given.
     */
    private final Provider<Context> contextProvider;
    private final Provider<UpdateRepository> updateRepositoryProvider;
    private final Provider<ScreenEvent> helperProvider;

    public UpdateManagerFactory(Provider<Context> context, Provider<UpdateRepository> updateRepository, Provider<ScreenEvent> helper) {
        this.contextProvider = context;
        this.updateRepositoryProvider = updateRepository;
        this.helperProvider = helper;
    }

    public static UpdateManagerFactory create(Provider<Context> context, Provider<UpdateRepository> updateRepository, Provider<ScreenEvent> helper) {
        return new UpdateManagerFactory(context, updateRepository, helper);
    }

    public static UpdateManager newInstance(Context context, UpdateRepository updateRepository, ScreenEvent helper) {
        return new UpdateManager(context, updateRepository, helper);
    }

    @Override
    public UpdateManager get() {
        return newInstance(this.contextProvider.get(), this.updateRepositoryProvider.get(), this.helperProvider.get());
    }
}
