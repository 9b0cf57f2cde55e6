/*
 * Loads one user row by login through the data layer's prepared statements and fills a
 * factory-made user object from it. Try-with-resources closes both the statement and the result
 * set however the method leaves, including the early null return.
 */
package be.alvarex.archpae.dal.dao;

import be.alvarex.archpae.bizz.dto.BizUser;
import be.alvarex.archpae.bizz.dto.UserDTO;
import be.alvarex.archpae.bizz.factories.UserFactory;
import be.alvarex.archpae.dal.DALManager;
import be.alvarex.archpae.dal.jdbc.PreparedStatement;
import be.alvarex.archpae.dal.jdbc.ResultSet;

public class UserDAOImpl implements UserDAO {

    private final DALManager dal;
    private final UserFactory userFactory;

    public UserDAOImpl(DALManager dal, UserFactory userFactory) {
        this.dal = dal;
        this.userFactory = userFactory;
    }

    /**
     * Returns null when no user has this login. The stored hash is set as it is, not hashed again.
     */
    @Override
    public UserDTO findUserByLogin(String login) {
        // The login is bound as a parameter rather than pasted into the SQL text, so any
        // characters in it are matched literally.
        try (PreparedStatement ps = dal.prepareStatement("SELECT id, login, bcrypt FROM users WHERE login = ?")) {
            ps.setString(1, login);
            try (ResultSet rs = ps.executeQuery()) {
                if (!rs.next())
                    return null;
                // The cast needs the factory to return an object that also implements BizUser,
                // because the setters used below belong to BizUser.
                BizUser user = (BizUser) userFactory.createUser();
                user.setID(rs.getInt("id"));
                user.setLogin(rs.getString("login"));
                user.setBCryptHash(rs.getString("bcrypt"));
                return user;
            }
        }
    }
}
