/*
 * Maps a resource to a transformed resource under the given options.
 */
package unnamed;

public interface Transformer3<Z, R> {
    public Resource2 transform(Resource2 resource2, Options options);
}
