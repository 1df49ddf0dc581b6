/*
 * bindTo writes into a program the values for the placeholders of sql().
 */
package unnamed;

/**
 * An SQL text with the values it binds into a {@link SqlProgram}.
 */
public interface SqlStatement {
    String sql();

    void bindTo(SqlProgram program);
}
