/*
 * Sets a MobileSearchFragment's dimensionScaler, contextMenuActionHandler and traktStatusProvider
 * fields from three stored javax.inject providers. The create factory and the constructor both
 * just capture the providers. injectMembers is the call that reads them, once per dependency per
 * fragment, and hands each value to the static setter for that field.
 */
package com.quadevex.ps.ui.mobile.search;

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
public final class MobileSearchFragment_MembersInjector implements MembersInjector<MobileSearchFragment> {
  /**
   * These are held for the injector's lifetime and read on each injectMembers call, so the same
   * injector can serve many search fragments.
   */
  private final Provider<DimensionScaler> dimensionScalerProvider;

  private final Provider<ContextMenuActionHandler> contextMenuActionHandlerProvider;

  private final Provider<TraktStatusProvider> traktStatusProvider;

  public MobileSearchFragment_MembersInjector(Provider<DimensionScaler> dimensionScalerProvider,
      Provider<ContextMenuActionHandler> contextMenuActionHandlerProvider,
      Provider<TraktStatusProvider> traktStatusProvider) {
    this.dimensionScalerProvider = dimensionScalerProvider;
    this.contextMenuActionHandlerProvider = contextMenuActionHandlerProvider;
    this.traktStatusProvider = traktStatusProvider;
  }

  public static MembersInjector<MobileSearchFragment> create(
      Provider<DimensionScaler> dimensionScalerProvider,
      Provider<ContextMenuActionHandler> contextMenuActionHandlerProvider,
      Provider<TraktStatusProvider> traktStatusProvider) {
    return new MobileSearchFragment_MembersInjector(dimensionScalerProvider, contextMenuActionHandlerProvider, traktStatusProvider);
  }

  @Override
  public void injectMembers(MobileSearchFragment instance) {
    // The three get() calls run in this order, one field at a time. An exception from a later
    // provider does not undo the fields already set.
    injectDimensionScaler(instance, dimensionScalerProvider.get());
    injectContextMenuActionHandler(instance, contextMenuActionHandlerProvider.get());
    injectTraktStatusProvider(instance, traktStatusProvider.get());
  }

  @InjectedFieldSignature("com.quadevex.ps.ui.mobile.search.MobileSearchFragment.dimensionScaler")
  public static void injectDimensionScaler(MobileSearchFragment instance,
      DimensionScaler dimensionScaler) {
    // This is a direct assignment, so the fragment's field must not be private. The annotation
    // ties this setter to that field's fully qualified name.
    instance.dimensionScaler = dimensionScaler;
  }

  @InjectedFieldSignature("com.quadevex.ps.ui.mobile.search.MobileSearchFragment.contextMenuActionHandler")
  public static void injectContextMenuActionHandler(MobileSearchFragment instance,
      ContextMenuActionHandler contextMenuActionHandler) {
    instance.contextMenuActionHandler = contextMenuActionHandler;
  }

  @InjectedFieldSignature("com.quadevex.ps.ui.mobile.search.MobileSearchFragment.traktStatusProvider")
  public static void injectTraktStatusProvider(MobileSearchFragment instance,
      TraktStatusProvider traktStatusProvider) {
    // Any value, including null, is stored as given.
    instance.traktStatusProvider = traktStatusProvider;
  }
}
