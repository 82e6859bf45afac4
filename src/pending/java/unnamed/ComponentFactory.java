/*
 * A single-method callback that builds a ComponentResult from a Context and a builder.
 */
package unnamed;

import android.content.Context;

public interface ComponentFactory {
    ComponentResult create(Context context, ComponentResult.Builder componentBuilder);
}
