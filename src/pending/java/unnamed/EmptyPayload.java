/*
 * A DiskCacheFactory subclass passing null and 0L to its parent; its protected constructor limits
 * creation to same-package code.
 */
package unnamed;

public final class EmptyPayload extends DiskCacheFactory {
    protected EmptyPayload() {
        super(null, 0L);
    }
}
