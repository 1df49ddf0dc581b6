/*
 * Abstract source of a Path for the rectangle given by left, top, width and height.
 */
package unnamed;

import android.graphics.Path;

public abstract class PathProvider {
   public abstract Path createPath(float left, float top, float width, float height);
}
