package unnamed;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

/**
 * Reads the six standard {@linkplain Charset character sets} supported by all Java platform
 * implementations when the class is initialized.
 */
@RetainedAnnotation2
@MarkerAnnotation9
public final class Charsets2 {
  static {
    // The locals are never read; touching each constant makes StandardCharsets initialize along
    // with this class.
    Charset usAscii = StandardCharsets.US_ASCII;
    Charset iso88591 = StandardCharsets.ISO_8859_1;
    Charset utf8 = StandardCharsets.UTF_8;
    Charset utf16be = StandardCharsets.UTF_16BE;
    Charset utf16le = StandardCharsets.UTF_16LE;
    Charset utf16 = StandardCharsets.UTF_16;
  }
}
