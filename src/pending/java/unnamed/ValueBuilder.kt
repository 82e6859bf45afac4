/*
 * Defines a self-typed builder that exposes a yq state and can fork child builders, with static
 * helpers for its compound operations. Most helpers follow one pattern: fork, let a pr3 callback
 * fill the fork, pass the fork's state.a through va1, then hand a wrapped result to the original
 * builder's state. wrapList and setString work on the builder's own state without forking.
 */
package unnamed

interface ValueBuilder<Target, ActualSelf : ValueBuilder<Target, ActualSelf>> : mu1 {
    fun getState(): yq

    fun putAlternatives(
        otherFormats: Array<pr3<Any?, Any?>>,
        pr: pr3<Any?, Any?>
    )

    fun fork(): ValueBuilder<*, *>

    fun putNamed(name: String, pr: pr3<Any?, Any?>)

    @uz8
    class Helpers {
        companion object {
            // Each format is built on a fresh fork; the last one is the main format
            @JvmStatic
            fun addAlternatives(
                builder: ValueBuilder<*, *>,
                otherFormats: Array<pr3<Any?, Any?>>,
                pr: pr3<Any?, Any?>
            ) {
                // Holds one entry per alternative, in array order; an empty array still leaves the
                // main format to be built below.
                val writeFormats = ArrayList<Any?>(otherFormats.size)
                for (f in otherFormats) {
                    val format = builder.fork()
                    f.invoke(format)
                    val formatState: yq = format.getState()
                    writeFormats.add(va1(formatState.a))
                }

                val lastForm = builder.fork()
                pr.invoke(lastForm)
                val prState: yq = lastForm.getState()
                val lastFormatEntryType = va1(prState.a)

                // The parent receives a single gi value that combines the main format with the
                // list of alternatives, so nothing reaches the parent until every fork has run.
                builder.getState().a(gi(
                    lastFormatEntryType,
                    writeFormats))
            }

            @JvmStatic
            fun putNamedValue(
                builder: ValueBuilder<*, *>,
                name: String,
                pr: pr3<Any?, Any?>
            ) {
                // The parent gets one vz6 entry that pairs name with the fork's va1 result; the
                // parent state is fetched before the fork and the callback run.
                val originState = builder.getState()
                val classNameHolder = builder.fork()
                pr.invoke(classNameHolder)
                val state: yq = classNameHolder.getState()
                val value = va1(state.a)
                originState.a(vz6(name, value))
            }

            @JvmStatic
            fun wrapList(builder: ValueBuilder<*, *>): dr0<*> {
                // Wraps the builder's own state.a in dr0 directly, without forking.
                val list = builder.getState().a
                va1(list)
                return dr0(list)
            }

            @JvmStatic
            fun setString(builder: ValueBuilder<*, *>, value: String) {
                // Passes an oc1 wrapping value straight to this builder's state, with no fork.
                val state = builder.getState()
                state.a(oc1(value))
            }
        }
    }
}
