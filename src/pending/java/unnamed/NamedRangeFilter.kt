/*
 * A wo5 built from a name and two bk8 values, adding nothing.
 */
package unnamed

class NamedRangeFilter(name: String, first: bk8, second: bk8) : wo5(name, first, second)
