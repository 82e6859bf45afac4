package unnamed

@Marked
class EmptyHolder8
