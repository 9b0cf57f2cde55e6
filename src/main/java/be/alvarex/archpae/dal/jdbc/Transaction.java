/*
 * Declares a unit of work on one JDBC connection, ended without checked exceptions.
 */
package be.alvarex.archpae.dal.jdbc;

import java.sql.Connection;

public interface Transaction extends AutoCloseable {
    void close();
    void commit();
    void rollback();
    Connection getConnection();
}
