/*
 * View that reacts to configuration changes by reading the parent's background color and, when it
 * differs from the owning StateAnimatorHost's stored color, reporting it to the host's listeners.
 */
package unnamed;

import android.content.Context;
import android.content.res.Configuration;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;

class BackgroundColorView extends View {
    public final StateAnimatorHost owner;

    public BackgroundColorView(StateAnimatorHost stateAnimatorHost, Context context, ViewGroup viewGroup) {
        super(context);
        this.owner = stateAnimatorHost;
        this.parent = viewGroup;
    }

    @Override // android.view.View
    public final void onConfigurationChanged(Configuration configuration) {
        ArrayList arrayList;
        int i;
        arrayList = this.owner.listeners;
        // Only a ColorDrawable yields a color; any other background, or none at all, counts as 0.
        Drawable background = this.parent.getBackground();
        if (background instanceof ColorDrawable) {
            i = ((ColorDrawable) background).getColor();
        } else {
            i = 0;
        }
        // An unchanged color returns early, and the stored color is updated before notifying, so
        // listeners hear each new value only once.
        if (i == this.owner.backgroundColor) {
            return;
        }
        this.owner.backgroundColor = i;
        // Listeners are called from the end of the list back to the start.
        for (int size = arrayList.size() - 1; size >= 0; size--) {
            ((StateAnimatorHost.AnimationListener) arrayList.get(size)).onColorChanged(i);
        }
    }

    public final ViewGroup parent;
}
