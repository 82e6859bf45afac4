/*
 * Wraps an int whose 32 bits are read as an unsigned number from 0 to 4294967295. Widening masks
 * the bits into a long, so -1 converts to 4294967295, and toString prints that long value.
 * Equality and hashCode use the raw int.
 */
package unnamed;

/**
 * Class representing an unsigned 32-bit integer.
 */
@PortableType
@NonnullByDefault
public final class UnsignedIntValue extends Number implements Comparable {
  public final int value;

  static {
    new UnsignedIntValue(0);
    new UnsignedIntValue(1);
    new UnsignedIntValue(-1);
  }

  public UnsignedIntValue(int value) {
    this.value = value;
  }

  @Override
  public int intValue() {
    return value;
  }

  @Override
  public long longValue() {
    return value & 0xffffffffL;
  }

  @Override
  public float floatValue() {
    return (float) longValue();
  }

  @Override
  public double doubleValue() {
    return (double) longValue();
  }

  @Override
  public int compareTo(Object o) {
    UnsignedIntValue other = (UnsignedIntValue) o;
    other.getClass();
    // XOR with MIN_VALUE flips the sign bit so signed order matches unsigned order: 1 becomes
    // -2147483647 and -1 becomes 2147483647, so 1 sorts before -1. A non-UnsignedIntValue argument
    // fails the cast.
    return Integer.compare(this.value ^ Integer.MIN_VALUE, other.value ^ Integer.MIN_VALUE);
  }

  @Override
  public boolean equals(Object obj) {
    return (obj instanceof UnsignedIntValue) && (value == ((UnsignedIntValue) obj).value);
  }

  @Override
  public int hashCode() {
    return value;
  }

  @Override
  public String toString() {
    return Long.toString(longValue(), 10);
  }
}
