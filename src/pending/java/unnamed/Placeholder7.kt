/*
 * Declares an empty class carrying the KotlinModel annotation, with no members.
 */
package unnamed

@KotlinModel
class Placeholder
