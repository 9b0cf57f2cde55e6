/*
 * Wraps a JDBC prepared statement behind methods that declare no checked SQLException, so DAOs can
 * bind parameters and run queries without try/catch. The setters take the same arguments as
 * java.sql.PreparedStatement, while executeQuery hands back this package's own ResultSet type.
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
import java.sql.SQLXML;
import java.sql.Time;
import java.sql.Timestamp;
import java.util.Calendar;

/**
 * Extends AutoCloseable so a statement can be closed by try-with-resources.
 */
public interface PreparedStatement extends AutoCloseable {
    /**
     * Returns this package's ResultSet, not java.sql.ResultSet; bind every placeholder before
     * calling it.
     */
    ResultSet executeQuery();
    /**
     * Gives the row count of an INSERT, UPDATE or DELETE, as in JDBC.
     */
    int executeUpdate();
    ResultSetMetaData getMetaData();
    /**
     * Drops all bound values so the statement can be run again with new ones.
     */
    void clearParameters();
    boolean isClosed();
    /**
     * Declares no checked exception, narrowing AutoCloseable.close, so try-with-resources over
     * this type needs no catch.
     */
    void close();
    void setArray(int parameterIndex, Array x);
    void setAsciiStream(int parameterIndex, InputStream x);
    /**
     * These length overloads differ only in int versus long; the one without a length reads the
     * stream to its end.
     */
    void setAsciiStream(int parameterIndex, InputStream x, long length);
    void setAsciiStream(int parameterIndex, InputStream x, int length);
    void setBigDecimal(int parameterIndex, BigDecimal x);
    void setBinaryStream(int parameterIndex, InputStream x);
    void setBinaryStream(int parameterIndex, InputStream x, long length);
    void setBinaryStream(int parameterIndex, InputStream x, int length);
    void setBlob(int parameterIndex, InputStream inputStream);
    void setBlob(int parameterIndex, Blob x);
    void setBlob(int parameterIndex, InputStream inputStream, long length);
    void setBoolean(int parameterIndex, boolean x);
    void setByte(int parameterIndex, byte x);
    void setBytes(int parameterIndex, byte[] x);
    void setCharacterStream(int parameterIndex, Reader reader);
    void setCharacterStream(int parameterIndex, Reader reader, long length);
    void setCharacterStream(int parameterIndex, Reader reader, int length);
    void setClob(int parameterIndex, Clob x);
    void setClob(int parameterIndex, Reader reader);
    void setClob(int parameterIndex, Reader reader, long length);
    /**
     * Cursor name, escape processing, fetch, size, row, pooling and timeout options act on the
     * whole statement, unlike the indexed setters, which each bind one placeholder.
     */
    void setCursorName(String name);
    void setDate(int parameterIndex, Date x);
    void setDate(int parameterIndex, Date x, Calendar cal);
    void setDouble(int parameterIndex, double x);
    void setEscapeProcessing(boolean enable);
    void setFetchDirection(int direction);
    void setFetchSize(int rows);
    void setFloat(int parameterIndex, float x);
    /**
     * As in JDBC, parameterIndex counts placeholders from 1, so the first placeholder is index 1.
     */
    void setInt(int parameterIndex, int x);
    void setLong(int parameterIndex, long x);
    void setMaxFieldSize(int max);
    void setMaxRows(int max);
    void setNCharacterStream(int parameterIndex, Reader value);
    void setNCharacterStream(int parameterIndex, Reader value, long length);
    void setNClob(int parameterIndex, Reader reader);
    void setNClob(int parameterIndex, NClob value);
    void setNClob(int parameterIndex, Reader reader, long length);
    void setNString(int parameterIndex, String value);
    /**
     * sqlType takes a java.sql.Types constant naming the column type that the null stands for.
     */
    void setNull(int parameterIndex, int sqlType);
    void setNull(int parameterIndex, int sqlType, String typeName);
    /**
     * Leaves the SQL type to the driver; the longer overloads fix the target type and the scale or
     * length.
     */
    void setObject(int parameterIndex, Object x);
    void setObject(int parameterIndex, Object x, int targetSqlType);
    void setObject(int parameterIndex, Object x, int targetSqlType, int scaleOrLength);
    void setPoolable(boolean poolable);
    /**
     * The limit is given in seconds, and JDBC treats zero as no limit.
     */
    void setQueryTimeout(int seconds);
    void setRef(int parameterIndex, Ref x);
    void setRowId(int parameterIndex, RowId x);
    void setShort(int parameterIndex, short x);
    void setSQLXML(int parameterIndex, SQLXML xmlObject);
    void setString(int parameterIndex, String x);
    void setTime(int parameterIndex, Time x);
    void setTime(int parameterIndex, Time x, Calendar cal);
    void setTimestamp(int parameterIndex, Timestamp x);
    void setTimestamp(int parameterIndex, Timestamp x, Calendar cal);
    /**
     * Here the length counts bytes of the stream.
     */
    void setUnicodeStream(int parameterIndex, InputStream x, int length);
    void setURL(int parameterIndex, URL x);

}
