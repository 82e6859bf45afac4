/*
 * Implements the Task interface with an empty body, so each Task member must have a default.
 */
package unnamed

class EmptyTask:Task{}
