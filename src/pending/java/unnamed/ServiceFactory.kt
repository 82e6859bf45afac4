/*
 * Zero-argument provider that builds a new ServiceInstance from the same dependency on each
 * invoke.
 */
package unnamed

internal class ServiceFactory(
    private val dependency: ServiceDependency
) : LambdaBase<ServiceInstance>(0), ResultProvider<ServiceInstance> {
    override fun invoke(): ServiceInstance {
        return ServiceInstance(dependency)
    }
}
