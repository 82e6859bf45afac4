/*
 * Supplies a configuration block that leaves the given ConfigBuilder unchanged.
 */
package unnamed

class NoOpConfigurer : Function1<ConfigBuilder, Unit> {
    override fun invoke(builder: ConfigBuilder) = Unit
}
