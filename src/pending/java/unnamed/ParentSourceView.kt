/*
 * Declares an interface that extends hh8 and adds no members of its own.
 */
package unnamed

interface ParentSourceView : hh8
