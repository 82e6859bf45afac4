/*
 * Builds a single MapperConfig2 on first access, using a new SafeEncoder2's getChunkSize.
 */
package unnamed

object LazyConfig {
    val instance by lazy {
        MapperConfig2(
            SafeEncoder2()::getChunkSize
        )
    }
}
