/*
 * Looks up stored users, returning a UserDTO for a login.
 */
package be.alvarex.archpae.dal.dao;

import be.alvarex.archpae.bizz.dto.UserDTO;

public interface UserDAO {

    UserDTO findUserByLogin(String login);
}
