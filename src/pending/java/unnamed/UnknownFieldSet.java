/*
 * Holds raw protobuf fields as parallel tag and value arrays, of which only the first count slots
 * are live. Each tag keeps the field number above its low three bits and the wire type in them.
 * storeField appends entries while mutable is true, and writeTo replays them through a ProtoWriter
 * in that writer's field order. getSerializedSize computes and caches the encoded length.
 */
package unnamed;

import java.util.Arrays;

public final class UnknownFieldSet {
    /**
     * Shared empty set with mutable false, so storeField on it always throws
     * UnsupportedOperationException.
     */
    public static final UnknownFieldSet DEFAULT_INSTANCE = new UnknownFieldSet(0, new int[0], new Object[0], false);
    public int count;
    public boolean mutable;
    /**
     * -1 means not yet computed.
     */
    public int memoizedSerializedSize = -1;
    public Object[] values;
    public int[] tags;


    public UnknownFieldSet(int count, int[] tags, Object[] values, boolean mutable) {
        this.count = count;
        this.tags = tags;
        this.values = values;
        this.mutable = mutable;
    }

    /**
     * Writes the value with the call for its wire type: 0 varint, 1 fixed64, 2 bytes, 3 group, 5
     * fixed32; wire types 4, 6 and 7 throw. For tag 18, fieldNumber is 18 >>> 3 = 2 and wireType
     * is 18 & 7 = 2, so the value must be a ByteString.
     */
    public static void writeField(int tag, Object value, ProtoWriter protoWriter) {
        int fieldNumber = tag >>> 3;
        int wireType = tag & 7;
        if (wireType == 0) {
            protoWriter.writeInt64(fieldNumber, (Long) value);
            return;
        }
        if (wireType == 1) {
            protoWriter.writeFixed64(fieldNumber, (Long) value);
            return;
        }
        if (wireType == 2) {
            protoWriter.writeBytes(fieldNumber, (ByteString) value);
            return;
        }
        if (wireType == 3) {
            if (protoWriter.fieldOrder() == ProtoWriter.FieldOrder.ASCENDING) {
                protoWriter.writeStartGroup(fieldNumber);
                ((UnknownFieldSet) value).writeTo(protoWriter);
                protoWriter.writeEndGroup(fieldNumber);
                return;
            } else {
                protoWriter.writeEndGroup(fieldNumber);
                ((UnknownFieldSet) value).writeTo(protoWriter);
                protoWriter.writeStartGroup(fieldNumber);
                return;
            }
        }
        if (wireType != 5) {
            throw new RuntimeException(ProtoErrors.invalidWireType());
        }
        protoWriter.writeFixed32(fieldNumber, (Integer) value);
    }

    /**
     * Later calls return the cached total. Nested groups recurse and cache their own sizes.
     */
    public final int getSerializedSize() {
        int memoized = this.memoizedSerializedSize;
        if (memoized != -1) {
            return memoized;
        }
        int size = 0;
        for (int index = 0; index < this.count; index++) {
            int tag = this.tags[index];
            int fieldNumber = tag >>> 3;
            int wireType = tag & 7;
            if (wireType == 0) {
                long value = ((Long) this.values[index]).longValue();
                size += ProtoSizes.computeTagSize(fieldNumber) + ProtoSizes.computeUInt64SizeNoTag(value);
            } else if (wireType == 1) {
                ((Long) this.values[index]).getClass();
                // The size depends only on the field number; the cast above still rejects a value
                // that is not a Long.
                size += ProtoSizes.computeFixed64Size(fieldNumber);
            } else if (wireType == 2) {
                size += ProtoSizes.computeBytesSize(fieldNumber, (ByteString) this.values[index]);
            } else if (wireType == 3) {
                // A group is framed by a start tag and an end tag.
                size += (ProtoSizes.computeTagSize(fieldNumber) * 2) + ((UnknownFieldSet) this.values[index]).getSerializedSize();
            } else {
                if (wireType != 5) {
                    throw new IllegalStateException(ProtoErrors.invalidWireType());
                }
                ((Integer) this.values[index]).getClass();
                size += ProtoSizes.computeFixed32Size(fieldNumber);
            }
        }
        this.memoizedSerializedSize = size;
        return size;
    }

    /**
     * Grows both arrays together when full: by 8 slots below 4 entries, otherwise by half the
     * count. Capacity therefore goes from 0 to 8, 8 to 12, then 12 to 18. Only tags.length is
     * checked, so values must never be shorter than tags.
     */
    public final void storeField(int tag, Object value) {
        if (!this.mutable) {
            throw new UnsupportedOperationException();
        }
        int currentCount = this.count;
        int[] currentTags = this.tags;
        if (currentCount == currentTags.length) {
            int newLength = currentCount + (currentCount < 4 ? 8 : currentCount >> 1);
            this.tags = Arrays.copyOf(currentTags, newLength);
            this.values = Arrays.copyOf(this.values, newLength);
        }
        int[] grownTags = this.tags;
        int position = this.count;
        grownTags[position] = tag;
        this.values[position] = value;
        this.count = position + 1;
    }

    /**
     * An empty set writes nothing. Entries go out in insertion order for an ascending writer and
     * in reverse otherwise.
     */
    public final void writeTo(ProtoWriter protoWriter) {
        int index;
        if (this.count != 0) {
            int forward = 0;
            if (protoWriter.fieldOrder() == ProtoWriter.FieldOrder.ASCENDING) {
                while (forward < this.count) {
                    writeField(this.tags[forward], this.values[forward], protoWriter);
                    forward++;
                }
            } else {
                for (index = this.count - 1; index >= 0; index--) {
                    writeField(this.tags[index], this.values[index], protoWriter);
                }
            }
        }
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || !(obj instanceof UnknownFieldSet)) {
            return false;
        }
        UnknownFieldSet other = (UnknownFieldSet) obj;
        int tagCount = this.count;
        if (tagCount != other.count) {
            return false;
        }
        int[] ownTags = this.tags;
        int[] otherTags = other.tags;
        for (int index = 0; index < tagCount; index++) {
            if (ownTags[index] != otherTags[index]) {
                return false;
            }
        }
        Object[] ownValues = this.values;
        Object[] otherValues = other.values;
        int valueCount = this.count;
        for (int index = 0; index < valueCount; index++) {
            if (!ownValues[index].equals(otherValues[index])) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int index;
        int valuesHash = 17;
        int result = (527 + this.count) * 31;
        int[] ownTags = this.tags;
        int tagCount = this.count;
        int tagsHash = 17;
        for (int tagIndex = 0; tagIndex < tagCount; tagIndex++) {
            tagsHash = (tagsHash * 31) + ownTags[tagIndex];
        }
        int combined = (result + tagsHash) * 31;
        Object[] ownValues = this.values;
        int valueCount = this.count;
        for (index = 0; index < valueCount; index++) {
            valuesHash = (valuesHash * 31) + ownValues[index].hashCode();
        }
        return combined + valuesHash;
    }
}
