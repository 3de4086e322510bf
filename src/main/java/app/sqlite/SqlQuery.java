/*
 * A SQL string paired with the step that binds its arguments onto a statement.
 */
package app.sqlite;

public interface SqlQuery
{
    void bindTo(StatementBinder statement);

    String getSql();
}
