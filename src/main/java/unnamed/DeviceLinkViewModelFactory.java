/*
 * Dagger factory that builds a DeviceLinkViewModel from two providers. get() pulls a
 * DeviceCodeAuthManager and a DeviceManager from its providers and passes them to newInstance,
 * which calls the constructor directly. create() is the static entry point that wires the
 * providers in.
 */
package unnamed;

import com.quadevex.ps.data.supabase.DeviceCodeAuthManager;
import com.quadevex.ps.data.supabase.DeviceManager;
import com.quadevex.ps.ui.auth.DeviceLinkViewModel;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class DeviceLinkViewModelFactory implements Factory<DeviceLinkViewModel> {
  private final Provider<DeviceCodeAuthManager> managerProvider;

  private final Provider<DeviceManager> deviceProvider;

  public DeviceLinkViewModelFactory(Provider<DeviceCodeAuthManager> managerProvider,
      Provider<DeviceManager> deviceProvider) {
    this.managerProvider = managerProvider;
    this.deviceProvider = deviceProvider;
  }

  @Override
  public DeviceLinkViewModel get() {
    // Both providers are asked again on each call, so whether dependencies are shared between view
    // models depends on the providers' scopes, not on this factory.
    return newInstance(managerProvider.get(), deviceProvider.get());
  }

  public static DeviceLinkViewModelFactory create(Provider<DeviceCodeAuthManager> managerProvider,
      Provider<DeviceManager> deviceProvider) {
    return new DeviceLinkViewModelFactory(managerProvider, deviceProvider);
  }

  /**
   * Lets callers that already hold both dependencies build the view model without any providers.
   */
  public static DeviceLinkViewModel newInstance(DeviceCodeAuthManager manager,
      DeviceManager deviceManager) {
    return new DeviceLinkViewModel(manager, deviceManager);
  }
}
