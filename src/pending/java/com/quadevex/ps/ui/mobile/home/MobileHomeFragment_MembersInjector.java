/*
 * Supplies a MobileHomeFragment with a DimensionScaler, a ContextMenuActionHandler and a
 * TraktStatusProvider. The injector is built with one javax.inject Provider per type, via the
 * constructor or create. injectMembers later reads each provider and writes the value into the
 * fragment through a public static setter that its annotation binds to one field.
 */
package com.quadevex.ps.ui.mobile.home;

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
public final class MobileHomeFragment_MembersInjector implements MembersInjector<MobileHomeFragment> {
  /**
   * These are kept for the injector's whole life. Nothing is fetched until injectMembers runs, so
   * building the injector does not create any of the three dependencies.
   */
  private final Provider<DimensionScaler> dimensionScalerProvider;

  private final Provider<ContextMenuActionHandler> contextMenuActionHandlerProvider;

  private final Provider<TraktStatusProvider> traktStatusProvider;

  public MobileHomeFragment_MembersInjector(Provider<DimensionScaler> dimensionScalerProvider,
      Provider<ContextMenuActionHandler> contextMenuActionHandlerProvider,
      Provider<TraktStatusProvider> traktStatusProvider) {
    this.dimensionScalerProvider = dimensionScalerProvider;
    this.contextMenuActionHandlerProvider = contextMenuActionHandlerProvider;
    this.traktStatusProvider = traktStatusProvider;
  }

  public static MembersInjector<MobileHomeFragment> create(
      Provider<DimensionScaler> dimensionScalerProvider,
      Provider<ContextMenuActionHandler> contextMenuActionHandlerProvider,
      Provider<TraktStatusProvider> traktStatusProvider) {
    return new MobileHomeFragment_MembersInjector(dimensionScalerProvider, contextMenuActionHandlerProvider, traktStatusProvider);
  }

  @Override
  public void injectMembers(MobileHomeFragment instance) {
    // Fetch and assign happen in pairs in this order. A failure in
    // contextMenuActionHandlerProvider leaves dimensionScaler set and traktStatusProvider
    // untouched.
    injectDimensionScaler(instance, dimensionScalerProvider.get());
    injectContextMenuActionHandler(instance, contextMenuActionHandlerProvider.get());
    injectTraktStatusProvider(instance, traktStatusProvider.get());
  }

  @InjectedFieldSignature("com.quadevex.ps.ui.mobile.home.MobileHomeFragment.dimensionScaler")
  public static void injectDimensionScaler(MobileHomeFragment instance,
      DimensionScaler dimensionScaler) {
    instance.dimensionScaler = dimensionScaler;
  }

  @InjectedFieldSignature("com.quadevex.ps.ui.mobile.home.MobileHomeFragment.contextMenuActionHandler")
  public static void injectContextMenuActionHandler(MobileHomeFragment instance,
      ContextMenuActionHandler contextMenuActionHandler) {
    instance.contextMenuActionHandler = contextMenuActionHandler;
  }

  @InjectedFieldSignature("com.quadevex.ps.ui.mobile.home.MobileHomeFragment.traktStatusProvider")
  public static void injectTraktStatusProvider(MobileHomeFragment instance,
      TraktStatusProvider traktStatusProvider) {
    // The assignment is direct, so the field must be reachable from this package, and nothing
    // validates the value.
    instance.traktStatusProvider = traktStatusProvider;
  }
}
