/*
 * Holder class containing only an empty static subclass of ContentHolder.
 */
package unnamed;

public final class ContentHolder2 {
   public static class ContentHolderImpl extends ContentHolder {
   }
}
