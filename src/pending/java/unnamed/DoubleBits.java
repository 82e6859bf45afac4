/*
 * Converts a double into a long of significand bits after checking it with isNormal. isNormal
 * accepts every finite value, including zero and subnormals, because Math.getExponent returns 1024
 * only for NaN and infinity.
 */
package unnamed;

@TypeMarker3
@NonNullByDefaultAnnotation
final class DoubleBits {
   public static long toMantissaBits(double value) {
      Checks.checkArgument(isNormal(value), "not a normal value");
      int exponent = Math.getExponent(value);
      long bits = Double.doubleToRawLongBits(value) & 4503599627370495L;
      // subnormal values are shifted, normal values get the implicit leading bit
      return exponent == -1023 ? bits << 1 : bits | 4503599627370496L;
   }

   public static boolean isNormal(double value) {
      boolean result;
      if (Math.getExponent(value) <= 1023) {
         result = true;
      } else {
         result = false;
      }

      return result;
   }
}
