/*
 * Zero-argument lambda returning a fresh all-null FlowValue array sized to elements.
 */
package unnamed

import kotlin.jvm.internal.Lambda

@Internal
class FieldArrayFactory(val elements: Array<f53>) : Lambda<Array<FlowValue?>>(0), Function0<Array<FlowValue?>> {
    override fun invoke(): Array<FlowValue?> = arrayOfNulls(elements.size)
}
