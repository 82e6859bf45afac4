/*
 * Empty class with no members, state or behaviour beyond what Any provides.
 */
package unnamed

class Placeholder16
