/*
 * Leanback presenter binding that blanks the view holder's two text views; an item that is not a
 * DetailsEntry fails the cast.
 */
package unnamed;

class ClearTextPresenter extends androidx.leanback.widget.c {
    @Override
    public final void j(androidx.leanback.widget.c.a viewHolder, Object item) {
        ((DetailsEntry) item).getClass();
        viewHolder.b.setText("");
        viewHolder.c.setText("");
    }
}
