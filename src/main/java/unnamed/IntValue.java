/*
 * Immutable int wrapper with value equality; the hash is the value itself, so equal values always
 * hash alike. ZERO is a shared instance for 0.
 */
package unnamed;

public final class IntValue {
  public static final IntValue ZERO = new IntValue(0);
  
  public final int value;
  
  public IntValue(int s) {
    this.value = s;
  }
  
  @Override
  public boolean equals(Object o) {
    if (this == o)
      return true; 
    // An exact class check means only IntValue instances with the same value compare equal.
    if (o == null || IntValue.class != o.getClass())
      return false; 
    IntValue intValue = (IntValue)o;
    return (this.value == intValue.value);
  }
  
  @Override
  public int hashCode() {
    return this.value;
  }
}
