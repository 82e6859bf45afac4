/*
 * Declares a single lookup from a nullable string key to an optional ViewModelRegistry.
 */
package unnamed

@AbstractWorkMarker
interface FeatureProvider {

    fun resolve(key: String?): ViewModelRegistry?
}
