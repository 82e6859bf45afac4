/*
 * Records one throwable as suppressed by another, using addSuppressed except on Android below SDK
 * 19, where it defers to the base strategy.
 */
package unnamed

open class AddSuppressedStrategy : ThrowableStrategyBase() {

    final override fun suppress(cause: Throwable, exception: Throwable) {
        // A null sdkInt, from running off Android or a failed lookup, also takes addSuppressed;
        // for example, 18 goes to super and 19 does not.
        if (BuildVersion.sdkInt != null && BuildVersion.sdkInt!! < 19) {
            // Suppressed throwables are available for Android 4.4+
            super.suppress(cause, exception)
        } else {
            cause.addSuppressed(exception)
        }
    }

    object BuildVersion {
        @JvmField
        val sdkInt: Int? = run {
            val version = try {
                val buildVersion = Class.forName("android.os.Build\$VERSION")
                val sdkIntField = buildVersion.getField("SDK_INT")
                sdkIntField.get(null) as? Int
            } catch (_: Throwable) {
                null
            }
            if (version != null && version > 0) version else null
        }
    }

}
