package unnamed

/**
 * A unit of work with no input and no result, run through execute.
 */
internal interface Task2 {
    /**
     *  Executes the task.
     */
    public fun execute()
}
