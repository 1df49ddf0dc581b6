/*
 * Value key that pairs a class with a boolean flag; equals and hashCode both use only these two
 * fields, so equal keys hash alike.
 */
package unnamed;

/** 由类与布尔标志组成的键。 */
public class ClassKey {

    public final Class<?> clazz;
    public final boolean flag;

    public ClassKey(Class<?> clazz, boolean flag, ClassKeyTag tag) {
        this.clazz = clazz;
        this.flag = flag;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj instanceof ClassKey) {
            ClassKey other = (ClassKey) obj;
            return other.clazz.equals(clazz) && other.flag == flag;
        }
        return false;
    }

    @Override
    public int hashCode() {
        // The second term is 1231 when flag is true and 1237 when it is false, which are the
        // standard Boolean hash codes.
        int a = clazz.hashCode();
        int b = Boolean.valueOf(flag).hashCode();
        return (1000003 * (a ^ 1000003)) ^ b;
    }
}
