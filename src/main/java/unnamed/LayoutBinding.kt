package unnamed

/** Marks a hand-written holder of one layout's views (no binding generator runs in this build). */
interface LayoutBinding
