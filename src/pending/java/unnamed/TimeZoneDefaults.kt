/*
 * On first access, builds a default MappingHolder from all-null RatingsFlags and SecondaryFlags, a
 * new ProgressState and a null last argument.
 */
package unnamed

@Internal
object TimeZoneDefaults {
    val defaultConfig: MappingHolder

    init {
        FieldSpec(PropertyWrapper(MappingHolder::timeZoneId))
        defaultConfig = MappingHolder(
            RatingsFlags(null, null, null, null),
            ProgressState(),
            SecondaryFlags(null, null, null, null),
            null
        )
    }
}
