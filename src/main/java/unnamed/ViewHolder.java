/*
 * Holds references to a list row's root, title, subtitle, duration and thumbnail views, and nests
 * Entry, an immutable value carrying a row's display text and icon.
 */
package unnamed;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

public class ViewHolder {

    /**
     * These fields are public and are never assigned in this class, so the getters return null
     * until a caller sets them.
     */
    public View rootView;
    public TextView titleView;
    public TextView subtitleView;
    public TextView durationView;
    public ImageView thumbnailView;


    public TextView getTitleView() {
        return titleView;
    }

    public TextView getSubtitleView() {
        return subtitleView;
    }

    public static class Entry {

        public final String subtitle;
        public final String title;
        public final String artist;

        public final Drawable icon;

        public Entry(final String title,
                     final String artist, final String infoHash, final Drawable cover) {
            // Entry's subtitle comes from the infoHash parameter and its icon from cover.
            this.subtitle = infoHash;
            this.title = title;
            this.artist = artist;
            this.icon = cover;
        }
    }

}
