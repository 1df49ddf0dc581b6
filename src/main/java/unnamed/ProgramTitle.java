/*
 * An immutable id and title pair; ProgramCache.updateTitlesCache copies each one into its title
 * map.
 */
package unnamed;

/**
 * The title of one programme, by its id.
 */
public final class ProgramTitle {
    public final long id;
    public final String title;

    public ProgramTitle(long id, String title) {
        this.id = id;
        this.title = title;
    }
}
