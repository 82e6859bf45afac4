/*
 * Launch handle bound to one key of a registry: onResult looks up the key's request code and hands
 * the input to the registry, and onCancel unregisters the key.
 */
package unnamed;

import java.util.HashMap;

class RegisteredLauncher extends ResultCallback<Object> {
    public final String key;
    public final SavedStateStore registry;
    public final StateFactory contract;

    public RegisteredLauncher(SavedStateStore registry, String key, StateFactory contract) {
        this.registry = registry;
        this.key = key;
        this.contract = contract;
    }

    @Override
    public final void onResult(Object input) {
        SavedStateStore registry = this.registry;
        HashMap keyToRequestCode = registry.keyToRequestCode;
        String key = this.key;
        Integer requestCode = (Integer) keyToRequestCode.get(key);
        StateFactory contract = this.contract;
        // The key is marked as launched before onLaunch, so the registry sees it during the
        // launch; if onLaunch throws, the mark is removed again and the exception is rethrown.
        if (requestCode != null) {
            registry.launchedKeys.add(key);
            try {
                registry.onLaunch(requestCode.intValue(), contract, input);
                return;
            } catch (Exception e) {
                registry.launchedKeys.remove(key);
                throw e;
            }
        }
        // Reached whenever the key has no request code in the registry.
        throw new IllegalStateException("Attempting to launch an unregistered ActivityResultLauncher with contract " + contract + " and input " + input + ". You must ensure the ActivityResultLauncher is registered before calling launch().");
    }

    @Override
    public final void onCancel() {
        this.registry.unregister(this.key);
    }
}
