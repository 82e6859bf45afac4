/*
 * Empty marker interface carrying only the ExperimentalApi2 and Nullable3 annotations.
 */
package unnamed;

@ExperimentalApi2
@Nullable3
interface CacheMarker
{
}
