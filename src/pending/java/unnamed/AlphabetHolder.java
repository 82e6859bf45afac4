/*
 * LinearBarcodeWriter subclass whose static initializer converts a fixed character set when
 * loaded.
 */
package unnamed;

public final class AlphabetHolder extends LinearBarcodeWriter {
  static {
    "0123456789-\u0024:/.+ABCD".toCharArray();
  }
}
