/*
 * Empty package-private class with no fields, methods or explicit constructor.
 */
package unnamed;

class EmptyHolder21 {}
