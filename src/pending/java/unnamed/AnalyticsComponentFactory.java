/*
 * Factory that builds the analytics connector component by delegating the service locator to
 * Firebase's AnalyticsConnectorRegistrar.
 */
package unnamed;

import com.google.firebase.analytics.connector.internal.AnalyticsConnectorRegistrar;

public final class AnalyticsComponentFactory implements ValueFactory {
    @Override
    public final Object create(ServiceLocator serviceLocator) {
        return AnalyticsConnectorRegistrar._lambda$getComponents$0(serviceLocator);
    }
}
