package unnamed

/**
 * An empty private class that carries only its annotation.
 */
@Marked
private class Placeholder14
