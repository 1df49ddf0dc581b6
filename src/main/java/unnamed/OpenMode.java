/*
 * Two file-open modes, each carrying its mode string: r or rw.
 */
package unnamed;

public enum OpenMode {
  READ("r"),WRITE("rw");

  public String value;

  OpenMode(String value) {
    this.value = value;
  }
}
