/*
 * Declares the package's view of a JDBC result set: the read-side getters of java.sql.ResultSet,
 * with no checked exceptions in their signatures. Its close() declares none either, so it works in
 * try-with-resources without a catch. Rows are visited only forward, through next(). Each getter
 * reads one column of the current row, by 1-based index or by label.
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
import java.util.Map;

public interface ResultSet extends AutoCloseable {
    void close();
    boolean isClosed();
    /**
     * The cursor starts before the first row, so next() must return true before any getter is
     * called. On an empty result, the very first call already returns false.
     */
    boolean next();
    Array getArray(String columnLabel);

    Array getArray(int columnIndex);

    InputStream getAsciiStream(int columnIndex);

    InputStream getAsciiStream(String columnLabel);

    BigDecimal getBigDecimal(String columnLabel);

    BigDecimal getBigDecimal(int columnIndex);

    /**
     * The scale overloads fix how many digits after the decimal point the returned value has.
     */
    BigDecimal getBigDecimal(int columnIndex, int scale);

    BigDecimal getBigDecimal(String columnLabel, int scale);

    InputStream getBinaryStream(int columnIndex);

    InputStream getBinaryStream(String columnLabel);

    Blob getBlob(int columnIndex);

    Blob getBlob(String columnLabel);

    boolean getBoolean(String columnLabel);

    boolean getBoolean(int columnIndex);

    byte getByte(String columnLabel);

    byte getByte(int columnIndex);

    byte[] getBytes(String columnLabel);

    byte[] getBytes(int columnIndex);

    Reader getCharacterStream(String columnLabel);

    Reader getCharacterStream(int columnIndex);

    Clob getClob(String columnLabel);

    Clob getClob(int columnIndex);

    /**
     * getConcurrency and getType return java.sql.ResultSet constants such as CONCUR_READ_ONLY or
     * TYPE_FORWARD_ONLY.
     */
    int getConcurrency();

    String getCursorName();

    Date getDate(int columnIndex);

    Date getDate(String columnLabel);

    Date getDate(int columnIndex, Calendar calendar);

    Date getDate(String columnLabel, Calendar calendar);

    double getDouble(String columnLabel);

    double getDouble(int columnIndex);

    int getFetchDirection();

    int getFetchSize();

    float getFloat(String columnLabel);

    float getFloat(int columnIndex);

    int getHoldability();

    int getInt(String columnLabel);

    int getInt(int columnIndex);

    long getLong(int columnIndex);

    long getLong(String columnLabel);

    /**
     * Typed as the JDBC interface, so its methods still throw the checked SQLException.
     */
    ResultSetMetaData getMetaData();

    Reader getNCharacterStream(int columnIndex);

    Reader getNCharacterStream(String columnLabel);

    NClob getNClob(String columnLabel);

    NClob getNClob(int columnIndex);

    String getNString(String columnLabel);

    String getNString(int columnIndex);

    Object getObject(String columnLabel);

    Object getObject(int columnIndex);

    /**
     * These use raw Class and Map types. The Class overloads convert the column to that type, and
     * the Map overloads map SQL type names to Java classes. All of them return Object, which the
     * caller must cast.
     */
    Object getObject(String columnLabel, Class type);

    Object getObject(String columnLabel, Map map);

    Object getObject(int columnIndex, Class type);

    Object getObject(int columnIndex, Map map);

    Ref getRef(int columnIndex);

    Ref getRef(String columnLabel);

    /**
     * The 1-based number of the current row, or 0 when there is no current row.
     */
    int getRow();

    RowId getRowId(int columnIndex);

    RowId getRowId(String columnLabel);

    short getShort(int columnIndex);

    short getShort(String columnLabel);

    SQLXML getSQLXML(String columnLabel);

    SQLXML getSQLXML(int columnIndex);

    String getString(String columnLabel);

    String getString(int columnIndex);

    Time getTime(String columnLabel);

    Time getTime(int columnIndex);

    Time getTime(int columnIndex, Calendar calendar);

    Time getTime(String columnLabel, Calendar calendar);

    Timestamp getTimestamp(int columnIndex);

    Timestamp getTimestamp(String columnLabel);

    Timestamp getTimestamp(String columnLabel, Calendar calendar);

    Timestamp getTimestamp(int columnIndex, Calendar calendar);

    int getType();

    InputStream getUnicodeStream(int columnIndex);

    InputStream getUnicodeStream(String columnLabel);

    URL getURL(String columnLabel);

    URL getURL(int columnIndex);
}
