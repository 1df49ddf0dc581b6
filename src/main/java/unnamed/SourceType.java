/*
 * Lists three source kinds: SOURCE, TRANSFORMED and NONE.
 */
package unnamed;

public enum SourceType {
    SOURCE, TRANSFORMED, NONE
}
