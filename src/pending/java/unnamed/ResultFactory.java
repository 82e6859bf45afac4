/*
 * Generic interface that builds a TransitionEffect from a DataSource2 and a boolean flag.
 */
package unnamed;

public interface ResultFactory<R> {
    TransitionEffect build(DataSource2 dataSource2, boolean flag);
}
