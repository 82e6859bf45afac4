/*
 * Dagger factory that supplies a Boolean from the module's provideKeySet, qualified as part of the
 * Hilt view-model key set.
 */
package unnamed;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata({"dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet"})
@DaggerGenerated
public final class HiltViewModelFlagFactory
  implements Factory<Boolean>
{
  public static HiltViewModelFlagFactory create()
  {
    // All callers share one instance, which is created when the holder class is first loaded.
    return SingletonHolder.getInstance();
  }
  
  public static boolean getFlag()
  {
    return DeviceManagementViewModelModule.INSTANCE.provideKeySet();
  }
  
  @Override
  public Boolean get()
  {
    // Each call to get asks the module again; the value is not stored between calls.
    return Boolean.valueOf(getFlag());
  }
  
  public static final class SingletonHolder
  {
    private static final HiltViewModelFlagFactory INSTANCE = new HiltViewModelFlagFactory();
    
    private SingletonHolder() {}
    
    public static HiltViewModelFlagFactory getInstance()
    {
      return INSTANCE;
    }
  }
}
