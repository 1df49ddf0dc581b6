/*
 * Cursor adapter base that creates each row view by inflating one layout resource and leaves
 * binding to subclasses. The constructor sets both layoutResId and defaultLayoutResId to the given
 * layout and gets the inflater from the context. newView inflates layoutResId into parent without
 * attaching it.
 */
package unnamed;

import android.content.Context;
import android.database.Cursor;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.cursoradapter.widget.CursorAdapter;

public abstract class InflatingCursorAdapter extends CursorAdapter {

    public int defaultLayoutResId;
    public int layoutResId;
    public LayoutInflater inflater;

    @Deprecated
    public InflatingCursorAdapter(Context context, int layout, Cursor c, boolean autoRequery) {
        super(context, c, autoRequery);
        this.layoutResId = this.defaultLayoutResId = layout;
        this.inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    @Override
    public View newView(Context context, Cursor cursor, ViewGroup parent) {
        return this.inflater.inflate(this.layoutResId, parent, false);
    }
}
