/*
 * Interface exposing a single read-only delegate of type DelegateTarget.
 */
package unnamed

interface DelegateProvider {
    val delegate: DelegateTarget
}
