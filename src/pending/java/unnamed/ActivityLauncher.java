/*
 * Launcher bound to one key of an ActivityResultRegistry. launch looks up the Integer the registry
 * stores under that key, records the key in registry.d and hands the request to registry.b.
 * unregister passes the key to registry.f, so launch only works while the key is present in
 * registry.b_4.
 */
package unnamed;

import java.util.HashMap;

class ActivityLauncher extends ActivityResultLauncher<Object> {
   public final String key;
   public final ActivityResultRegistry registry;
   public final ActivityResultContract contract;

   @Override
   public final void launch(Object input) {
      ActivityResultRegistry registry = this.registry;
      HashMap keyToRequestCode = registry.b_4;
      String key = this.key;
      Integer requestCode = (Integer) keyToRequestCode.get(key);
      ActivityResultContract contract = this.contract;
      // A missing entry means the key was never registered or has since been unregistered, so
      // launching fails with IllegalStateException and names the contract and input.
      if (requestCode == null) {
         StringBuilder message = new StringBuilder("Attempting to launch an unregistered ActivityResultLauncher with contract ");
         message.append((Object) contract);
         message.append(" and input ");
         message.append(input);
         message.append(". You must ensure the ActivityResultLauncher is registered before calling launch().");
         throw new IllegalStateException(message.toString());
      } else {
         // The key is recorded before dispatch; if dispatch throws, it is removed again so the
         // registry does not keep a launch that never started, and the original exception is
         // rethrown.
         registry.d.add(key);

         try {
            registry.b(requestCode, contract, input);
         } catch (Exception e) {
            registry.d.remove(key);
            throw e;
         }
      }
   }

   @Override
   public final void unregister() {
      this.registry.f(this.key);
   }

   public ActivityLauncher(ActivityResultRegistry registry, String key, ActivityResultContract contract) {
      this.registry = registry;
      this.key = key;
      this.contract = contract;
   }
}
