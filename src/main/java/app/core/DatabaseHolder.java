/*
 * Immutable wrapper around one Database reference set at construction.
 */
package app.core;

public final class DatabaseHolder
{
    public final Database database;

    public DatabaseHolder(Database database)
    {
        this.database = database;
    }
}
