package unnamed;

public abstract class Utf8Util {
    /**
     * A static and mutable field, shared by every caller in the process.
     */
    public static Utf8Processor cachedCoder;


    public static class Utf8Checks {
        // Bytes above 0xBF (signed -65) are not UTF-8 continuation bytes.
        public static boolean isNotTrailingByte(byte b) {
            return b > -65;
        }
    }

    /**
     * Unchecked, and caught by handlers for IllegalArgumentException.
     */
    public static class DecodeException extends IllegalArgumentException {
    }
}
