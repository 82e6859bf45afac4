/*
 * Empty class with no members, state or behaviour of its own.
 */
package unnamed

class Marker16
