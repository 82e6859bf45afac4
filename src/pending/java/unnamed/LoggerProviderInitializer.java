/*
 * When the class loads, it looks for a provider. If none is found, it reports two diagnostic
 * messages and constructs a ConcurrentRegistry.
 */
package unnamed;

public class LoggerProviderInitializer {
    static {
        if (ProviderLocator.findProvider() == null) {
            Diagnostics.report("Failed to find provider");
            Diagnostics.report("Defaulting to BasicMarkerFactory.");
            new ConcurrentRegistry();
        }
    }
}
