/*
 * Lookahead iterator of strings whose computeNext always throws NullPointerException.
 */
package unnamed;

class StringLoader extends EndableLookaheadIterator<String> {
    @Override // unnamed.EndableLookaheadIterator
    public final Object computeNext() {
        throw null;
    }
}
