/*
 * Lookup interface keyed by ServiceKey. Implementations supply single, set and deferred providers
 * by key. The Class-taking defaults convert the type with ServiceKey.of and delegate to the
 * key-based method.
 */
package unnamed;

import java.util.Set;

public interface ServiceLocator {
   default Object getInstance(Class type) {
      return getInstanceByKey(ServiceKey.of(type));
   }

   ValueSupplier getSetProviderByKey(ServiceKey key);

   default Set getAllInstances(Class type) {
      return getAllInstancesByKey(ServiceKey.of(type));
   }

   ValueSupplier getProviderByKey(ServiceKey key);

   default Object getInstanceByKey(ServiceKey key) {
      ValueSupplier provider = getProviderByKey(key);
      // An absent binding makes this return null rather than throw.
      if (provider == null) {
         return null;
      }
      return provider.get();
   }

   default Set getAllInstancesByKey(ServiceKey key) {
      // The set provider must be non-null for this key, and its value is cast to Set.
      return (Set) getSetProviderByKey(key).get();
   }

   default ValueSupplier getProvider(Class type) {
      return getProviderByKey(ServiceKey.of(type));
   }

   DeferredValue getDeferredByKey(ServiceKey key);

   default DeferredValue getDeferred(Class type) {
      return getDeferredByKey(ServiceKey.of(type));
   }
}
