/*
 * State holder with one mutable, nullable request callback, initially null.
 */
package unnamed

class SessionHolder : StateHolderBase() {
    var request: RequestCallback? = null
}
