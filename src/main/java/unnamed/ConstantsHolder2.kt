/*
 * Empty holder class that only nests an empty Options class.
 */
package unnamed

class ConstantsHolder2 {

	class Options
}
