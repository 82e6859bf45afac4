/*
 * Interface carrying contract, entry and scope markers, holding an empty Holder class.
 */
package unnamed

@ContractMarker
@EntryMarker
@ScopeMarker
interface ServiceContract {
    class Holder
}
