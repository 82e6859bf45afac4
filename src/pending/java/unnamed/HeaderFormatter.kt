/*
 * Joins the value list of a pair with commas, each value passed through xf7(pair); an empty list
 * yields "".
 */
package unnamed

class HeaderFormatter : Function1<TwoTuple<out String, out List<String>>, CharSequence> {
    override fun invoke(pair: TwoTuple<out String, out List<String>>): CharSequence {
        return pair.second.joinToString(",", transform = xf7(pair))
    }
}
