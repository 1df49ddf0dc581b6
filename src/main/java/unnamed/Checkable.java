/*
 * One-method interface whose implementers report a boolean from check.
 */
package unnamed;

public interface Checkable {

	boolean check();
}
