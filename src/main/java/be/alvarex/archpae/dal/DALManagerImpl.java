/*
 * Backs data access with a DBCP connection pool built from the given properties. startTransaction
 * borrows a pooled connection, wraps it and records it for the calling thread. getTransaction and
 * prepareStatement then reuse that thread's transaction, so a DAO call must come after
 * startTransaction on the same thread and before that transaction is closed.
 */
package be.alvarex.archpae.dal;

import be.alvarex.archpae.dal.jdbc.PreparedStatement;
import be.alvarex.archpae.dal.jdbc.PreparedStatementImpl;
import be.alvarex.archpae.dal.jdbc.SqlRuntimeException;
import be.alvarex.archpae.dal.jdbc.Transaction;
import be.alvarex.archpae.dal.jdbc.TransactionImpl;

import java.lang.ref.WeakReference;
import java.sql.SQLException;
import java.util.Properties;

import org.apache.commons.dbcp2.BasicDataSource;
import org.apache.commons.dbcp2.BasicDataSourceFactory;

public class DALManagerImpl implements DALManager {

    private BasicDataSource datasource = null;
    /**
     * Holds one weak reference per thread, so a new startTransaction replaces the one found before
     * on that thread.
     */
    private final ThreadLocal<WeakReference<Transaction>> transactions = new ThreadLocal<>();

    public DALManagerImpl(Properties dbInfo) {
        try {
            datasource = BasicDataSourceFactory.createDataSource(dbInfo);
        } catch (Exception e) {
            // Any setup failure ends construction with an unchecked exception.
            throw new SqlRuntimeException("Unable to connect to DB ", e);
        }
    }

    @Override
    public Transaction startTransaction(){
        try {
            Transaction t = new TransactionImpl(datasource.getConnection());
            transactions.set(new WeakReference<>(t));
            return t;
        } catch (SQLException e) {
            throw new SqlRuntimeException(e);
        }
    }

    @Override
    public Transaction getTransaction(){
        return transactions.get().get();
    }

    @Override
    public PreparedStatement prepareStatement(String ps){
        try {
            // The statement runs on the connection of this thread's current transaction, and any
            // SQLException is rethrown unchecked.
            return new PreparedStatementImpl(getTransaction().getConnection().prepareStatement(ps));
        } catch (SQLException e) {
            throw new SqlRuntimeException(e);
        }
    }
}
