/*
 * Transformer whose transform returns the given resource unchanged and ignores the options;
 * INSTANCE is a single shared raw-typed instance.
 */
package unnamed;

public class IdentityTransformation<Z> implements Transformer3<Z, Z> {
   public static final IdentityTransformation INSTANCE = new IdentityTransformation<>();

   @Override
   public final Resource2 transform(Resource2 resource, TranscodeOptions options) {
      return resource;
   }
}
