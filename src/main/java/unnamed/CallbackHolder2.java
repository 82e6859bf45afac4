/*
 * Deprecated, library-group-restricted holder whose only member is an empty generic callback
 * interface.
 */
package unnamed;

import androidx.annotation.RestrictTo;

@Deprecated
@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
public class CallbackHolder2 {
   public interface Callback2<T> {
   }
}
