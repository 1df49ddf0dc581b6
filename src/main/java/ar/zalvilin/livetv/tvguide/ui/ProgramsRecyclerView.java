/*
 * A RecyclerView that, when drawDivider is set, paints the theme's listDivider as a strip across
 * its top edge at y=0 on each onDraw. The drawable is resolved once, at construction.
 */
package ar.zalvilin.livetv.tvguide.ui;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;

import androidx.recyclerview.widget.RecyclerView;

/**
 * The programmes of a channel in the TV guide; it can draw the theme's list divider along its top
 * edge.
 */
public class ProgramsRecyclerView extends RecyclerView {
    public boolean drawDivider;
    public final Drawable divider;

    public ProgramsRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        TypedArray a = context.obtainStyledAttributes(new int[]{android.R.attr.listDivider});
        divider = a.getDrawable(0);
        a.recycle();
    }

    public void setDrawDivider(boolean drawDivider) {
        this.drawDivider = drawDivider;
        // invalidate asks for a new onDraw, so the changed flag shows at once.
        invalidate();
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (drawDivider && divider != null) {
            // A drawable with no intrinsic height, such as a plain colour, reports -1; Math.max
            // turns that into a 1 px strip.
            divider.setBounds(0, 0, getWidth(), Math.max(1, divider.getIntrinsicHeight()));
            divider.draw(canvas);
        }
    }
}
