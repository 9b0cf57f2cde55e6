package be.alvarex.archpae.dal.jdbc;

import java.sql.Connection;
import java.sql.SQLException;

public class TransactionImpl implements Transaction {

    private Connection con;
    /**
     * Auto-commit off makes every statement on con one transaction until commit or rollback.
     */
    public TransactionImpl(Connection con){

        try {
            this.con = con;
            con.setAutoCommit(false);
        } catch (SQLException ex) {
            throw new SqlRuntimeException(ex);
        }
    }
    /**
     * Rolls back unless already ended, so a block left by an exception, or without commit, keeps
     * none of its work.
     */
    @Override
    public void close() {
        try {
            if (!con.isClosed()) {
                rollback();
            }
        } catch (SQLException ex) {
            throw new SqlRuntimeException(ex);
        }
    }
    /**
     * Also closes the connection, even when the commit fails, so this object cannot be reused
     * afterwards.
     */
    @Override
    public void commit() {
        try (Connection closing = con) {
            con.commit();
            con.setAutoCommit(true);
        } catch (SQLException ex) {
            throw new SqlRuntimeException(ex);
        }
    }
    @Override
    public void rollback() {
        try (Connection closing = con) {
            con.rollback();
            con.setAutoCommit(true);
        } catch (SQLException ex) {
            throw new SqlRuntimeException(ex);        
        }
    }

    @Override
    public Connection getConnection(){
       return con;
    }

    
    
}
