/*
 * Labels a ListMappers "Periodic" when isPeriodic() is true, otherwise "OneTime".
 */
package unnamed

import kotlin.jvm.internal.Lambda

internal class PeriodicLabelFunction(arity: Int) : Lambda<String>(arity),
    Function1<ListMappers, String> {
    override fun invoke(spec: ListMappers): String {
        return if (spec.isPeriodic()) "Periodic" else "OneTime"
    }

    companion object {
        init {
            PeriodicLabelFunction(1)
        }
    }
}
