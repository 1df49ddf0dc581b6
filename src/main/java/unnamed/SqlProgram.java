/*
 * Receives a statement's bind values, one typed call per placeholder counting from 1; close ends
 * the program's use.
 */
package unnamed;

/**
 * A program that takes bind values by 1-based index (the bind side of Room's query holder).
 */
public interface SqlProgram {
    void bindNull(int index);

    void bindLong(int index, long value);

    void bindDouble(int index, double value);

    void bindString(int index, String value);

    void bindBlob(int index, byte[] value);

    void close();
}
