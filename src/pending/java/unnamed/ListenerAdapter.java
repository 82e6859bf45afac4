/*
 * Implementation of ContextSources.ContextSource that declares no members of its own.
 */
package unnamed;

class ListenerAdapter implements ContextSources.ContextSource {}
