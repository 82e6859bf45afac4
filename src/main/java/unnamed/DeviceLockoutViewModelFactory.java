/*
 * Dagger factory that builds a DeviceLockoutViewModel from a DeviceManager taken from a provider.
 * The provider is stored at construction and queried inside get, so each get call builds a new
 * view model. The static create and newInstance methods let callers build the factory, or the view
 * model directly, without holding a factory instance.
 */
package unnamed;

import com.quadevex.ps.data.supabase.DeviceManager;
import com.quadevex.ps.ui.lockout.DeviceLockoutViewModel;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
@ScopeMetadata
public final class DeviceLockoutViewModelFactory implements Factory<DeviceLockoutViewModel> {
    private final Provider<DeviceManager> deviceManagerProvider;

    public DeviceLockoutViewModelFactory(Provider<DeviceManager> deviceManagerProvider) {
        this.deviceManagerProvider = deviceManagerProvider;
    }

    @Override
    public DeviceLockoutViewModel get() {
        // The DeviceManager is resolved when a view model is requested, not when the factory is
        // built.
        return newInstance(deviceManagerProvider.get());
    }

    public static DeviceLockoutViewModelFactory create(Provider<DeviceManager> deviceManagerProvider) {
        return new DeviceLockoutViewModelFactory(deviceManagerProvider);
    }

    public static DeviceLockoutViewModel newInstance(DeviceManager deviceManager) {
        return new DeviceLockoutViewModel(deviceManager);
    }
}
