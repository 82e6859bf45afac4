/*
 * Generic key-value interface with no methods, carrying three marker annotations.
 */
package unnamed;

@ContractMarker
@StructureMarker
@CompatMarker
public interface KeyValueMap<K, V>{}
