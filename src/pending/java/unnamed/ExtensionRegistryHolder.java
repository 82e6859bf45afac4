/*
 * Lazily creates one process-wide extension registry. Readers take a lock-free path once it is
 * set. On first use it tries to get the registry reflectively by calling a static getEmptyRegistry
 * method on a class held by ExtensionRegistryClassHolder. It falls back to a shared empty instance
 * when that class is absent or the call fails. IdentityKey pairs an object with a field number and
 * compares the object by reference, so it can key registry lookups.
 */
package unnamed;

import java.util.Collections;
import java.util.Map;

public class ExtensionRegistryHolder {

   public static volatile ExtensionRegistryHolder globalInstance;

   public static final ExtensionRegistryHolder emptyInstance;

   /**
    * Collections.EMPTY_MAP is immutable, so every instance carries an empty, read-only map.
    */
   public final Map entries = Collections.EMPTY_MAP;

   static {
      try {
         // Only loads the class if it exists. A ClassNotFoundException is swallowed, and
         // emptyInstance is created either way.
         Class.forName("androidx.datastore.preferences.protobuf.Extension");
      } catch (ClassNotFoundException e) {
      }

      emptyInstance = new ExtensionRegistryHolder();
   }

   public static ExtensionRegistryHolder getGlobalInstance() {
      // The volatile field is read once into a local, so the fast path costs a single volatile
      // read.
      ExtensionRegistryHolder current = globalInstance;
      ExtensionRegistryHolder result;
      if (current != null) {
         result = current;
      } else {
         synchronized (ExtensionRegistryHolder.class) {
            // Re-read under the lock, since another thread may have published a registry while
            // this one waited.
            current = globalInstance;
            result = current;
            if (current == null) {
               Class registryClass = ExtensionRegistryClassHolder.registryClass;
               boolean loaded = false;
               if (registryClass != null) {
                  try {
                     // The target is null because the method is static. The cast sits inside the
                     // try, so a wrong return type also falls back to emptyInstance.
                     result = (ExtensionRegistryHolder)registryClass.getDeclaredMethod("getEmptyRegistry").invoke((Object)null);
                     loaded = true;
                  } catch (Exception e) {
                  }
               }

               // Use the empty registry only when the reflective lookup was unavailable or failed.
               if (!loaded) {
                  result = emptyInstance;
               }

               // The volatile write comes after the result is fully chosen, so later readers never
               // see a half-set value.
               globalInstance = result;
            }
         }
      }

      return result;
   }

   public static final class IdentityKey {
      public final Object object;
      public final int number;

      public IdentityKey(int number, ProtoMessage object) {
         this.object = object;
         this.number = number;
      }

      @Override
      public final boolean equals(Object other) {
         boolean result;
         if (!(other instanceof ExtensionRegistryHolder.IdentityKey)) {
            result = false;
         } else {
            ExtensionRegistryHolder.IdentityKey key = (ExtensionRegistryHolder.IdentityKey)other;
            // Uses reference equality rather than equals(), which matches identityHashCode below.
            // Two equal but distinct objects give different keys.
            if (this.object == key.object && this.number == key.number) {
               result = true;
            } else {
               result = false;
            }
         }

         return result;
      }

      @Override
      public final int hashCode() {
         return System.identityHashCode(this.object) * '\uffff' + this.number;
      }
   }
}
