/*
 * Leanback presenter that shows every item as the same divider layout, so binding and unbinding
 * have nothing to update.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.leanback.R;
import androidx.leanback.widget.Presenter;

public class PositionPresenter extends Presenter {
    public final int layoutId = R.layout.lb_divider;

    @Override
    public Presenter.ViewHolder onCreateViewHolder(final ViewGroup viewGroup) {
        LayoutInflater inflater = LayoutInflater.from(viewGroup.getContext());
        // attachToRoot is false because the row container adds the view itself; the parent is
        // still passed so the layout's root parameters are resolved against it.
        View view = inflater.inflate(layoutId, viewGroup, false);
        return new Presenter.ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(Presenter.ViewHolder viewHolder, Object o) {
        // No need to bind anything in this implementation
    }

    @Override
    public void onUnbindViewHolder(Presenter.ViewHolder viewHolder) {
        // No need to unbind anything in this implementation
    }
}
