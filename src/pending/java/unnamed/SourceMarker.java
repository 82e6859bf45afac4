package unnamed;

@AbstractWorkMarker
public interface SourceMarker {}
