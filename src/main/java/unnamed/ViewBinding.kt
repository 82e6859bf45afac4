package unnamed

/** Marks a hand-written holder of one layout's views that also keeps the layout's root. */
interface ViewBinding
