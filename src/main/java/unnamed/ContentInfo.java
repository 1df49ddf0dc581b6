package unnamed;

/** What SourceBytesUtils.readInfo reports about a content item; declares no members. */
public final class ContentInfo {}
