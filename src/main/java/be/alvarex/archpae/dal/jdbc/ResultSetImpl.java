/*
 * Exposes a JDBC result set through the project's own ResultSet type, so callers read rows without
 * handling checked exceptions. Each method forwards to the one wrapped java.sql.ResultSet with the
 * same arguments and returns its value unchanged. Cursor position, column numbering from 1 and
 * value conversions are all the driver's. The adapter keeps no state of its own, so a caller must
 * call next before reading a row and must close the adapter, directly or through
 * try-with-resources, to release the driver cursor.
 */
package be.alvarex.archpae.dal.jdbc;

import java.io.InputStream;
import java.io.Reader;
import java.math.BigDecimal;
import java.net.URL;
import java.sql.Array;
import java.sql.Blob;
import java.sql.Clob;
import java.sql.Date;
import java.sql.NClob;
import java.sql.Ref;
import java.sql.ResultSetMetaData;
import java.sql.RowId;
import java.sql.SQLException;
import java.sql.SQLXML;
import java.sql.Time;
import java.sql.Timestamp;
import java.util.Calendar;
import java.util.Map;

/**
 * Adapter over a JDBC ResultSet. Every SQLException is rethrown wrapped in the unchecked
 * SqlRuntimeException; raw Class and Map arguments pass straight to the driver.
 */
public class ResultSetImpl implements ResultSet {

    /**
     * The only state; every call reads or moves this driver cursor, so two callers sharing one
     * adapter also share its position.
     */
    private final java.sql.ResultSet resultSet;

    /**
     * Closing this adapter closes the result set passed in.
     */
    public ResultSetImpl(java.sql.ResultSet resultSet) {
        this.resultSet = resultSet;
    }

    /**
     * A failure while closing surfaces as SqlRuntimeException, which try-with-resources adds as a
     * suppressed exception when the block body has already thrown.
     */
    @Override
    public void close() {
        try {
            resultSet.close();
        } catch (SQLException ex) {
            throw new SqlRuntimeException(ex);
        }
    }
    /**
     * Reports the state of the wrapped result set, so it also turns true when the driver closes it
     * together with its statement, not only after close here.
     */
    @Override
    public boolean isClosed() {
        try {
            return resultSet.isClosed();
        } catch (SQLException ex) {
            throw new SqlRuntimeException(ex);
        }
    }
    /**
     * Moves the cursor one row forward and returns false once it is past the last row; a query
     * with no rows returns false on the very first call, which both the DAO lookup and the
     * empty-range test rely on.
     */
    @Override
    public boolean next() {
        try {
            return resultSet.next();
        } catch (SQLException ex) {
            throw new SqlRuntimeException(ex);
        }
    }
    /**
     * A label is the column's alias when the query gives one, otherwise its column name.
     */
    @Override
    public Array getArray(String columnLabel) {
        try {
            return resultSet.getArray(columnLabel);
        } catch (SQLException ex) {
            throw new SqlRuntimeException(ex);
        }
    }
    /**
     * Indexes count from 1, as in every index form here; 0 or a number past the column count makes
     * the driver throw, and that arrives wrapped.
     */
    @Override
    public Array getArray(int columnIndex) {
        try {
            return resultSet.getArray(columnIndex);
        } catch (SQLException ex) {
            throw new SqlRuntimeException(ex);
        }
    }
    /**
     * The stream reads the column's bytes lazily; under JDBC it must be consumed before the next
     * getter or next call on this row, because either may close it.
     */
    @Override
    public InputStream getAsciiStream(int columnIndex) {
        try {
            return resultSet.getAsciiStream(columnIndex);
        } catch (SQLException ex) {
            throw new SqlRuntimeException(ex);
        }
    }
    /**
     * When several columns share a label, JDBC resolves it to the first matching column, for this
     * and every other label getter.
     */
    @Override
    public InputStream getAsciiStream(String columnLabel) {
        try {
            return resultSet.getAsciiStream(columnLabel);
        } catch (SQLException ex) {
            throw new SqlRuntimeException(ex);
        }
    }
    /**
     * Returns null for SQL NULL, unlike the primitive getters, which return zero.
     */
    @Override
    public BigDecimal getBigDecimal(String columnLabel) {
        try {
            return resultSet.getBigDecimal(columnLabel);
        } catch (SQLException ex) {
            throw new SqlRuntimeException(ex);
        }
    }
    /**
     * Index form of the BigDecimal read; returns null for SQL NULL as well.
     */
    @Override
    public BigDecimal getBigDecimal(int columnIndex) {
        try {
            return resultSet.getBigDecimal(columnIndex);
        } catch (SQLException ex) {
            throw new SqlRuntimeException(ex);
        }
    }
    /**
     * The scale sets the number of digits after the decimal point in the returned value; how the
     * driver rounds to it is up to the driver.
     */
    @Override
    public BigDecimal getBigDecimal(int columnIndex, int scale) {
        try {
            return resultSet.getBigDecimal(columnIndex, scale);
        } catch (SQLException ex) {
            throw new SqlRuntimeException(ex);
        }
    }
    /**
     * Label form of the scaled read above, with the same rounding left to the driver.
     */
    @Override
    public BigDecimal getBigDecimal(String columnLabel, int scale) {
        try {
            return resultSet.getBigDecimal(columnLabel, scale);
        } catch (SQLException ex) {
            throw new SqlRuntimeException(ex);
        }
    }
    /**
     * Returns the raw column bytes as a stream without loading them all at once; read it before
     * moving on in the row.
     */
    @Override
    public InputStream getBinaryStream(int columnIndex) {
        try {
            return resultSet.getBinaryStream(columnIndex);
        } catch (SQLException ex) {
            throw new SqlRuntimeException(ex);
        }
    }
    /**
     * Label form of the binary stream; a SQL NULL column gives null instead of a stream.
     */
    @Override
    public InputStream getBinaryStream(String columnLabel) {
        try {
            return resultSet.getBinaryStream(columnLabel);
        } catch (SQLException ex) {
            throw new SqlRuntimeException(ex);
        }
    }
    /**
     * The Blob is a locator held by the driver, so whether it stays usable after the cursor moves
     * or the set closes depends on the driver.
     */
    @Override
    public Blob getBlob(int columnIndex) {
        try {
            return resultSet.getBlob(columnIndex);
        } catch (SQLException ex) {
            throw new SqlRuntimeException(ex);
        }
    }
    /**
     * Label form of the Blob locator read.
     */
    @Override
    public Blob getBlob(String columnLabel) {
        try {
            return resultSet.getBlob(columnLabel);
        } catch (SQLException ex) {
            throw new SqlRuntimeException(ex);
        }
    }
    /**
     * SQL NULL reads as false, so this method alone can't tell a NULL column from a stored false.
     */
    @Override
    public boolean getBoolean(String columnLabel) {
        try {
            return resultSet.getBoolean(columnLabel);
        } catch (SQLException ex) {
            throw new SqlRuntimeException(ex);
        }
    }
    /**
     * Index form; NULL likewise reads as false.
     */
    @Override
    public boolean getBoolean(int columnIndex) {
        try {
            return resultSet.getBoolean(columnIndex);
        } catch (SQLException ex) {
            throw new SqlRuntimeException(ex);
        }
    }
    /**
     * SQL NULL reads as 0; a value outside the byte range is converted or rejected as the driver
     * decides.
     */
    @Override
    public byte getByte(String columnLabel) {
        try {
            return resultSet.getByte(columnLabel);
        } catch (SQLException ex) {
            throw new SqlRuntimeException(ex);
        }
    }
    /**
     * Index form of the byte read, with the same 0 for NULL.
     */
    @Override
    public byte getByte(int columnIndex) {
        try {
            return resultSet.getByte(columnIndex);
        } catch (SQLException ex) {
            throw new SqlRuntimeException(ex);
        }
    }
    /**
     * Returns the whole column value as one array, or null for SQL NULL.
     */
    @Override
    public byte[] getBytes(String columnLabel) {
        try {
            return resultSet.getBytes(columnLabel);
        } catch (SQLException ex) {
            throw new SqlRuntimeException(ex);
        }
    }
    /**
     * Index form of the whole-array read.
     */
    @Override
    public byte[] getBytes(int columnIndex) {
        try {
            return resultSet.getBytes(columnIndex);
        } catch (SQLException ex) {
            throw new SqlRuntimeException(ex);
        }
    }
    /**
     * Gives characters already decoded by the driver, unlike the ascii and binary streams, which
     * give bytes.
     */
    @Override
    public Reader getCharacterStream(String columnLabel) {
        try {
            return resultSet.getCharacterStream(columnLabel);
        } catch (SQLException ex) {
            throw new SqlRuntimeException(ex);
        }
    }
    /**
     * Index form of the character stream.
     */
    @Override
    public Reader getCharacterStream(int columnIndex) {
        try {
            return resultSet.getCharacterStream(columnIndex);
        } catch (SQLException ex) {
            throw new SqlRuntimeException(ex);
        }
    }
    /**
     * Like the Blob read, this returns a driver locator, not a copied string.
     */
    @Override
    public Clob getClob(String columnLabel) {
        try {
            return resultSet.getClob(columnLabel);
        } catch (SQLException ex) {
            throw new SqlRuntimeException(ex);
        }
    }
    /**
     * Index form of the Clob locator read.
     */
    @Override
    public Clob getClob(int columnIndex) {
        try {
            return resultSet.getClob(columnIndex);
        } catch (SQLException ex) {
            throw new SqlRuntimeException(ex);
        }
    }
    /**
     * Returns the concurrency constant fixed when the statement was prepared; the adapter has no
     * setter to change it.
     */
    @Override
    public int getConcurrency() {
        try {
            return resultSet.getConcurrency();
        } catch (SQLException ex) {
            throw new SqlRuntimeException(ex);
        }
    }
    /**
     * A driver without named cursors throws here, and the caller sees that as SqlRuntimeException.
     */
    @Override
    public String getCursorName() {
        try {
            return resultSet.getCursorName();
        } catch (SQLException ex) {
            throw new SqlRuntimeException(ex);
        }
    }
    /**
     * Builds a java.sql.Date in the JVM's default time zone; SQL NULL gives null.
     */
    @Override
    public Date getDate(int columnIndex) {
        try {
            return resultSet.getDate(columnIndex);
        } catch (SQLException ex) {
            throw new SqlRuntimeException(ex);
        }
    }
    /**
     * Label form of the default-zone date read.
     */
    @Override
    public Date getDate(String columnLabel) {
        try {
            return resultSet.getDate(columnLabel);
        } catch (SQLException ex) {
            throw new SqlRuntimeException(ex);
        }
    }
    /**
     * Uses the calendar's time zone to build the date when the database stores none with the
     * value.
     */
    @Override
    public Date getDate(int columnIndex, Calendar calendar) {
        try {
            return resultSet.getDate(columnIndex, calendar);
        } catch (SQLException ex) {
            throw new SqlRuntimeException(ex);
        }
    }
    /**
     * Label form of the calendar date read.
     */
    @Override
    public Date getDate(String columnLabel, Calendar calendar) {
        try {
            return resultSet.getDate(columnLabel, calendar);
        } catch (SQLException ex) {
            throw new SqlRuntimeException(ex);
        }
    }
    /**
     * SQL NULL reads as 0.0.
     */
    @Override
    public double getDouble(String columnLabel) {
        try {
            return resultSet.getDouble(columnLabel);
        } catch (SQLException ex) {
            throw new SqlRuntimeException(ex);
        }
    }
    /**
     * Index form; NULL likewise reads as 0.0.
     */
    @Override
    public double getDouble(int columnIndex) {
        try {
            return resultSet.getDouble(columnIndex);
        } catch (SQLException ex) {
            throw new SqlRuntimeException(ex);
        }
    }
    /**
     * Reports the driver's fetch-direction hint; with no setter here, it stays whatever the
     * statement was given.
     */
    @Override
    public int getFetchDirection() {
        try {
            return resultSet.getFetchDirection();
        } catch (SQLException ex) {
            throw new SqlRuntimeException(ex);
        }
    }
    /**
     * Only a hint for how many rows the driver fetches per round trip; it never limits how many
     * rows next can reach.
     */
    @Override
    public int getFetchSize() {
        try {
            return resultSet.getFetchSize();
        } catch (SQLException ex) {
            throw new SqlRuntimeException(ex);
        }
    }
    /**
     * SQL NULL reads as 0.0f, and a double column narrowed to float can lose precision.
     */
    @Override
    public float getFloat(String columnLabel) {
        try {
            return resultSet.getFloat(columnLabel);
        } catch (SQLException ex) {
            throw new SqlRuntimeException(ex);
        }
    }
    /**
     * Index form of the float read.
     */
    @Override
    public float getFloat(int columnIndex) {
        try {
            return resultSet.getFloat(columnIndex);
        } catch (SQLException ex) {
            throw new SqlRuntimeException(ex);
        }
    }
    /**
     * Tells whether the cursor stays open or closes when its transaction commits.
     */
    @Override
    public int getHoldability() {
        try {
            return resultSet.getHoldability();
        } catch (SQLException ex) {
            throw new SqlRuntimeException(ex);
        }
    }
    /**
     * The user DAO reads the id this way, so a NULL id would come back as 0 rather than failing.
     */
    @Override
    public int getInt(String columnLabel) {
        try {
            return resultSet.getInt(columnLabel);
        } catch (SQLException ex) {
            throw new SqlRuntimeException(ex);
        }
    }
    /**
     * Index 1 reads single-column results such as the COUNT(*) in the data-layer tests.
     */
    @Override
    public int getInt(int columnIndex) {
        try {
            return resultSet.getInt(columnIndex);
        } catch (SQLException ex) {
            throw new SqlRuntimeException(ex);
        }
    }
    /**
     * SQL NULL reads as 0L.
     */
    @Override
    public long getLong(int columnIndex) {
        try {
            return resultSet.getLong(columnIndex);
        } catch (SQLException ex) {
            throw new SqlRuntimeException(ex);
        }
    }
    /**
     * Label form of the long read, with the same 0L for NULL.
     */
    @Override
    public long getLong(String columnLabel) {
        try {
            return resultSet.getLong(columnLabel);
        } catch (SQLException ex) {
            throw new SqlRuntimeException(ex);
        }
    }
    /**
     * Gives the column count, names and types from the driver; checking a label here first avoids
     * the exception an unknown label would cause.
     */
    @Override
    public ResultSetMetaData getMetaData() {
        try {
            return resultSet.getMetaData();
        } catch (SQLException ex) {
            throw new SqlRuntimeException(ex);
        }
    }
    /**
     * National-character form of the character stream, meant for NCHAR, NVARCHAR and NCLOB
     * columns.
     */
    @Override
    public Reader getNCharacterStream(int columnIndex) {
        try {
            return resultSet.getNCharacterStream(columnIndex);
        } catch (SQLException ex) {
            throw new SqlRuntimeException(ex);
        }
    }
    /**
     * Label form of the national-character stream.
     */
    @Override
    public Reader getNCharacterStream(String columnLabel) {
        try {
            return resultSet.getNCharacterStream(columnLabel);
        } catch (SQLException ex) {
            throw new SqlRuntimeException(ex);
        }
    }
    /**
     * National-character Clob locator, with the same lifetime caveat as the other locators.
     */
    @Override
    public NClob getNClob(String columnLabel) {
        try {
            return resultSet.getNClob(columnLabel);
        } catch (SQLException ex) {
            throw new SqlRuntimeException(ex);
        }
    }
    /**
     * Index form of the NClob read.
     */
    @Override
    public NClob getNClob(int columnIndex) {
        try {
            return resultSet.getNClob(columnIndex);
        } catch (SQLException ex) {
            throw new SqlRuntimeException(ex);
        }
    }
    /**
     * National-character string read; SQL NULL gives null.
     */
    @Override
    public String getNString(String columnLabel) {
        try {
            return resultSet.getNString(columnLabel);
        } catch (SQLException ex) {
            throw new SqlRuntimeException(ex);
        }
    }
    /**
     * Index form of the national-character string read.
     */
    @Override
    public String getNString(int columnIndex) {
        try {
            return resultSet.getNString(columnIndex);
        } catch (SQLException ex) {
            throw new SqlRuntimeException(ex);
        }
    }
    /**
     * The Java type is the driver's default mapping for the column type, and SQL NULL gives null,
     * as the data-layer test checks on the name column.
     */
    @Override
    public Object getObject(String columnLabel) {
        try {
            return resultSet.getObject(columnLabel);
        } catch (SQLException ex) {
            throw new SqlRuntimeException(ex);
        }
    }
    /**
     * Index form of the default-mapped object read.
     */
    @Override
    public Object getObject(int columnIndex) {
        try {
            return resultSet.getObject(columnIndex);
        } catch (SQLException ex) {
            throw new SqlRuntimeException(ex);
        }
    }
    /**
     * Because the Class is raw, the result is typed Object, so callers cast it even though the
     * driver converts to the requested type.
     */
    @Override
    public Object getObject(String columnLabel, Class type) {
        try {
            return resultSet.getObject(columnLabel, type);
        } catch (SQLException ex) {
            throw new SqlRuntimeException(ex);
        }
    }
    /**
     * The map names Java classes for user-defined SQL types; columns of other types ignore it.
     */
    @Override
    public Object getObject(String columnLabel, Map map) {
        try {
            return resultSet.getObject(columnLabel, map);
        } catch (SQLException ex) {
            throw new SqlRuntimeException(ex);
        }
    }
    /**
     * Index form of the typed object read.
     */
    @Override
    public Object getObject(int columnIndex, Class type) {
        try {
            return resultSet.getObject(columnIndex, type);
        } catch (SQLException ex) {
            throw new SqlRuntimeException(ex);
        }
    }
    /**
     * Index form of the mapped object read.
     */
    @Override
    public Object getObject(int columnIndex, Map map) {
        try {
            return resultSet.getObject(columnIndex, map);
        } catch (SQLException ex) {
            throw new SqlRuntimeException(ex);
        }
    }
    /**
     * Reads an SQL REF value; a driver without REF support throws.
     */
    @Override
    public Ref getRef(int columnIndex) {
        try {
            return resultSet.getRef(columnIndex);
        } catch (SQLException ex) {
            throw new SqlRuntimeException(ex);
        }
    }
    /**
     * Label form of the REF read.
     */
    @Override
    public Ref getRef(String columnLabel) {
        try {
            return resultSet.getRef(columnLabel);
        } catch (SQLException ex) {
            throw new SqlRuntimeException(ex);
        }
    }
    /**
     * Numbers rows from 1 and returns 0 when there is no current row, for example before the first
     * next.
     */
    @Override
    public int getRow() {
        try {
            return resultSet.getRow();
        } catch (SQLException ex) {
            throw new SqlRuntimeException(ex);
        }
    }
    /**
     * Reads the driver's row identifier, which only some databases provide.
     */
    @Override
    public RowId getRowId(int columnIndex) {
        try {
            return resultSet.getRowId(columnIndex);
        } catch (SQLException ex) {
            throw new SqlRuntimeException(ex);
        }
    }
    /**
     * Label form of the row-identifier read.
     */
    @Override
    public RowId getRowId(String columnLabel) {
        try {
            return resultSet.getRowId(columnLabel);
        } catch (SQLException ex) {
            throw new SqlRuntimeException(ex);
        }
    }
    /**
     * SQL NULL reads as 0.
     */
    @Override
    public short getShort(int columnIndex) {
        try {
            return resultSet.getShort(columnIndex);
        } catch (SQLException ex) {
            throw new SqlRuntimeException(ex);
        }
    }
    /**
     * Label form of the short read.
     */
    @Override
    public short getShort(String columnLabel) {
        try {
            return resultSet.getShort(columnLabel);
        } catch (SQLException ex) {
            throw new SqlRuntimeException(ex);
        }
    }
    /**
     * Returns an SQLXML object from the driver; a driver without XML support throws.
     */
    @Override
    public SQLXML getSQLXML(String columnLabel) {
        try {
            return resultSet.getSQLXML(columnLabel);
        } catch (SQLException ex) {
            throw new SqlRuntimeException(ex);
        }
    }
    /**
     * Index form of the XML read.
     */
    @Override
    public SQLXML getSQLXML(int columnIndex) {
        try {
            return resultSet.getSQLXML(columnIndex);
        } catch (SQLException ex) {
            throw new SqlRuntimeException(ex);
        }
    }
    /**
     * The DAO reads the login and the stored hash this way; SQL NULL gives null.
     */
    @Override
    public String getString(String columnLabel) {
        try {
            return resultSet.getString(columnLabel);
        } catch (SQLException ex) {
            throw new SqlRuntimeException(ex);
        }
    }
    /**
     * Index form of the string read.
     */
    @Override
    public String getString(int columnIndex) {
        try {
            return resultSet.getString(columnIndex);
        } catch (SQLException ex) {
            throw new SqlRuntimeException(ex);
        }
    }
    /**
     * Builds a java.sql.Time in the JVM's default zone; SQL NULL gives null.
     */
    @Override
    public Time getTime(String columnLabel) {
        try {
            return resultSet.getTime(columnLabel);
        } catch (SQLException ex) {
            throw new SqlRuntimeException(ex);
        }
    }
    /**
     * Index form of the default-zone time read.
     */
    @Override
    public Time getTime(int columnIndex) {
        try {
            return resultSet.getTime(columnIndex);
        } catch (SQLException ex) {
            throw new SqlRuntimeException(ex);
        }
    }
    /**
     * Uses the calendar's time zone when the stored time carries none.
     */
    @Override
    public Time getTime(int columnIndex, Calendar calendar) {
        try {
            return resultSet.getTime(columnIndex, calendar);
        } catch (SQLException ex) {
            throw new SqlRuntimeException(ex);
        }
    }
    /**
     * Label form of the calendar time read.
     */
    @Override
    public Time getTime(String columnLabel, Calendar calendar) {
        try {
            return resultSet.getTime(columnLabel, calendar);
        } catch (SQLException ex) {
            throw new SqlRuntimeException(ex);
        }
    }
    /**
     * Builds a Timestamp in the JVM's default zone, keeping fractional seconds.
     */
    @Override
    public Timestamp getTimestamp(int columnIndex) {
        try {
            return resultSet.getTimestamp(columnIndex);
        } catch (SQLException ex) {
            throw new SqlRuntimeException(ex);
        }
    }
    /**
     * Label form of the default-zone timestamp read.
     */
    @Override
    public Timestamp getTimestamp(String columnLabel) {
        try {
            return resultSet.getTimestamp(columnLabel);
        } catch (SQLException ex) {
            throw new SqlRuntimeException(ex);
        }
    }
    /**
     * The calendar's zone applies when the stored timestamp carries none.
     */
    @Override
    public Timestamp getTimestamp(String columnLabel, Calendar calendar) {
        try {
            return resultSet.getTimestamp(columnLabel, calendar);
        } catch (SQLException ex) {
            throw new SqlRuntimeException(ex);
        }
    }
    /**
     * Index form of the calendar timestamp read.
     */
    @Override
    public Timestamp getTimestamp(int columnIndex, Calendar calendar) {
        try {
            return resultSet.getTimestamp(columnIndex, calendar);
        } catch (SQLException ex) {
            throw new SqlRuntimeException(ex);
        }
    }
    /**
     * Returns the cursor type fixed at prepare time, such as forward-only.
     */
    @Override
    public int getType() {
        try {
            return resultSet.getType();
        } catch (SQLException ex) {
            throw new SqlRuntimeException(ex);
        }
    }
    /**
     * Older JDBC stream form; a driver that no longer supports it throws, and that surfaces as
     * SqlRuntimeException.
     */
    @Override
    public InputStream getUnicodeStream(int columnIndex) {
        try {
            return resultSet.getUnicodeStream(columnIndex);
        } catch (SQLException ex) {
            throw new SqlRuntimeException(ex);
        }
    }
    /**
     * Label form of the older stream read.
     */
    @Override
    public InputStream getUnicodeStream(String columnLabel) {
        try {
            return resultSet.getUnicodeStream(columnLabel);
        } catch (SQLException ex) {
            throw new SqlRuntimeException(ex);
        }
    }
    /**
     * Converts the column to java.net.URL; a malformed value makes the driver throw.
     */
    @Override
    public URL getURL(String columnLabel) {
        try {
            return resultSet.getURL(columnLabel);
        } catch (SQLException ex) {
            throw new SqlRuntimeException(ex);
        }
    }
    /**
     * Index form of the URL read.
     */
    @Override
    public URL getURL(int columnIndex) {
        try {
            return resultSet.getURL(columnIndex);
        } catch (SQLException ex) {
            throw new SqlRuntimeException(ex);
        }
    }
}
