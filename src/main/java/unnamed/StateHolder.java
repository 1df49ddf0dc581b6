/*
 * Mutable holder for bounds, enabled and selected flags, grid counts, spacing, padding and an
 * offset array.
 */
package unnamed;

public class StateHolder {

  public int left;

  public int top;

  public int right;

  public int bottom;

  public boolean isEnabled;

  public boolean isSelected;

  public int rowCount;

  public int columnCount;

  public int spacing;

  public int padding;

  public int[] offsets;
}
