/*
 * A Fragment subclass that only adds two public fields, the background alpha and view, so other
 * classes can read and set them directly.
 */
package unnamed;

import android.view.View;

import androidx.fragment.app.Fragment;

/**
 * leanback's PlaybackSupportFragment as PlaybackAnimatorUpdateListener uses it: the background
 * alpha and background view, which the served class keeps package-private. The app's player does
 * not use it.
 */
public class PlaybackSupportFragment extends Fragment {
    public int mBgAlpha;
    public View mBackgroundView;
}
