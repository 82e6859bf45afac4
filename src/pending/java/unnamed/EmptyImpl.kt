package unnamed

@Marked
private class EmptyImpl:
		Marker
