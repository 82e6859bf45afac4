/*
 * Iterates the bytes of a RopeSequence leaf by leaf. A LeafIterator yields each leaf, and a
 * LeafByteIterator over the current leaf supplies bytes until it runs out.
 */
package unnamed;

import java.util.NoSuchElementException;

class RopeByteIterator extends ByteSequence.BaseByteIterator {

    public final RopeSequence.LeafIterator pieceIterator;
    public    ByteSequence.ByteIterator currentByteIterator;


  public RopeByteIterator(RopeSequence rope) {
            pieceIterator = new RopeSequence.LeafIterator(rope);
            currentByteIterator = nextPiece();
  }

  /* Returns a byte iterator for next leaf piece or null if there are no more pieces. */
  public final ByteSequence.ByteIterator nextPiece() {
            if (pieceIterator.hasNext()) {
                ByteSequence.Leaf byteString = pieceIterator.next();
                return new LeafByteIterator(byteString);
    }
        return null;
  }

    @Override
  public final boolean hasNext() {
        return currentByteIterator != null;
  }

    @Override
  public final byte nextByte() {
    if (currentByteIterator == null) {
      throw new NoSuchElementException();
    }
    byte result = currentByteIterator.nextByte();
    // Moving on as soon as a leaf is used up keeps hasNext() a plain null check, because a null
    // piece iterator marks the end.
    if (!currentByteIterator.hasNext()) {
        currentByteIterator = nextPiece();
    }
    return result;
  }
}
