/*
 * Builds one tracking flow for each upstream controller that has the constraint, combines them,
 * then suspends while collecting into a StateForwarder wrapping the collector.
 */
package unnamed

internal suspend fun TaskScope.filterAndCollect(
    upstream: ControllerRegistry,
    predicate: ConstraintSpec,
    collector: StateListener
) {
    val actives = upstream.controllers.filter { it.hasConstraint(predicate) }
    val flows = actives.map { Flows.create(ControllerTrackBlock(it, null)) }.toList().toTypedArray()
    val combined = Flows.wrap(CombinedFlow3(flows))
    combined.collect(StateForwarder(collector, predicate))
}
