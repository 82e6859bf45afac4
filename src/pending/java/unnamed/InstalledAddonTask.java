/*
 * Defers loading an InstalledAddon's parsed data until invoke is called, and returns the loaded
 * result as an Object.
 */
package unnamed;

import com.quadevex.ps.data.model.addon.InstalledAddon;

public final class InstalledAddonTask
implements ResultProvider {
    public final int kind;
    public final InstalledAddon addon;

    public InstalledAddonTask(InstalledAddon addon, int kind) {
        this.kind = kind;
        this.addon = addon;
    }

    @Override
    public final Object invoke() {
        // A kind of 0 loads the parsed catalogs; any other value loads the parsed resources.
        switch (this.kind) {
            default: {
                return InstalledAddon.loadParsedResources(this.addon);
            }
            case 0: 
        }
        return InstalledAddon.loadParsedCatalogs(this.addon);
    }
}
