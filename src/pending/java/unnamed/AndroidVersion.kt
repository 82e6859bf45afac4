package unnamed

/**
 * Platform implementation that can tell the Android SDK level.
 */
open class AndroidVersion : AddSuppressedStrategy() {
    /**
     * Holds the Android SDK level, read reflectively.
     */
    @ClassMarker
    object SdkIntHolder {
        /**
         * The positive SDK level, or `null` when it cannot be read.
         */
        @JvmField
        val SDK_INT: Int? = run {
            val sdkInt = try {
                // Reflection keeps this loadable off Android, where the lookup throws and the
                // result is null.
                Class.forName("android.os.Build\$VERSION")
                    .getField("SDK_INT")
                    .get(null) as? Int
            } catch (e: Throwable) {
                null
            }
            // Zero or negative readings count as unreadable.
            if (sdkInt != null && sdkInt > 0) sdkInt else null
        }
    }
}
