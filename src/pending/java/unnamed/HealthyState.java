/*
 * CallQueue.SafeIterable over service states whose only shown member is a toString returning
 * "healthy()".
 */
package unnamed;

class HealthyState implements CallQueue.SafeIterable<HealthStatusMonitor.ServiceState> {

    @Override
    public final String toString() {
        return "healthy()";
    }
}
