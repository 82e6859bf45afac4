package unnamed;

@Deprecated
@AbstractWorkMarker
public class CallbackHolder2 {
   /**
    * A nested marker interface that declares no methods.
    */
   public interface Callback2<T> {
   }
}
