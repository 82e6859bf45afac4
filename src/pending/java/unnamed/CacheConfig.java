/*
 * An annotated final holder for one nested entry type, which extends ForwardingBase and adds
 * nothing.
 */
package unnamed;

@ConsumedOnce
@ApiMarker
public final class CacheConfig {

    public static class CacheConfigEntry extends ForwardingBase {
    }
}
