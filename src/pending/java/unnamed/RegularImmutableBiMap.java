/*
 * Bidirectional map over one shared array of entries, with a lookup table for each direction. The
 * building constructor makes a key table and a value table, rejects duplicates on either side, and
 * creates the inverse map, which reuses the same entries with inverseFlag 1 and points back to
 * this map. Lookups and views receive inverseFlag, so the same entries read as key-to-value or as
 * value-to-key.
 */
package unnamed;

@Immutable
@ImmutableMarker
final class RegularImmutableBiMap<K, V> extends ImmutableBiMap<K, V> {
    public static final RegularImmutableBiMap EMPTY = new RegularImmutableBiMap<>();
    
    public final transient Object root;
    public final transient Object[] entries;
    /**
     * Tells which side of each entry acts as the key: 0 for the forward map and 1 for its inverse,
     * matching the last argument given to buildTable.
     */
    public final transient int inverseFlag;
    public final transient int size;
    
    public final transient RegularImmutableBiMap inverse;

    /**
     * The empty map is its own inverse, so EMPTY.inverse() returns EMPTY.
     */
    public RegularImmutableBiMap() {
        this.root = null;
        this.entries = new Object[0];
        this.inverseFlag = 0;
        this.size = 0;
        this.inverse = this;
    }

    public RegularImmutableBiMap(Object root, Object[] entries, int size, RegularImmutableBiMap inverse) {
        this.root = root;
        this.entries = entries;
        this.inverseFlag = 1;
        this.size = size;
        this.inverse = inverse;
    }

    public RegularImmutableBiMap(Object[] entries, int size) {
        int tableSize;
        this.entries = entries;
        this.size = size;
        this.inverseFlag = 0;
        // With fewer than two entries no table size is chosen, and 0 is passed to buildTable.
        if (size >= 2) {
            tableSize = ImmutableCollection.chooseTableSize(size);
        } else {
            tableSize = 0;
        }
        Object keyTable = BiMapTables.buildTable(entries, size, tableSize, 0);
        // buildTable signals a duplicate by returning an Object[] whose slot 2 holds the duplicate
        // description, which is rethrown as an exception; a repeated value is rejected the same
        // way by the second table.
        if (keyTable instanceof Object[]) {
            throw ((ImmutableMultimapInner.InnerBuilder.DuplicateKey) ((Object[]) keyTable)[2]).toException();
        }
        this.root = keyTable;
        Object valueTable = BiMapTables.buildTable(entries, size, tableSize, 1);
        if (valueTable instanceof Object[]) {
            throw ((ImmutableMultimapInner.InnerBuilder.DuplicateKey) ((Object[]) valueTable)[2]).toException();
        }
        // The inverse shares entries and size and holds this map as its inverse, so
        // inverse().inverse() returns this same object.
        this.inverse = new RegularImmutableBiMap<>(valueTable, entries, size, this);
    }

    @Override
    public final ImmutableCollection createEntrySet() {
        int inverseFlag = this.inverseFlag;
        int size = this.size;
        Object[] entries = this.entries;
        return new BiMapTables.EntrySetView<>(this, entries, inverseFlag, size);
    }

    @Override
    public final ImmutableCollection createKeySet() {
        int inverseFlag = this.inverseFlag;
        int size = this.size;
        Object[] entries = this.entries;
        BiMapTables.EntryArray entryArray = new BiMapTables.EntryArray(entries, inverseFlag, size);
        return new BiMapTables.KeySetView<>(this, entryArray);
    }

    @Override
    public final Object get(Object key) {
        int size = this.size;
        int inverseFlag = this.inverseFlag;
        // Searches root for the key and takes the result from entries; on the inverse instance,
        // the flag makes values act as keys.
        Object value = BiMapTables.lookup(this.root, this.entries, size, inverseFlag, key);
        if (value == null) {
            return null;
        }
        return value;
    }

    @Override
    public final boolean isPartialView() {
        return false;
    }

    @Override
    public final ImmutableBiMap inverse() {
        return this.inverse;
    }

    @Override
    public final int size() {
        return this.size;
    }
}
