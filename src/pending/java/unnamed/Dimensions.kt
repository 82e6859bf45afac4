/*
 * Stores row and column spans; each subclass decides how apply uses them on a TableCell.
 */
package unnamed

abstract class Dimensions(val rowSpan: Int, val columnSpan: Int) {
    abstract fun apply(tableCell: TableCell)
}
