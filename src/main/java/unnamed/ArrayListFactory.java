/*
 * Glide pool factory that hands out a new, empty ArrayList whenever its pool needs one.
 */
package unnamed;

import java.util.ArrayList;
import com.bumptech.glide.util.pool.FactoryPools;

public class ArrayListFactory implements FactoryPools.Factory {
    @Override
    public Object create() {
        return new ArrayList<>();
    }
}
