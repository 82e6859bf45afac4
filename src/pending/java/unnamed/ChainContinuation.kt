/*
 * Calls load on the given PlaybackViewModel and returns its result.
 */
package unnamed

private suspend fun ChainContinuation(player: PlaybackViewModel): Any? = player.load()
