package unnamed;

/** The element type of the list that ListConverter converts; declares no members. */
public class SourceItem {}
