/*
 * Callback taking two int arguments and returning nothing.
 */
package unnamed;

public interface IntPairCallback {
   void accept(int a, int b);
}
