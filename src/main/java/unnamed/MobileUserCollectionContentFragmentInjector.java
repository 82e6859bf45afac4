/*
 * Sets three fields of a MobileUserCollectionContentFragment from providers. The constructor or
 * create stores one provider per dependency. injectMembers then pulls a value from each provider
 * and hands it to the matching static setter. The static setters can also be called on their own
 * to assign a single field. Each injectMembers call asks every provider afresh, so whether the
 * fragment gets a shared or a new instance depends on how each provider was bound.
 */
package unnamed;

import com.quadevex.ps.data.repository.TraktStatusProvider;
import com.quadevex.ps.ui.contextmenu.ContextMenuActionHandler;
import com.quadevex.ps.ui.mobile.usercollection.MobileUserCollectionContentFragment;
import com.quadevex.ps.ui.util.DimensionScaler;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class MobileUserCollectionContentFragmentInjector implements MembersInjector<MobileUserCollectionContentFragment> {
   /**
    * Each of these providers is queried once per injectMembers call, never at construction.
    */
   private final Provider<DimensionScaler> dimensionScalerProvider;
   private final Provider<ContextMenuActionHandler> contextMenuActionHandlerProvider;
   private final Provider<TraktStatusProvider> traktStatusProviderProvider;

   public MobileUserCollectionContentFragmentInjector(Provider<DimensionScaler> dimensionScalerProvider, Provider<ContextMenuActionHandler> contextMenuActionHandlerProvider, Provider<TraktStatusProvider> traktStatusProviderProvider) {
      this.dimensionScalerProvider = dimensionScalerProvider;
      this.contextMenuActionHandlerProvider = contextMenuActionHandlerProvider;
      this.traktStatusProviderProvider = traktStatusProviderProvider;
   }

   /**
    * Same as the constructor, but returns the instance typed as the MembersInjector interface.
    */
   public static MembersInjector<MobileUserCollectionContentFragment> create(Provider<DimensionScaler> dimensionScalerProvider, Provider<ContextMenuActionHandler> contextMenuActionHandlerProvider, Provider<TraktStatusProvider> traktStatusProviderProvider) {
      return new MobileUserCollectionContentFragmentInjector(dimensionScalerProvider, contextMenuActionHandlerProvider, traktStatusProviderProvider);
   }

   @InjectedFieldSignature("com.quadevex.ps.ui.mobile.usercollection.MobileUserCollectionContentFragment.contextMenuActionHandler")
   public static void injectContextMenuActionHandler(MobileUserCollectionContentFragment fragment, ContextMenuActionHandler contextMenuActionHandler) {
      fragment.contextMenuActionHandler = contextMenuActionHandler;
   }

   @InjectedFieldSignature("com.quadevex.ps.ui.mobile.usercollection.MobileUserCollectionContentFragment.dimensionScaler")
   public static void injectDimensionScaler(MobileUserCollectionContentFragment fragment, DimensionScaler dimensionScaler) {
      fragment.dimensionScaler = dimensionScaler;
   }

   @InjectedFieldSignature("com.quadevex.ps.ui.mobile.usercollection.MobileUserCollectionContentFragment.traktStatusProvider")
   public static void injectTraktStatusProvider(MobileUserCollectionContentFragment fragment, TraktStatusProvider traktStatusProvider) {
      fragment.traktStatusProvider = traktStatusProvider;
   }

   @Override
   public void injectMembers(MobileUserCollectionContentFragment fragment) {
      // Fields are assigned in a fixed order: scaler, then menu handler, then status provider. If
      // a provider throws, the fields after it stay unset.
      injectDimensionScaler(fragment, this.dimensionScalerProvider.get());
      injectContextMenuActionHandler(fragment, this.contextMenuActionHandlerProvider.get());
      injectTraktStatusProvider(fragment, this.traktStatusProviderProvider.get());
   }
}
