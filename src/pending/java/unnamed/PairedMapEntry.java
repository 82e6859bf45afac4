/*
 * Describes how a map entry is encoded as two fields: the key as field 1 and the value as field 2,
 * each handled by FieldCodec according to its own kind. computeSize adds the two element sizes,
 * and writeTo emits the same two elements. Both take the same Entry, so the bytes written match
 * the size computed for the same key and value.
 */
package unnamed;

public class PairedMapEntry<K, V> {
    public final Entry keyEntry;

    public PairedMapEntry(WireTypes.FieldKind keyKind, WireTypes.FieldKind valueKind, ProtoMessage defaultValue) {
        this.keyEntry = new Entry<>(keyKind, valueKind, defaultValue);
    }

    public static int computeSize(Entry entry, Object key, Object value) {
        return FieldCodec.computeElementSize(entry.keyDescriptor, 1, key) + FieldCodec.computeElementSize(entry.valueDescriptor, 2, value);
    }

    public static void writeTo(ProtoSizes protoSizes, Entry entry, Object key, Object value) {
        // The key is written before the value, matching the field numbers 1 and 2 that computeSize
        // sums.
        FieldCodec.writeElement(protoSizes, entry.keyDescriptor, 1, key);
        FieldCodec.writeElement(protoSizes, entry.valueDescriptor, 2, value);
    }

    public static class Entry<K, V> {
        public final WireTypes.FieldKind keyDescriptor;
        public final WireTypes.FieldKind valueDescriptor;
        public final Object defaultValue;

        public Entry(WireTypes.FieldKind keyKind, WireTypes.FieldKind valueKind, Object defaultValue) {
            this.keyDescriptor = keyKind;
            this.valueDescriptor = valueKind;
            this.defaultValue = defaultValue;
        }
    }
}
