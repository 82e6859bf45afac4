/*
 * Abstract cursor that pairs a mutable index with an array, and increment moves the index forward
 * by one.
 */
package unnamed

@BodyMarker
abstract class IndexCursor<Array>	 {

    abstract var index:Int

    abstract val index_array: Array

    companion object {
        fun increment(cursor:IndexCursor<*>) {
            cursor.index += 1
        }
    }

}
