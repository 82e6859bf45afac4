/*
 * Copies a DimensionScaler, a ContextMenuActionHandler and a TraktStatusProvider into fields of a
 * MobileGridFragment. The constructor, or the static create factory that wraps it, keeps one
 * javax.inject Provider per dependency. injectMembers asks each provider for a value and passes it
 * to a static setter that writes the matching field. The setters are public and static, so a
 * caller can also fill one field directly without going through the providers.
 */
package com.quadevex.ps.ui.mobile.grid;

import com.quadevex.ps.data.repository.TraktStatusProvider;
import com.quadevex.ps.ui.contextmenu.ContextMenuActionHandler;
import com.quadevex.ps.ui.util.DimensionScaler;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
public final class MobileGridFragment_MembersInjector implements MembersInjector<MobileGridFragment> {
  /**
   * The three provider fields are final and set only in the constructor, so one injector can fill
   * any number of fragments. Whether those fragments share objects depends on what each provider
   * returns from get().
   */
  private final Provider<DimensionScaler> dimensionScalerProvider;

  private final Provider<ContextMenuActionHandler> contextMenuActionHandlerProvider;

  private final Provider<TraktStatusProvider> traktStatusProvider;

  public MobileGridFragment_MembersInjector(Provider<DimensionScaler> dimensionScalerProvider,
      Provider<ContextMenuActionHandler> contextMenuActionHandlerProvider,
      Provider<TraktStatusProvider> traktStatusProvider) {
    this.dimensionScalerProvider = dimensionScalerProvider;
    this.contextMenuActionHandlerProvider = contextMenuActionHandlerProvider;
    this.traktStatusProvider = traktStatusProvider;
  }

  public static MembersInjector<MobileGridFragment> create(
      Provider<DimensionScaler> dimensionScalerProvider,
      Provider<ContextMenuActionHandler> contextMenuActionHandlerProvider,
      Provider<TraktStatusProvider> traktStatusProvider) {
    return new MobileGridFragment_MembersInjector(dimensionScalerProvider, contextMenuActionHandlerProvider, traktStatusProvider);
  }

  @Override
  public void injectMembers(MobileGridFragment instance) {
    // Values are fetched and assigned one at a time in this order. If one provider throws, fields
    // filled earlier keep their new values and later ones stay as they were.
    injectDimensionScaler(instance, dimensionScalerProvider.get());
    injectContextMenuActionHandler(instance, contextMenuActionHandlerProvider.get());
    injectTraktStatusProvider(instance, traktStatusProvider.get());
  }

  @InjectedFieldSignature("com.quadevex.ps.ui.mobile.grid.MobileGridFragment.dimensionScaler")
  public static void injectDimensionScaler(MobileGridFragment instance,
      DimensionScaler dimensionScaler) {
    // This is a plain field write, so dimensionScaler must be visible from this package. The
    // annotation names the target field for the injection framework.
    instance.dimensionScaler = dimensionScaler;
  }

  @InjectedFieldSignature("com.quadevex.ps.ui.mobile.grid.MobileGridFragment.contextMenuActionHandler")
  public static void injectContextMenuActionHandler(MobileGridFragment instance,
      ContextMenuActionHandler contextMenuActionHandler) {
    instance.contextMenuActionHandler = contextMenuActionHandler;
  }

  @InjectedFieldSignature("com.quadevex.ps.ui.mobile.grid.MobileGridFragment.traktStatusProvider")
  public static void injectTraktStatusProvider(MobileGridFragment instance,
      TraktStatusProvider traktStatusProvider) {
    instance.traktStatusProvider = traktStatusProvider;
  }
}
