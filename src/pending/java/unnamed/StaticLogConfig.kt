package unnamed

class StaticLogConfig : LogConfig2 {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Every StaticLogConfig equals every other.
        return other is StaticLogConfig
    }

    override fun hashCode(): Int {
        // All instances are equal, so they share one hash code.
        return StaticLogConfig::class.hashCode()
    }

    override fun toString(): String = "StaticConfig(minSeverity=null, logWriterList=null)"
}
