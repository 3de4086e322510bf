/*
 * A bindable statement that runs as an insert, an update or delete, or a plain execute.
 */
package app.sqlite;

public interface CompiledStatement extends StatementBinder
{
    long executeInsert();

    void execute();

    int executeUpdateDelete();
}
