/*
 * Static helpers around android.media.MediaParser. They cast an object to MediaParser.InputReader,
 * forward length queries and reads to it, and set three named parser parameters through
 * setParameter.
 */
package unnamed;

import android.media.MediaParser;
import android.media.MediaParser.InputReader;

public abstract class MediaParserCompat {
    public static InputReader asInputReader(Object obj) {
        // An object that is not an InputReader makes this cast throw ClassCastException.
        return (InputReader) obj;
    }

    public static long getInputLength(InputReader inputReader) {
        return inputReader.getLength();
    }

    public static int readInput(InputReader inputReader, byte[] bArr, int i, int i2) {
        // Reads up to i2 bytes into bArr starting at offset i and returns the count the reader
        // gives back.
        return inputReader.read(bArr, i, i2);
    }

    public static void setExposeCaptionFormats(MediaParser mediaParser, FixedSizeList fixedSizeList) {
        mediaParser.setParameter("android.media.mediaParser.exposeCaptionFormats", fixedSizeList);
    }

    public static void setIgnoreAvcStream(MediaParser mediaParser) {
        // Passes Boolean.TRUE, so this call can only switch the option on.
        mediaParser.setParameter("android.media.mediaparser.ts.ignoreAvcStream", Boolean.TRUE);
    }

    public static void setOverrideInBandCaptionDeclarations(MediaParser mediaParser, Boolean bool) {
        mediaParser.setParameter("android.media.mediaParser.overrideInBandCaptionDeclarations", bool);
    }
}
