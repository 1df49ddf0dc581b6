/*
 * Only a marker type for content items; it adds no behaviour.
 */
package unnamed;

/** A source of content; SourceBytesUtils reads from its items. */
public final class ContentSource {

    public interface Item {
    }
}
