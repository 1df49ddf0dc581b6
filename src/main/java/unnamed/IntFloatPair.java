/*
 * Immutable pair of an int and a float, with value-based equality and hashing.
 */
package unnamed;

public final class IntFloatPair {

  public final int first;

  public final float second;

  public IntFloatPair(int first, float second) {
    this.first = first;
    this.second = second;
  }

  @Override
  public boolean equals(Object o) {
      boolean result;
      if (this == o) {
         result = true;
      } else if (o != null && IntFloatPair.class == o.getClass()) {
         IntFloatPair other = (IntFloatPair)o;
         if (this.first != other.first) {
            result = false;
         } else {
            // Float.compare treats NaN as equal to NaN and 0.0f as different from -0.0f. This
            // matches the floatToIntBits hash, so equal pairs always hash alike.
            if (Float.compare(other.second, this.second) != 0) {
               result = false;
            } else {
               result = true;
            }
         }
      } else {
         result = false;
      }

      return result;
   }

  @Override
  public int hashCode() {
    // Example: first 1 and second 0.0f give (527 + 1) * 31 + 0 = 16368.
    return (527 + this.first) * 31 + Float.floatToIntBits(this.second);
  }

}
