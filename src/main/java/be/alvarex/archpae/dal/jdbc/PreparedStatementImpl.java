/*
 * Adapts a JDBC prepared statement to the package's own PreparedStatement interface by forwarding
 * each call, with the same arguments, to the wrapped java.sql.PreparedStatement. Each method
 * except the constructor catches SQLException and throws a SqlRuntimeException built from it. That
 * type must be unchecked, since none of these methods declares it, so callers need no try/catch.
 * Typical use is to fill the placeholders with the setters, run executeQuery or executeUpdate,
 * optionally call clearParameters and repeat, then close. executeQuery wraps the driver's result
 * in ResultSetImpl, so reading rows keeps the same exception style.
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

public class PreparedStatementImpl implements PreparedStatement {

    /**
     * The only state. Every method forwards to this statement, and because it is final, one
     * wrapper stays tied to one JDBC statement for its whole life.
     */
    private final java.sql.PreparedStatement preparedStatement;

    /**
     * No null check is made. A null argument only shows up later, as a NullPointerException on the
     * first forwarded call, which the SQLException handlers do not catch.
     */
    public PreparedStatementImpl(java.sql.PreparedStatement preparedStatement) {
        this.preparedStatement = preparedStatement;
    }


    /**
     * The driver's result set is handed to ResultSetImpl instead of being returned directly, so
     * callers read rows through the package's ResultSet interface. Driver failures, such as
     * running a statement that produces no result set or leaving a placeholder unset, arrive here
     * as SqlRuntimeException.
     */
    @Override
    public ResultSet executeQuery() {
        try {
            return new ResultSetImpl(preparedStatement.executeQuery());
        } catch (SQLException ex) {
            throw new SqlRuntimeException(ex);
        }
    }
    /**
     * Returned unwrapped, so the caller gets a plain java.sql.ResultSetMetaData whose own methods
     * still throw the checked SQLException.
     */
    @Override
    public ResultSetMetaData getMetaData() {
        try {
            return preparedStatement.getMetaData();
        } catch (SQLException ex) {
            throw new SqlRuntimeException(ex);
        }
    }
    /**
     * Returns the driver's count, for example 3 for an UPDATE that changed three rows, or 0 for a
     * statement that returns nothing, such as DDL.
     */
    @Override
    public int executeUpdate() {
        try {
            return preparedStatement.executeUpdate();
        } catch (SQLException ex) {
            throw new SqlRuntimeException(ex);
        }
    }
    /**
     * JDBC keeps set values across executions, so a reused statement carries its old values unless
     * they are cleared or overwritten.
     */
    @Override
    public void clearParameters() {
        try {
            preparedStatement.clearParameters();
        } catch (SQLException ex) {
            throw new SqlRuntimeException(ex);
        }
    }
    /**
     * Reports the wrapped statement's state, so it returns true once close() here has succeeded.
     */
    @Override
    public boolean isClosed() {
        try {
            return preparedStatement.isClosed();
        } catch (SQLException ex) {
            throw new SqlRuntimeException(ex);
        }
    }
    /**
     * Releases the JDBC statement. Per JDBC, this also closes any result set the statement
     * produced, including the one wrapped by executeQuery. A failure while closing is thrown as
     * SqlRuntimeException, not swallowed.
     */
    @Override
    public void close() {
        try {
            preparedStatement.close();
        } catch (SQLException ex) {
            throw new SqlRuntimeException(ex);
        }
    }
    /**
     * Parameter indexes are 1-based as in JDBC. For "INSERT INTO t(a, b) VALUES (?, ?)", setInt(1,
     * 5) and setString(2, "x") fill the two placeholders, while index 0 or 3 makes the driver
     * throw, which surfaces as SqlRuntimeException.
     */
    @Override
    public void setArray(int idx, Array array) {
        try {
            preparedStatement.setArray(idx, array);
        } catch (SQLException ex) {
            throw new SqlRuntimeException(ex);
        }
    }
    /**
     * Stream setters hand the stream to the driver, which reads it when it needs the data, so the
     * stream must stay open until the statement has executed.
     */
    @Override
    public void setAsciiStream(int idx, InputStream inputStream) {
        try {
            preparedStatement.setAsciiStream(idx, inputStream);
        } catch (SQLException ex) {
            throw new SqlRuntimeException(ex);
        }
    }
    /**
     * The long and int length overloads each forward to the JDBC overload with the same parameter
     * type. Java picks between them by the argument's static type, so passing an int length such
     * as 1024 selects the int version below.
     */
    @Override
    public void setAsciiStream(int idx, InputStream inputStream, long length) {
        try {
            preparedStatement.setAsciiStream(idx, inputStream, length);
        } catch (SQLException ex) {
            throw new SqlRuntimeException(ex);
        }
    }
    @Override
    public void setAsciiStream(int idx, InputStream inputStream, int length) {
        try {
            preparedStatement.setAsciiStream(idx, inputStream, length);
        } catch (SQLException ex) {
            throw new SqlRuntimeException(ex);
        }
    }
    @Override
    public void setBigDecimal(int idx, BigDecimal value) {
        try {
            preparedStatement.setBigDecimal(idx, value);
        } catch (SQLException ex) {
            throw new SqlRuntimeException(ex);
        }
    }
    @Override
    public void setBinaryStream(int idx, InputStream inputStream) {
        try {
            preparedStatement.setBinaryStream(idx, inputStream);
        } catch (SQLException ex) {
            throw new SqlRuntimeException(ex);
        }
    }
    @Override
    public void setBinaryStream(int idx, InputStream inputStream, long length) {
        try {
            preparedStatement.setBinaryStream(idx, inputStream, length);
        } catch (SQLException ex) {
            throw new SqlRuntimeException(ex);
        }
    }
    @Override
    public void setBinaryStream(int idx, InputStream inputStream, int length) {
        try {
            preparedStatement.setBinaryStream(idx, inputStream, length);
        } catch (SQLException ex) {
            throw new SqlRuntimeException(ex);
        }
    }
    /**
     * Unlike the Blob overload, this one gives the driver raw bytes to read for the BLOB
     * parameter, so the stream rule above applies here too.
     */
    @Override
    public void setBlob(int idx, InputStream inputStream) {
        try {
            preparedStatement.setBlob(idx, inputStream);
        } catch (SQLException ex) {
            throw new SqlRuntimeException(ex);
        }
    }
    @Override
    public void setBlob(int idx, Blob blob) {
        try {
            preparedStatement.setBlob(idx, blob);
        } catch (SQLException ex) {
            throw new SqlRuntimeException(ex);
        }
    }
    @Override
    public void setBlob(int idx, InputStream inputStream, long length) {
        try {
            preparedStatement.setBlob(idx, inputStream, length);
        } catch (SQLException ex) {
            throw new SqlRuntimeException(ex);
        }
    }
    @Override
    public void setBoolean(int idx, boolean value) {
        try {
            preparedStatement.setBoolean(idx, value);
        } catch (SQLException ex) {
            throw new SqlRuntimeException(ex);
        }
    }
    @Override
    public void setByte(int idx, byte value) {
        try {
            preparedStatement.setByte(idx, value);
        } catch (SQLException ex) {
            throw new SqlRuntimeException(ex);
        }
    }
    @Override
    public void setBytes(int idx, byte[] value) {
        try {
            preparedStatement.setBytes(idx, value);
        } catch (SQLException ex) {
            throw new SqlRuntimeException(ex);
        }
    }
    /**
     * The Reader variants are the character counterparts of the byte stream setters, and the same
     * rule holds: the reader must stay open until execution.
     */
    @Override
    public void setCharacterStream(int idx, Reader reader) {
        try {
            preparedStatement.setCharacterStream(idx, reader);
        } catch (SQLException ex) {
            throw new SqlRuntimeException(ex);
        }
    }
    @Override
    public void setCharacterStream(int idx, Reader reader, long length) {
        try {
            preparedStatement.setCharacterStream(idx, reader, length);
        } catch (SQLException ex) {
            throw new SqlRuntimeException(ex);
        }
    }
    @Override
    public void setCharacterStream(int idx, Reader reader, int length) {
        try {
            preparedStatement.setCharacterStream(idx, reader, length);
        } catch (SQLException ex) {
            throw new SqlRuntimeException(ex);
        }
    }
    @Override
    public void setClob(int idx, Clob clob) {
        try {
            preparedStatement.setClob(idx, clob);
        } catch (SQLException ex) {
            throw new SqlRuntimeException(ex);
        }
    }
    /**
     * Takes the CLOB content as a Reader the driver consumes, instead of an existing Clob object
     * as in the overload above.
     */
    @Override
    public void setClob(int idx, Reader reader) {
        try {
            preparedStatement.setClob(idx, reader);
        } catch (SQLException ex) {
            throw new SqlRuntimeException(ex);
        }
    }
    @Override
    public void setClob(int idx, Reader reader, long length) {
        try {
            preparedStatement.setClob(idx, reader, length);
        } catch (SQLException ex) {
            throw new SqlRuntimeException(ex);
        }
    }
    /**
     * This method and the fetch, size, row, escape, poolable and timeout setters below configure
     * the statement as a whole and take no parameter index.
     */
    @Override
    public void setCursorName(String name) {
        try {
            preparedStatement.setCursorName(name);
        } catch (SQLException ex) {
            throw new SqlRuntimeException(ex);
        }
    }
    @Override
    public void setDate(int idx, Date date) {
        try {
            preparedStatement.setDate(idx, date);
        } catch (SQLException ex) {
            throw new SqlRuntimeException(ex);
        }
    }
    /**
     * The Calendar supplies the time zone the driver uses to build the SQL value, while the
     * two-argument form uses the JVM's default zone. The same holds for the Calendar overloads of
     * setTime and setTimestamp.
     */
    @Override
    public void setDate(int idx, Date date, Calendar calendar) {
        try {
            preparedStatement.setDate(idx, date, calendar);
        } catch (SQLException ex) {
            throw new SqlRuntimeException(ex);
        }
    }
    @Override
    public void setDouble(int idx, double value) {
        try {
            preparedStatement.setDouble(idx, value);
        } catch (SQLException ex) {
            throw new SqlRuntimeException(ex);
        }
    }
    @Override
    public void setEscapeProcessing(boolean enable) {
        try {
            preparedStatement.setEscapeProcessing(enable);
        } catch (SQLException ex) {
            throw new SqlRuntimeException(ex);
        }
    }
    /**
     * The direction is one of java.sql.ResultSet's FETCH_FORWARD, FETCH_REVERSE or FETCH_UNKNOWN
     * constants. Both it and the fetch size are hints the driver may ignore.
     */
    @Override
    public void setFetchDirection(int direction) {
        try {
            preparedStatement.setFetchDirection(direction);
        } catch (SQLException ex) {
            throw new SqlRuntimeException(ex);
        }
    }
    @Override
    public void setFetchSize(int rows) {
        try {
            preparedStatement.setFetchSize(rows);
        } catch (SQLException ex) {
            throw new SqlRuntimeException(ex);
        }
    }
    @Override
    public void setFloat(int idx, float value) {
        try {
            preparedStatement.setFloat(idx, value);
        } catch (SQLException ex) {
            throw new SqlRuntimeException(ex);
        }
    }
    @Override
    public void setInt(int idx, int value) {
        try {
            preparedStatement.setInt(idx, value);
        } catch (SQLException ex) {
            throw new SqlRuntimeException(ex);
        }
    }
    @Override
    public void setLong(int idx, long value) {
        try {
            preparedStatement.setLong(idx, value);
        } catch (SQLException ex) {
            throw new SqlRuntimeException(ex);
        }
    }
    /**
     * Zero means no limit, per JDBC.
     */
    @Override
    public void setMaxFieldSize(int max) {
        try {
            preparedStatement.setMaxFieldSize(max);
        } catch (SQLException ex) {
            throw new SqlRuntimeException(ex);
        }
    }
    /**
     * Zero means no limit. Otherwise rows beyond the maximum are silently dropped from the result.
     */
    @Override
    public void setMaxRows(int max) {
        try {
            preparedStatement.setMaxRows(max);
        } catch (SQLException ex) {
            throw new SqlRuntimeException(ex);
        }
    }
    /**
     * The N variants send national character data, such as NCHAR, NVARCHAR and NCLOB, instead of
     * using the database's default character set.
     */
    @Override
    public void setNCharacterStream(int idx, Reader reader) {
        try {
            preparedStatement.setNCharacterStream(idx, reader);
        } catch (SQLException ex) {
            throw new SqlRuntimeException(ex);
        }
    }
    @Override
    public void setNCharacterStream(int idx, Reader reader, long length) {
        try {
            preparedStatement.setNCharacterStream(idx, reader, length);
        } catch (SQLException ex) {
            throw new SqlRuntimeException(ex);
        }
    }
    @Override
    public void setNClob(int idx, Reader reader) {
        try {
            preparedStatement.setNClob(idx, reader);
        } catch (SQLException ex) {
            throw new SqlRuntimeException(ex);
        }
    }
    @Override
    public void setNClob(int idx, NClob nClob) {
        try {
            preparedStatement.setNClob(idx, nClob);
        } catch (SQLException ex) {
            throw new SqlRuntimeException(ex);
        }
    }
    @Override
    public void setNClob(int idx, Reader reader, long length) {
        try {
            preparedStatement.setNClob(idx, reader, length);
        } catch (SQLException ex) {
            throw new SqlRuntimeException(ex);
        }
    }
    @Override
    public void setNString(int idx, String value) {
        try {
            preparedStatement.setNString(idx, value);
        } catch (SQLException ex) {
            throw new SqlRuntimeException(ex);
        }
    }
    /**
     * sqlType is a java.sql.Types constant such as Types.INTEGER. The three-argument overload adds
     * typeName for user-defined and REF types.
     */
    @Override
    public void setNull(int idx, int sqlType) {
        try {
            preparedStatement.setNull(idx, sqlType);
        } catch (SQLException ex) {
            throw new SqlRuntimeException(ex);
        }
    }
    @Override
    public void setNull(int idx, int sqlType, String typeName) {
        try {
            preparedStatement.setNull(idx, sqlType, typeName);
        } catch (SQLException ex) {
            throw new SqlRuntimeException(ex);
        }
    }
    /**
     * With no target type, the driver chooses the SQL type from the Java class of the value. In
     * the overloads below, targetSqlType is a java.sql.Types constant, and scaleOrLength is the
     * number of digits after the decimal point for DECIMAL or NUMERIC, or the data length for
     * streams and readers.
     */
    @Override
    public void setObject(int idx, Object value) {
        try {
            preparedStatement.setObject(idx, value);
        } catch (SQLException ex) {
            throw new SqlRuntimeException(ex);
        }
    }
    @Override
    public void setObject(int idx, Object value, int targetSqlType) {
        try {
            preparedStatement.setObject(idx, value, targetSqlType);
        } catch (SQLException ex) {
            throw new SqlRuntimeException(ex);
        }
    }
    @Override
    public void setObject(int idx, Object value, int targetSqlType, int scaleOrLength) {
        try {
            preparedStatement.setObject(idx, value, targetSqlType, scaleOrLength);
        } catch (SQLException ex) {
            throw new SqlRuntimeException(ex);
        }
    }
    @Override
    public void setPoolable(boolean poolable) {
        try {
            preparedStatement.setPoolable(poolable);
        } catch (SQLException ex) {
            throw new SqlRuntimeException(ex);
        }
    }
    /**
     * The number of seconds the driver waits for execution to finish; 0 means no limit.
     */
    @Override
    public void setQueryTimeout(int seconds) {
        try {
            preparedStatement.setQueryTimeout(seconds);
        } catch (SQLException ex) {
            throw new SqlRuntimeException(ex);
        }
    }
    @Override
    public void setRef(int idx, Ref ref) {
        try {
            preparedStatement.setRef(idx, ref);
        } catch (SQLException ex) {
            throw new SqlRuntimeException(ex);
        }
    }
    @Override
    public void setRowId(int idx, RowId rowId) {
        try {
            preparedStatement.setRowId(idx, rowId);
        } catch (SQLException ex) {
            throw new SqlRuntimeException(ex);
        }
    }
    @Override
    public void setShort(int idx, short value) {
        try {
            preparedStatement.setShort(idx, value);
        } catch (SQLException ex) {
            throw new SqlRuntimeException(ex);
        }
    }
    @Override
    public void setSQLXML(int idx, SQLXML xmlObject) {
        try {
            preparedStatement.setSQLXML(idx, xmlObject);
        } catch (SQLException ex) {
            throw new SqlRuntimeException(ex);
        }
    }
    @Override
    public void setString(int idx, String value) {
        try {
            preparedStatement.setString(idx, value);
        } catch (SQLException ex) {
            throw new SqlRuntimeException(ex);
        }
    }
    @Override
    public void setTime(int idx, Time time) {
        try {
            preparedStatement.setTime(idx, time);
        } catch (SQLException ex) {
            throw new SqlRuntimeException(ex);
        }
    }
    /**
     * The Calendar's time zone is used to build the SQL TIME, as described for setDate.
     */
    @Override
    public void setTime(int idx, Time time, Calendar calendar) {
        try {
            preparedStatement.setTime(idx, time, calendar);
        } catch (SQLException ex) {
            throw new SqlRuntimeException(ex);
        }
    }
    @Override
    public void setTimestamp(int idx, Timestamp timestamp) {
        try {
            preparedStatement.setTimestamp(idx, timestamp);
        } catch (SQLException ex) {
            throw new SqlRuntimeException(ex);
        }
    }
    @Override
    public void setTimestamp(int idx, Timestamp timestamp, Calendar calendar) {
        try {
            preparedStatement.setTimestamp(idx, timestamp, calendar);
        } catch (SQLException ex) {
            throw new SqlRuntimeException(ex);
        }
    }
    @Override
    public void setUnicodeStream(int idx, InputStream inputStream, int length) {
        try {
            preparedStatement.setUnicodeStream(idx, inputStream, length);
        } catch (SQLException ex) {
            throw new SqlRuntimeException(ex);
        }
    }
    @Override
    public void setURL(int idx, URL url) {
        try {
            preparedStatement.setURL(idx, url);
        } catch (SQLException ex) {
            throw new SqlRuntimeException(ex);
        }
    }
}
