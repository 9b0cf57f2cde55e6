/*
 * Runs user use cases, each inside its own transaction opened through the DAL manager and closed
 * when its try block exits, so the DAO lookup runs while that transaction is the calling thread's
 * current one.
 */
package be.alvarex.archpae.bizz.ucc;

import be.alvarex.archpae.bizz.dto.BizUser;
import be.alvarex.archpae.bizz.dto.UserDTO;
import be.alvarex.archpae.dal.DALManager;
import be.alvarex.archpae.dal.dao.UserDAO;
import be.alvarex.archpae.dal.jdbc.Transaction;

public class UserUCC {

    private final UserDAO userDAO;
    private final DALManager dal;

    public UserUCC(DALManager dal, UserDAO userDAO) {
        this.dal = dal;
        this.userDAO = userDAO;
    }

    public UserDTO login(String login, String password) {
        try (Transaction ignored = dal.startTransaction()) {
            UserDTO userDTO = userDAO.findUserByLogin(login);
            // Null covers both an unknown login and a wrong password; the cast relies on the DAO
            // returning BizUser objects.
            if (userDTO != null && ((BizUser) userDTO).checkPassword(password))
                return userDTO;
            else
                return null;
        }
    }

    public UserDTO getUser(String login){
        try (Transaction ignored = dal.startTransaction()) {
            return userDAO.findUserByLogin(login);
        }
    }
}
