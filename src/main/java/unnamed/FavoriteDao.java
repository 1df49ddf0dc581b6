/*
 * Data-access interface that declares no methods.
 */
package unnamed;

public interface FavoriteDao {
}
