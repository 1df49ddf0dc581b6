/*
 * Mutable holder for a single Source reference, which stays null until a caller assigns it.
 */
package unnamed;

public class SourceHolder2 {

    public Source<?> source;

}
