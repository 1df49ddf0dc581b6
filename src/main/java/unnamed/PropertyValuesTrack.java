/*
 * Abstract base that owns a list of properties, int and float value arrays of length four, and a
 * Keyframe list created with capacity four.
 */
package unnamed;

import android.util.Property;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public abstract class PropertyValuesTrack<PropertyT extends Property> {
    public int[] intValues;
    public float[] floatValues;
    public final List<PropertyT> properties = new ArrayList();
    public final List<Keyframe> callbacks;

    public PropertyValuesTrack() {
        Collections.unmodifiableList(this.properties);
        this.intValues = new int[4];
        this.floatValues = new float[4];
        this.callbacks = new ArrayList(4);
    }
}
