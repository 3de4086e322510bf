/*
 * Builds a DatabaseOpenHelper from a DatabaseConfiguration.
 */
package app.sqlite;

public interface OpenHelperFactory
{
    DatabaseOpenHelper create(DatabaseConfiguration configuration);
}
