/*
 * Hands out per-thread transactions and prepares statements on the connection of the current one.
 */
package be.alvarex.archpae.dal;

import be.alvarex.archpae.dal.jdbc.PreparedStatement;
import be.alvarex.archpae.dal.jdbc.Transaction;

public interface DALManager {
    Transaction startTransaction();
    Transaction getTransaction(); // récupère la dernière transaction ouverte
    PreparedStatement prepareStatement(String preparedStatement);
}
