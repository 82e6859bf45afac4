/*
 * An empty subclass of InternalMap.Entry with Object key and value types.
 */
package unnamed;

class ResultHolder extends InternalMap.Entry<Object, Object> {
}
