/*
 * Three formats as constants: XML, ZIP and GZ.
 */
package unnamed;

public enum FileFormat {
   XML,
   ZIP,
   GZ;

}
