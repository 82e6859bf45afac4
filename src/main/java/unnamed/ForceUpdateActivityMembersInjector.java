/*
 * Dagger members injector that fills ForceUpdateActivity.updateManager. The provider is stored at
 * construction. injectMembers asks it for an UpdateManager each time it runs and hands that value
 * to the static injectUpdateManager. The static method assigns the field directly, so the field
 * must be reachable from this package. It can also be called on its own with an already resolved
 * manager.
 */
package unnamed;

import com.quadevex.ps.data.update.UpdateManager;
import com.quadevex.ps.ui.update.ForceUpdateActivity;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
public final class ForceUpdateActivityMembersInjector implements MembersInjector<ForceUpdateActivity> {
    private final Provider<UpdateManager> updateManagerProvider;

    public ForceUpdateActivityMembersInjector(Provider<UpdateManager> provider) {
        this.updateManagerProvider = provider;
    }

    public static MembersInjector<ForceUpdateActivity> create(Provider<UpdateManager> provider) {
        return new ForceUpdateActivityMembersInjector(provider);
    }

    @InjectedFieldSignature("com.quadevex.ps.ui.update.ForceUpdateActivity.updateManager")
    public static void injectUpdateManager(ForceUpdateActivity instance, UpdateManager updateManager) {
        instance.updateManager = updateManager;
    }

    @Override
    public void injectMembers(ForceUpdateActivity instance) {
        // Provider.get() runs on every injection, so the provider decides whether activities share
        // one UpdateManager.
        injectUpdateManager(instance, this.updateManagerProvider.get());
    }
}
