/*
 * Class with no members, so it offers only the default Any behaviour.
 */
package unnamed

class UtilityHolder7
