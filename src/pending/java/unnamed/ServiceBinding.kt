/*
 * Implements ServiceHandle by holding a CompletableCallback provider and a JobHandle config.
 */
package unnamed

class ServiceBinding(val provider: CompletableCallback, val config: JobHandle) : ServiceHandle
