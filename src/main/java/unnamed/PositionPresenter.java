package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

/**
 * Presenter that shows only a divider layout and binds no data to it.
 */
public class PositionPresenter extends u5e5 {
    public final int layoutId = uf59.lb_divider;

    @Override
    public u5e5.u58f ֏(final ViewGroup viewGroup) {
        LayoutInflater inflater = LayoutInflater.from(viewGroup.getContext());
        View view = inflater.inflate(layoutId, viewGroup, false);
        return new u5e5.u58f(view);
    }

    @Override
    public void ֏(u5e5.u58f viewHolder, Object o) {
        // No need to bind anything in this implementation
    }

    @Override
    public void ֏(u5e5.u58f viewHolder) {
        // No need to unbind anything in this implementation
    }
}
