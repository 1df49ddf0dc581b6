/*
 * Kotlin Sequence over a ViewGroup's child views. Each iterator() call delegates to androidx
 * ViewGroupKt.iterator, so every pass starts again from the group's current first child. A null
 * group throws only when iteration begins.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;

import androidx.core.view.ViewGroupKt;

import java.util.Iterator;

import kotlin.sequences.Sequence;

public final class ViewGroupChildren implements Sequence<View> {

	public final ViewGroup group;

	public ViewGroupChildren(ViewGroup group) {
		this.group = group;
	}

	@Override
	public Iterator<View> iterator() {
		ViewGroup $this$iterator = this.group;
		if ($this$iterator == null) {
			Intrinsics.throwParameterIsNullNPE("$this$iterator");
			throw null;
		} else {
			return (Iterator) ViewGroupKt.iterator($this$iterator);
		}
	}
}
