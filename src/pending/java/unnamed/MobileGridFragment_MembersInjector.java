/*
 * Dagger members injector for MobileGridFragment. It holds one Provider per injected field and, in
 * injectMembers, pulls a value from each provider and assigns it through the matching static
 * injector. The static methods each set one field, so other code can set a single dependency
 * without an injector instance.
 */
package unnamed;

import com.quadevex.ps.data.repository.TraktStatusProvider;
import com.quadevex.ps.ui.contextmenu.ContextMenuActionHandler;
import com.quadevex.ps.ui.mobile.grid.MobileGridFragment;
import com.quadevex.ps.ui.util.DimensionScaler;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class MobileGridFragment_MembersInjector implements MembersInjector<MobileGridFragment> {
  /**
   * Each provider is queried once per injectMembers call; whether the value is new or shared
   * depends on its binding.
   */
  private final Provider<DimensionScaler> dimensionScalerProvider;

  private final Provider<ContextMenuActionHandler> contextMenuActionHandlerProvider;

  private final Provider<TraktStatusProvider> traktStatusProviderProvider;

  public MobileGridFragment_MembersInjector(
      Provider<DimensionScaler> dimensionScalerProvider,
      Provider<ContextMenuActionHandler> contextMenuActionHandlerProvider,
      Provider<TraktStatusProvider> traktStatusProviderProvider) {
    this.dimensionScalerProvider = dimensionScalerProvider;
    this.contextMenuActionHandlerProvider = contextMenuActionHandlerProvider;
    this.traktStatusProviderProvider = traktStatusProviderProvider;
  }

  /**
   * Static factory equivalent to the constructor, taking the providers in the same order.
   */
  public static MembersInjector<MobileGridFragment> create(
      Provider<DimensionScaler> dimensionScalerProvider,
      Provider<ContextMenuActionHandler> contextMenuActionHandlerProvider,
      Provider<TraktStatusProvider> traktStatusProviderProvider) {
    return new MobileGridFragment_MembersInjector(dimensionScalerProvider, contextMenuActionHandlerProvider, traktStatusProviderProvider);
  }

  /**
   * Assigns the field directly, so the fragment field must be accessible from this package.
   */
  @InjectedFieldSignature("com.quadevex.ps.ui.mobile.grid.MobileGridFragment.contextMenuActionHandler")
  public static void injectContextMenuActionHandler(MobileGridFragment instance,
      ContextMenuActionHandler contextMenuActionHandler) {
    instance.contextMenuActionHandler = contextMenuActionHandler;
  }

  @InjectedFieldSignature("com.quadevex.ps.ui.mobile.grid.MobileGridFragment.dimensionScaler")
  public static void injectDimensionScaler(MobileGridFragment instance,
      DimensionScaler dimensionScaler) {
    instance.dimensionScaler = dimensionScaler;
  }

  @InjectedFieldSignature("com.quadevex.ps.ui.mobile.grid.MobileGridFragment.traktStatusProvider")
  public static void injectTraktStatusProvider(MobileGridFragment instance,
      TraktStatusProvider traktStatusProvider) {
    instance.traktStatusProvider = traktStatusProvider;
  }

  @Override
  public void injectMembers(MobileGridFragment instance) {
    // Fields are set in this order: scaler, context-menu handler, then status provider. A provider
    // that throws leaves the later fields unset.
    injectDimensionScaler(instance, dimensionScalerProvider.get());
    injectContextMenuActionHandler(instance, contextMenuActionHandlerProvider.get());
    injectTraktStatusProvider(instance, traktStatusProviderProvider.get());
  }
}
