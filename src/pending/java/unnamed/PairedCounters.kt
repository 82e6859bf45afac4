/*
 * Six nullable mutable properties that PairedCounterState exposes by delegating them to its second
 * part.
 */
package unnamed

interface PairedCounters {
    var secondA: Int?
    var secondB: Int?
    var secondC: CounterValue?
    var secondD: Int?
    var secondE: Int?
    var secondEx: ExtraValue?

    companion object
}
