/*
 * Supplies UpdateDialogFactoryImpl objects, each built around an UpdateDownloadManager taken from
 * a Provider; the metadata marks the binding as singleton-scoped.
 */
package unnamed;

import com.quadevex.ps.ui.update.UpdateDialogFactoryImpl;
import com.quadevex.ps.update.UpdateDownloadManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class UpdateDialogFactory_Factory implements Factory<UpdateDialogFactoryImpl> {
  private final Provider<UpdateDownloadManager> updateDownloadManagerProvider;

  public UpdateDialogFactory_Factory(Provider<UpdateDownloadManager> updateDownloadManagerProvider) {
    this.updateDownloadManagerProvider = updateDownloadManagerProvider;
  }

  @Override
  public UpdateDialogFactoryImpl get() {
    // Asks the Provider for a download manager on every call and builds a fresh
    // UpdateDialogFactoryImpl; this method does no caching of its own.
    return newInstance(updateDownloadManagerProvider.get());
  }

  public static UpdateDialogFactory_Factory create(
      Provider<UpdateDownloadManager> updateDownloadManagerProvider) {
    return new UpdateDialogFactory_Factory(updateDownloadManagerProvider);
  }

  /**
   * Static builder that needs no Provider, for callers that already hold a download manager.
   */
  public static UpdateDialogFactoryImpl newInstance(UpdateDownloadManager updateDownloadManager) {
    return new UpdateDialogFactoryImpl(updateDownloadManager);
  }
}
