/*
 * Declares a Bitmap store with lookup by width, height and Bitmap.Config, plus size and string-key
 * helpers for a bitmap.
 */
package unnamed;

import android.graphics.Bitmap;

public interface BitmapPool2 {
	void put(Bitmap bitmap);

	Bitmap removeLast();

	Bitmap get(int width, int height, Bitmap.Config config);

	int getSize(Bitmap bitmap);

	String getKey(Bitmap bitmap);

	String getKey(int width, int height, Bitmap.Config config);
}
