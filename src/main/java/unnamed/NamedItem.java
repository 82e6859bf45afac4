/*
 * Contract for any item that supplies a text label through getLabel.
 */
package unnamed;

public interface NamedItem {
    String getLabel();
}
