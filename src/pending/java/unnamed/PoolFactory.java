/*
 * Package-private ObjectPool.Factory for Object with no members of its own.
 */
package unnamed;

class PoolFactory implements ObjectPool.Factory<Object> {
}
