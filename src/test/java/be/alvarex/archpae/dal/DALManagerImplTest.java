/*
 * Exercises the data layer against in-memory H2: transactions started and ended through
 * DALManager, statements that run inside the current transaction, rows read through the adapter,
 * and driver errors arriving as SqlRuntimeException. setUp gives each test a fresh manager and an
 * empty items table, created and committed, so rows from one test never reach the next.
 */
package be.alvarex.archpae.dal;

import static org.junit.jupiter.api.Assertions.*;

import be.alvarex.archpae.dal.jdbc.PreparedStatement;
import be.alvarex.archpae.dal.jdbc.ResultSet;
import be.alvarex.archpae.dal.jdbc.SqlRuntimeException;
import be.alvarex.archpae.dal.jdbc.Transaction;

import java.sql.SQLException;
import java.util.Properties;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

class DALManagerImplTest {

    private DALManager dal;

    @BeforeEach
    void setUp() {
        Properties dbInfo = new Properties();
        dbInfo.setProperty("driverClassName", "org.h2.Driver");
        // DB_CLOSE_DELAY=-1 keeps this named database across managers, which is why setUp drops
        // the table before creating it again.
        dbInfo.setProperty("url", "jdbc:h2:mem:dal;DB_CLOSE_DELAY=-1");
        dbInfo.setProperty("username", "sa");
        dbInfo.setProperty("password", "");
        dal = new DALManagerImpl(dbInfo);
        try (Transaction t = dal.startTransaction()) {
            update("DROP TABLE IF EXISTS items");
            update("CREATE TABLE items (id INT PRIMARY KEY, name VARCHAR(20))");
            t.commit();
        }
    }

    /**
     * Prepares the statement on the manager, so the update runs in whatever transaction the
     * calling test has open.
     */
    private int update(String sql) {
        try (PreparedStatement ps = dal.prepareStatement(sql)) {
            return ps.executeUpdate();
        }
    }

    /**
     * Opens its own transaction, which closes after the result set because resources close in
     * reverse order; nothing is committed.
     */
    private int count() {
        try (Transaction t = dal.startTransaction();
             ResultSet rs = dal.prepareStatement("SELECT COUNT(*) FROM items").executeQuery()) {
            rs.next();
            return rs.getInt(1);
        }
    }

    @Test
    void commitKeepsRollbackAndCloseDrop() {
        Transaction t = dal.startTransaction();
        assertSame(t, dal.getTransaction());
        update("INSERT INTO items VALUES (1, 'a')");
        t.commit();
        t = dal.startTransaction();
        update("INSERT INTO items VALUES (2, 'b')");
        t.rollback();
        assertEquals(1, count());
        // The duplicate id 1 throws inside the block; closing the uncommitted transaction then
        // also drops row 3, so the count stays 1.
        assertThrows(SqlRuntimeException.class, () -> {
            try (Transaction failed = dal.startTransaction()) {
                update("INSERT INTO items VALUES (3, 'c')");
                update("INSERT INTO items VALUES (1, 'a')");
            }
        });
        assertEquals(1, count());
    }

    @Test
    void failedCommitGivesItsConnectionBack() {
        Properties dbInfo = new Properties();
        dbInfo.setProperty("url", "jdbc:h2:mem:lost");
        // With at most one connection and a one-second wait, the last startTransaction gets a
        // connection only if the failed commit gave it back.
        dbInfo.setProperty("maxTotal", "1");
        dbInfo.setProperty("maxWaitMillis", "1000");
        DALManager one = new DALManagerImpl(dbInfo);
        Transaction lost = one.startTransaction();
        // SHUTDOWN closes the in-memory database under the open transaction, so the commit that
        // follows fails.
        one.prepareStatement("SHUTDOWN").executeUpdate();
        assertThrows(SqlRuntimeException.class, lost::commit);
        one.startTransaction().close();
    }

    @Test
    void statementWritesAndQueryReadsRows() {
        try (Transaction t = dal.startTransaction()) {
            try (PreparedStatement ps = dal.prepareStatement("INSERT INTO items VALUES (?, ?)")) {
                ps.setInt(1, 1);
                ps.setString(2, "one");
                assertEquals(1, ps.executeUpdate());
                ps.setInt(1, 2);
                // The second row stores NULL in name, which reads back as null through getObject
                // below.
                ps.setNull(2, java.sql.Types.VARCHAR);
                assertEquals(1, ps.executeUpdate());
            }
            try (PreparedStatement ps = dal.prepareStatement("SELECT id, name FROM items ORDER BY id");
                 ResultSet rs = ps.executeQuery()) {
                assertTrue(rs.next());
                // getRow counts the current row from 1.
                assertEquals(1, rs.getRow());
                assertEquals(1, rs.getInt("id"));
                assertEquals("one", rs.getString(2));
                assertTrue(rs.next());
                assertEquals(2, rs.getRow());
                assertNull(rs.getObject("name"));
                assertFalse(rs.next());
            }
            // No row matches, so next is false on the first call.
            try (ResultSet rs = dal.prepareStatement("SELECT id FROM items WHERE id > 5").executeQuery()) {
                assertFalse(rs.next());
            }
        }
    }

    @Test
    void driverErrorsSurfaceAsSqlRuntimeException() {
        try (Transaction t = dal.startTransaction()) {
            SqlRuntimeException bad = assertThrows(SqlRuntimeException.class,
                    () -> dal.prepareStatement("SELECT nope FROM items").executeQuery());
            assertInstanceOf(SQLException.class, bad.getCause());
            PreparedStatement ps = dal.prepareStatement("SELECT id FROM items WHERE id = ?");
            ps.close();
            // Using a statement after close also fails in the driver and arrives wrapped the same
            // way.
            SqlRuntimeException closed = assertThrows(SqlRuntimeException.class, () -> ps.setInt(1, 1));
            assertInstanceOf(SQLException.class, closed.getCause());
        }
        Properties unusable = new Properties();
        // An unparsable pool setting makes the constructor itself throw SqlRuntimeException.
        unusable.setProperty("maxTotal", "not a number");
        assertThrows(SqlRuntimeException.class, () -> new DALManagerImpl(unusable));
    }
}
