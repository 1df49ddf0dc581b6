package unnamed;

import java.util.ArrayList;

/**
 * Pool factory returning a new, empty ArrayList on every call.
 */
public class ArrayListFactory implements ObjectPools.ObjectFactory {
    @Override
    public Object create() {
        return new ArrayList<>();
    }
}
