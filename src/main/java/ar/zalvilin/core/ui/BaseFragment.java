/*
 * An abstract Fragment base that only passes its content layout id to Fragment's layout
 * constructor.
 */
package ar.zalvilin.core.ui;

import androidx.fragment.app.Fragment;

/**
 * The base of the app's screens that a navigator hands out, such as the player host.
 */
public abstract class BaseFragment extends Fragment {
    public BaseFragment(int contentLayoutId) {
        super(contentLayoutId);
    }
}
