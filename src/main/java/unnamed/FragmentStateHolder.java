/*
 * Holds one Fragment with its FragmentManagerImpl and sets up or reads back that fragment's saved
 * state. One constructor resets a live fragment and attaches stored FragmentStateData, one only
 * wraps a live fragment, and one builds a new fragment through a FragmentFactory and copies every
 * stored field onto it. restoreState later reads view state, target and visibility hint out of
 * mSavedFragmentState, and saveViewState captures the current view hierarchy.
 */
package unnamed;

import android.os.Bundle;
import android.os.Parcelable;
import android.util.Log;
import android.util.SparseArray;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.Lifecycle;

public class FragmentStateHolder {
	public final FragmentManagerImpl fragmentManager;
	public final Fragment fragment;
	public int index = -1;

	public FragmentStateHolder(FragmentManagerImpl fm, Fragment fragment, FragmentStateData fs) {
		this.fragmentManager = fm;
		this.fragment = fragment;
		this.fragment.mSavedViewState = null;
		this.fragment.mBackStackNesting = 0;
		this.fragment.mInLayout = false;
		this.fragment.mAdded = false;
		// The target's mWho is read before mTarget is cleared, so the target is remembered by that
		// string instead of by object reference.
		this.fragment.mTargetWho = this.fragment.mTarget != null ? this.fragment.mTarget.mWho : null;
		this.fragment.mTarget = null;
		// Either branch leaves mSavedFragmentState non-null, and restoreState does nothing unless
		// it is non-null.
		if (fs.savedFragmentState != null) {
			this.fragment.mSavedFragmentState = fs.savedFragmentState;
		} else {
			this.fragment.mSavedFragmentState = new Bundle();
		}
	}

	public FragmentStateHolder(FragmentManagerImpl fm, Fragment fragment) {
		this.fragmentManager = fm;
		this.fragment = fragment;
	}

	public FragmentStateHolder(FragmentManagerImpl fm, ClassLoader loader, FragmentFactory factory, FragmentStateData fs) {
		this.fragmentManager = fm;
		this.fragment = factory.instantiate(loader, fs.className);
		if (fs.arguments != null) {
			fs.arguments.setClassLoader(loader);
		}
		this.fragment.setArguments(fs.arguments);
		this.fragment.mWho = fs.who;
		this.fragment.mFromLayout = fs.fromLayout;
		this.fragment.mRestored = true;
		this.fragment.mFragmentId = fs.fragmentId;
		this.fragment.mContainerId = fs.containerId;
		this.fragment.mTag = fs.tag;
		this.fragment.mRetainInstance = fs.retainInstance;
		this.fragment.mRemoving = fs.removing;
		this.fragment.mDetached = fs.detached;
		this.fragment.mHidden = fs.hidden;
		// maxStateIndex must be a valid ordinal of Lifecycle.State, or the array access throws
		// ArrayIndexOutOfBoundsException.
		this.fragment.mMaxState = Lifecycle.State.values()[fs.maxStateIndex];
		if (fs.savedFragmentState != null) {
			this.fragment.mSavedFragmentState = fs.savedFragmentState;
		} else {
			this.fragment.mSavedFragmentState = new Bundle();
		}
		// 2 is Log.VERBOSE, the level of the Log.v call below.
		if (FragmentManager.isLoggable(2)) {
			Log.v("FragmentManager", "Instantiated fragment " + this.fragment);
		}
	}

	public void saveViewState() {
		if (this.fragment.mView != null) {
			SparseArray<Parcelable> viewState = new SparseArray<>();
			this.fragment.mView.saveHierarchyState(viewState);
			// An empty hierarchy leaves any earlier mSavedViewState in place instead of replacing
			// it with an empty array.
			if (viewState.size() > 0) {
				this.fragment.mSavedViewState = viewState;
			}
		}
	}

	public void restoreState(ClassLoader classLoader) {
		if (this.fragment.mSavedFragmentState != null) {
			// The class loader is set before any read so parcelables in the bundle can be
			// unmarshalled with the app's classes.
			this.fragment.mSavedFragmentState.setClassLoader(classLoader);
			this.fragment.mSavedViewState = this.fragment.mSavedFragmentState.getSparseParcelableArray(
				"android:view_state");
			this.fragment.mTargetWho = this.fragment.mSavedFragmentState.getString("android:target_state");
			// The request code is read only when a target id exists; otherwise mTargetRequestCode
			// keeps its previous value.
			if (this.fragment.mTargetWho != null) {
				this.fragment.mTargetRequestCode = this.fragment.mSavedFragmentState.getInt(
					"android:target_req_state", 0);
			}
			// A hint stored on the fragment object wins over the bundle and is cleared after use;
			// the bundle value defaults to true when absent.
			if (this.fragment.mSavedUserVisibleHint != null) {
				this.fragment.mUserVisibleHint = this.fragment.mSavedUserVisibleHint.booleanValue();
				this.fragment.mSavedUserVisibleHint = null;
			} else {
				this.fragment.mUserVisibleHint = this.fragment.mSavedFragmentState.getBoolean(
					"android:user_visible_hint", true);
			}
			// A fragment hidden from the user gets its start deferred.
			if (!this.fragment.mUserVisibleHint) {
				this.fragment.mDeferStart = true;
			}
		}
	}
}
