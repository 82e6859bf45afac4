package unnamed

@JvmField
val EMPTY_ARRAY = arrayOfNulls<Any?>(0)

/**
 * Returns the elements of [collection] as a new array of Objects.
 *
 * @param collection the collection to transform into an array
 * @return an array containing all of the elements in the collection
 */
fun toArray(collection: Collection<*>): Array<Any?> {
    val sz = collection.size
    val a = EMPTY_ARRAY
    // An empty collection returns the shared zero-length array rather than allocating a new one.
    if (sz == 0) {
        return a
    }
    val iter = collection.iterator()
    // This also covers a size that claims elements the iterator never yields.
    if (!iter.hasNext()) {
        return a
    }
    var r = arrayOfNulls<Any?>(sz)
    var i = 0
    // count the number of elements explicitly, just in case the collection's
    // size() is wrong
    while (true) {

        r[i++] = iter.next()

        if (i >= r.size) {
            // we might have more in the collection
            if (!iter.hasNext()) {
                return r
            }
            // Grows by about half: i = 10 gives (31 ushr 1) = 15. When i * 3 + 1 overflows, the
            // result can be no larger than i, so the cap below applies.
            var newSize = i * 3 + 1 ushr 1
            if (newSize <= i) {
                if (i >= Int.MAX_VALUE - 2) {
                    throw OutOfMemoryError()
                }
                // Caps the size at Int.MAX_VALUE - 2. At that size there is no room to grow, so
                // the error above is thrown.
                newSize = Int.MAX_VALUE - 2
            }
            r = r.copyOf(newSize)
        } else if (!iter.hasNext()) {
            // we have less in the array than we originally expected. Trim it
            return r.copyOf(i)
        }
    }
}

/**
 * Returns the elements of [collection] as an array, reusing [a2] when it is
 * large enough and otherwise creating an array of the same component type.
 *
 * @param collection the collection to transform into an array
 * @param a2 the array to fill when it can hold all of the collection's elements
 * @return an array containing all of the elements in the collection,
 *     reusing the input array if possible
 */
fun toArrayInto(collection: Collection<*>, a2: Array<Any?>): Array<Any?> {
    val sz = collection.size
    if (sz == 0) {
        if (a2.isNotEmpty()) {
            // Following Collection.toArray(T[]), a null written after the last element marks the
            // end. With no elements, that is index 0.
            a2[0] = null
        }
        return a2
    }
    val iter = collection.iterator()
    if (!iter.hasNext()) {
        if (a2.isNotEmpty()) {
            a2[0] = null
        }
        return a2
    }
    // A too-small a2 is replaced by a new array of its component type, so the element type is
    // preserved.
    var a: Array<Any?> = if (sz > a2.size) {
        @Suppress("UNCHECKED_CAST")
        java.lang.reflect.Array.newInstance(a2.javaClass.componentType, sz) as Array<Any?>
    } else {
        a2
    }
    var i = 0
    // count the number of elements explicitly, just in case the collection's
    // size() is wrong
    while (true) {

        a[i++] = iter.next()

        if (i >= a.size) {
            // we might have more in the collection
            if (!iter.hasNext()) {
                return a
            }
            var newSize = i * 3 + 1 ushr 1
            if (newSize <= i) {
                if (i >= Int.MAX_VALUE - 2) {
                    throw OutOfMemoryError()
                }
                newSize = Int.MAX_VALUE - 2
            }
            // Same growth as above, e.g. 10 filled slots grow to 15, with the same overflow cap.
            a = a.copyOf(newSize)
        } else if (!iter.hasNext()) {
            // we have less in the array than we originally expected
            if (a === a2) {
                // the array passed in is already being returned,
                // null out the next element to follow the API
                // of Collection#toArray(Object[])
                a2[i] = null
                return a2
            }
            // otherwise set the array to its correct size
            return a.copyOf(i)
        }
    }
}
