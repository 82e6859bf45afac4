/*
 * Interface combining ObjectSupplier2 and SourceContract without adding members.
 */
package unnamed;

public interface RowSource extends ObjectSupplier2, SourceContract {
}
