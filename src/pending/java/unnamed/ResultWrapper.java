/*
 * Listener callback for Service2.Item whose toString throws instead of returning text.
 */
package unnamed;

class ResultWrapper implements Listener.Callback<Service2.Item> {
    @Override
    public final String toString() {
        throw null;
    }
}
