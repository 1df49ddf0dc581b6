/*
 * The private constructor leaves only the inherited static accessors callable.
 */
package unnamed;

/**
 * The application context holder (AppContextHolder) under the name the code uses.
 */
public final class AppContextProvider extends AppContextHolder {
    private AppContextProvider() {
    }
}
