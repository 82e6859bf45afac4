/*
 * Immutable byte string built by joining two ByteStrings as one binary tree node, with its left
 * length, total length and depth cached. Random access, copying, hashing, UTF-8 checking and
 * substring all compare the offset with leftLength and descend left, right, or split a range that
 * straddles the boundary. LeafIterator walks the leaves in order with an explicit stack, and both
 * equals and RopeInputStream stream across leaves through it. Buffer and string conversions
 * flatten the whole rope into one array first.
 */
package unnamed;

import java.io.InputStream;
import java.nio.ByteBuffer;
import java.nio.charset.Charset;
import java.util.ArrayDeque;
import java.util.Iterator;
import java.util.NoSuchElementException;

final class RopeByteString extends ByteString {
    public final ByteString left;
    public final ByteString right;
    /**
     * Boundary between the halves: indices below it belong to left, and the rest map to right at
     * index minus leftLength.
     */
    public final int leftLength;
    public final int totalLength;
    /**
     * One more than the deeper child. LeafIterator uses it to size its stack, since the stack
     * holds at most one node per level.
     */
    public final int treeDepth;

    public static class Placeholder {
    }

    public RopeByteString(ByteString left, ByteString right) {
        this.left = left;
        this.right = right;
        int leftSize = left.size();
        this.leftLength = leftSize;
        // A plain int sum, so the two parts together must fit in int range.
        this.totalLength = leftSize + right.size();
        this.treeDepth = Math.max(left.getTreeDepth(), right.getTreeDepth()) + 1;
    }

    @Override
    public final ByteBuffer asReadOnlyByteBuffer() {
        // Copies the entire content into a fresh array before wrapping it, so the cost is linear
        // in size.
        return ByteBuffer.wrap(toByteArray()).asReadOnlyBuffer();
    }

    @Override
    public final byte byteAt(int index) {
        // Bounds are checked once here, and internalByteAt then descends the tree without further
        // checks.
        ByteString.checkIndex(index, this.totalLength);
        return internalByteAt(index);
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (obj instanceof ByteString) {
            ByteString byteString = (ByteString) obj;
            int size = byteString.size();
            int length = this.totalLength;
            // Strings of different sizes are never equal; equal sizes of zero are equal at once.
            if (length == size) {
                if (length == 0) {
                    return true;
                }
                int leftHash = this.hash;
                int rightHash = byteString.hash;
                // Cached hashes that are both set and differ mean the contents differ
                if (leftHash == 0 || rightHash == 0 || leftHash == rightHash) {
                    LeafIterator leafIterator1 = new LeafIterator(this);
                    ByteString.LeafByteString leaf1 = leafIterator1.next();
                    LeafIterator leafIterator2 = new LeafIterator(byteString);
                    ByteString.LeafByteString leaf2 = leafIterator2.next();
                    int offset1 = 0;
                    int offset2 = 0;
                    int consumedLength = 0;
                    while (true) {
                        int length1 = leaf1.size() - offset1;
                        int length2 = leaf2.size() - offset2;
                        int partialLength = Math.min(length1, length2);
                        // At the top of each pass at least one offset is 0, because the previous
                        // step used up the shorter remainder and reset that side. equalsRange is
                        // called on the leaf at offset 0. Example: leaves of 3 and 5 bytes against
                        // one 8-byte leaf compare 3 bytes at offsets 0 and 0, then 5 bytes with
                        // the other offset at 3, and consumed reaches 8, which gives true.
                        if (offset1 == 0
                                ? !leaf1.equalsRange(leaf2, offset2, partialLength)
                                : !leaf2.equalsRange(leaf1, offset1, partialLength)) {
                            return false;
                        }
                        consumedLength = consumedLength + partialLength;
                        // Reaching the length exactly means every byte matched. Going past it
                        // would mean the leaf sizes do not add up to the reported size.
                        if (consumedLength >= length) {
                            if (consumedLength == length) {
                                return true;
                            }
                            throw new IllegalStateException();
                        }
                        if (partialLength == length1) {
                            leaf1 = leafIterator1.next();
                            offset1 = 0;
                        } else {
                            offset1 += partialLength;
                        }
                        if (partialLength == length2) {
                            leaf2 = leafIterator2.next();
                            offset2 = 0;
                        } else {
                            offset2 += partialLength;
                        }
                    }
                }
            }
        }
        return false;
    }

    @Override
    public final void copyToInternal(byte[] bArr, int i, int i2, int i3) {
        // Arguments are target array, source offset, target offset and count. Example: with
        // leftLength 4, copying 5 bytes from offset 2 takes 2 bytes from left at 2, then 3 bytes
        // from right at 0, written 2 places further into the target.
        int i4 = i + i3;
        ByteString byteString = this.left;
        int i5 = this.leftLength;
        if (i4 <= i5) {
            byteString.copyToInternal(bArr, i, i2, i3);
        } else {
            ByteString byteString2 = this.right;
            if (i >= i5) {
                byteString2.copyToInternal(bArr, i - i5, i2, i3);
            } else {
                int i6 = i5 - i;
                byteString.copyToInternal(bArr, i, i2, i6);
                byteString2.copyToInternal(bArr, 0, i2 + i6, i3 - i6);
            }
        }
    }

    @Override
    public final int getTreeDepth() {
        return this.treeDepth;
    }

    /**
     * Performs no bounds check and recurses once per tree level until it reaches a leaf.
     */
    @Override
    public final byte internalByteAt(int i) {
        int i2 = this.leftLength;
        if (i < i2) {
            return this.left.internalByteAt(i);
        }
        return this.right.internalByteAt(i - i2);
    }

    @Override
    public final boolean isValidUtf8() {
        // The UTF-8 decoder state left after the left half is passed into the right half, so a
        // character split across the boundary is judged whole. A final state of 0 means the bytes
        // are complete and valid.
        int leftPartial = this.left.partialIsValidUtf8(0, 0, this.leftLength);
        ByteString byteString = this.right;
        return byteString.partialIsValidUtf8(leftPartial, 0, byteString.size()) == 0;
    }

    @Override
    public final Iterator iterator() {
        return new RopeByteIterator(this);
    }

    @Override
    public final ByteString.ByteIterator newByteIterator() {
        return new RopeByteIterator(this);
    }

    @Override
    public final int partialHash(int i, int i2, int i3) {
        // The running hash from the left part seeds the right part, so a straddling range hashes
        // the same as the contiguous bytes would.
        int i4 = i2 + i3;
        ByteString byteString = this.left;
        int i5 = this.leftLength;
        if (i4 <= i5) {
            return byteString.partialHash(i, i2, i3);
        }
        ByteString byteString2 = this.right;
        if (i2 >= i5) {
            return byteString2.partialHash(i, i2 - i5, i3);
        }
        int i6 = i5 - i2;
        return byteString2.partialHash(byteString.partialHash(i, i2, i6), 0, i3 - i6);
    }

    @Override
    public final int partialIsValidUtf8(int i, int i2, int i3) {
        int i4 = i2 + i3;
        ByteString byteString = this.left;
        int i5 = this.leftLength;
        if (i4 <= i5) {
            return byteString.partialIsValidUtf8(i, i2, i3);
        }
        ByteString byteString2 = this.right;
        if (i2 >= i5) {
            return byteString2.partialIsValidUtf8(i, i2 - i5, i3);
        }
        int i6 = i5 - i2;
        return byteString2.partialIsValidUtf8(byteString.partialIsValidUtf8(i, i2, i6), 0, i3 - i6);
    }

    @Override
    public final ByteString substring(int i, int i2) {
        // checkRange validates the range and returns its length. An empty range gives the shared
        // EMPTY value, and the full range returns this rope unchanged.
        int checkRange = ByteString.checkRange(i, i2, this.totalLength);
        if (checkRange == 0) {
            return ByteString.EMPTY;
        }
        if (checkRange == this.totalLength) {
            return this;
        }
        ByteString byteString = this.left;
        int i3 = this.leftLength;
        if (i2 <= i3) {
            return byteString.substring(i, i2);
        }
        ByteString byteString2 = this.right;
        if (i >= i3) {
            return byteString2.substring(i - i3, i2 - i3);
        }
        // A straddling range becomes a new rope of left's tail and right's head. Example: with
        // leftLength 4, substring(2, 7) joins left bytes 2 to 4 with right bytes 0 to 3.
        return new RopeByteString(byteString.substring(i, byteString.size()), byteString2.substring(0, i2 - i3));
    }

    @Override
    public final String toStringInternal(Charset charset) {
        return new String(toByteArray(), charset);
    }

    @Override
    public final void writeTo(ByteOutput byteOutput) {
        this.left.writeTo(byteOutput);
        this.right.writeTo(byteOutput);
    }

    @Override
    public final void writeToReverse(ByteOutput byteOutput) {
        // Reverse writing emits the right half first, with each half itself written in reverse.
        this.right.writeToReverse(byteOutput);
        this.left.writeToReverse(byteOutput);
    }

    @Override
    public final int size() {
        return this.totalLength;
    }

    /**
     * The stream position is bytesBeforeCurrent plus currentOffset. A null currentLeaf marks the
     * end of the data.
     */
    public class RopeInputStream extends InputStream {
        public ByteString.LeafByteString currentLeaf;
        public int currentLength;
        public int currentOffset;
        public LeafIterator iterator;
        public int bytesBeforeCurrent;
        public int markPosition;

        @Override
        public final int read(byte[] bArr, int i, int i2) {
            bArr.getClass();
            // Comparing i2 with the array length minus i avoids the int overflow that i + i2 could
            // cause.
            if (i < 0 || i2 < 0 || i2 > bArr.length - i) {
                throw new IndexOutOfBoundsException();
            }
            return readInternal(bArr, i, i2);
        }

        @Override
        public final int read() {
            // advance moves on only when the current leaf is used up, so the byte read below is
            // always within the current leaf. The mask returns the byte as 0 to 255, which keeps
            // -1 free for end of stream.
            advance();
            ByteString.LeafByteString byteStringLeaf = this.currentLeaf;
            if (byteStringLeaf == null) {
                return -1;
            }
            int i = this.currentOffset;
            this.currentOffset = i + 1;
            return byteStringLeaf.byteAt(i) & 255;
        }

        public final void advance() {
            if (this.currentLeaf != null) {
                int i = this.currentOffset;
                int i2 = this.currentLength;
                if (i == i2) {
                    // Adds the finished leaf's length so that positions stay absolute across
                    // leaves.
                    this.bytesBeforeCurrent += i2;
                    this.currentOffset = 0;
                    if (this.iterator.hasNext()) {
                        ByteString.LeafByteString byteStringLeaf = this.iterator.next();
                        this.currentLeaf = byteStringLeaf;
                        this.currentLength = byteStringLeaf.size();
                        return;
                    } else {
                        this.currentLeaf = null;
                        this.currentLength = 0;
                        return;
                    }
                }
            }
        }

        @Override
        public final int available() {
            throw null;
        }

        // A null buffer only advances the position, which is how skip and reset use it
        public final int readInternal(byte[] bArr, int i, int i2) {
            // Keeps going until the count is met or the leaves run out. It returns -1 only when
            // the stream was already at its end before anything was read. Example: asking for 10
            // bytes with 4 left returns 4, and the next call returns -1.
            int i3 = i2;
            while (i3 > 0) {
                advance();
                if (this.currentLeaf != null) {
                    int min = Math.min(this.currentLength - this.currentOffset, i3);
                    if (bArr != null) {
                        ByteString byteString = this.currentLeaf;
                        int i4 = this.currentOffset;
                        ByteString.checkRange(i4, i4 + min, byteString.size());
                        ByteString.checkRange(i, i + min, bArr.length);
                        if (min > 0) {
                            byteString.copyToInternal(bArr, i4, i, min);
                        }
                        i += min;
                    }
                    this.currentOffset += min;
                    i3 -= min;
                } else if (i3 != i2) {
                    break;
                } else {
                    return -1;
                }
            }
            return i2 - i3;
        }

        @Override
        public final void mark(int i) {
            // Records the absolute position. The read limit is ignored because reset can always
            // walk the rope again from the start.
            this.markPosition = this.bytesBeforeCurrent + this.currentOffset;
        }

        @Override
        public final boolean markSupported() {
            return true;
        }

        @Override
        public final synchronized void reset() {
            // Rewinds to the first leaf, then skips forward markPosition bytes without copying,
            // which restores the marked position.
            LeafIterator leafIterator = new LeafIterator(RopeByteString.this);
            this.iterator = leafIterator;
            ByteString.LeafByteString byteStringLeaf = leafIterator.next();
            this.currentLeaf = byteStringLeaf;
            this.currentLength = byteStringLeaf.size();
            this.currentOffset = 0;
            this.bytesBeforeCurrent = 0;
            readInternal((byte[]) null, 0, this.markPosition);
        }

        @Override
        public final long skip(long j) {
            if (j >= 0) {
                // Counts above Integer.MAX_VALUE are clamped, so one skip moves at most that far.
                // A negative count throws.
                return (long) readInternal((byte[]) null, 0, j > 2147483647L ? Integer.MAX_VALUE : (int) j);
            }
            throw new IndexOutOfBoundsException();
        }
    }

    /**
     * The stack holds rope nodes whose right subtree has not been visited yet. nextLeaf is
     * prefetched, so hasNext is a plain null check.
     */
    public static final class LeafIterator implements Iterator<ByteString.LeafByteString> {
        public final ArrayDeque stack;
        public ByteString.LeafByteString nextLeaf;

        public LeafIterator(ByteString byteString) {
            if (byteString instanceof RopeByteString) {
                RopeByteString ropeByteString = (RopeByteString) byteString;
                // The capacity is the tree depth because the stack never holds more than one node
                // per level.
                ArrayDeque arrayDeque = new ArrayDeque<>(ropeByteString.treeDepth);
                this.stack = arrayDeque;
                arrayDeque.push(ropeByteString);
                ByteString byteString2 = ropeByteString.left;
                while (byteString2 instanceof RopeByteString) {
                    ropeByteString = (RopeByteString) byteString2;
                    arrayDeque.push(ropeByteString);
                    byteString2 = ropeByteString.left;
                }
                this.nextLeaf = (ByteString.LeafByteString) byteString2;
                return;
            }
            this.stack = null;
            // Anything that is not a rope is treated as a single leaf with no stack, so next
            // returns it once.
            this.nextLeaf = (ByteString.LeafByteString) byteString;
        }

        @Override
        public final ByteString.LeafByteString next() {
            ByteString.LeafByteString byteStringLeaf = this.nextLeaf;
            if (byteStringLeaf == null) {
                throw new NoSuchElementException();
            }
            ByteString.LeafByteString byteStringLeaf2;
            // Walk to the next non-empty leaf, or stop when the stack runs out
            do {
                ArrayDeque arrayDeque = this.stack;
                if (arrayDeque == null || arrayDeque.isEmpty()) {
                    byteStringLeaf2 = null;
                    break;
                }
                // Pops the nearest unvisited node and descends from its right child to the
                // leftmost leaf, pushing every rope on the way.
                ByteString byteString = ((RopeByteString) arrayDeque.pop()).right;
                while (byteString instanceof RopeByteString) {
                    RopeByteString ropeByteString = (RopeByteString) byteString;
                    arrayDeque.push(ropeByteString);
                    byteString = ropeByteString.left;
                }
                byteStringLeaf2 = (ByteString.LeafByteString) byteString;
            } while (byteStringLeaf2.size() == 0);
            this.nextLeaf = byteStringLeaf2;
            return byteStringLeaf;
        }

        @Override
        public final boolean hasNext() {
            return this.nextLeaf != null;
        }

        @Override
        public final void remove() {
            throw new UnsupportedOperationException();
        }
    }
}
