/*
 * ItemListener implementation that declares no members of its own.
 */
package unnamed;

public class EmptyListener implements ItemListener {}
